package ph.valvato.mcdelivery.models.order_detail_history

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Customer free item.
 *
 * @property name Name of the free item.
 * @property posCode POS code for the free item.
 * @property price Price of the free item.
 */
data class CustomerFreeItem(
    @JsonKey("name") val name: String,
    @JsonKey("pos_code") val posCode: String,
    @JsonKey("price") val price: String
): BaseModel
