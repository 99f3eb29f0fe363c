/*
 * Describes one delivery fee entry of a coupon; price arrives as a String, so callers must parse
 * it before doing arithmetic.
 */
package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CustomerDeliveryFee(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("pos_code") val posCode: String,
    @field:SerializedName("price") val price: String
): BaseModel
