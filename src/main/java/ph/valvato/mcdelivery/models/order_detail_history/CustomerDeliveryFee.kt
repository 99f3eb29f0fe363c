package ph.valvato.mcdelivery.models.order_detail_history

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String here, so any arithmetic needs to parse it first.
 */
data class CustomerDeliveryFee(
    @field:JsonKey("name") val name: String,
    @field:JsonKey("pos_code") val posCode: String,
    @field:JsonKey("price") val price: String
): BaseModel
