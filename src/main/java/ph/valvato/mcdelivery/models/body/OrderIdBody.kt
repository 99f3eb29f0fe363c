/*
 * Holds one mutable order id string, which Gson maps to order_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderIdBody(
    @SerializedName("order_id")
    var orderId: String
) : BaseModel
