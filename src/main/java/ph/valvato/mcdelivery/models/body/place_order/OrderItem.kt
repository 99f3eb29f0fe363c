/*
 * Place-order line item that Gson serializes with the JSON keys name, poscode and qty, where qty
 * is an integer.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("poscode")
    val posCode: String,
    @SerializedName("qty")
    val qty: Int,
): BaseModel
