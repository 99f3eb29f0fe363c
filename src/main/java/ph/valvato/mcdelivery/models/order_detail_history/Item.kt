package ph.valvato.mcdelivery.models.order_detail_history

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Item.
 *
 * @property name Name of the item.
 * @property quantity Quantity of the item.
 */
data class Item(
    @JsonKey("name") val name: String,
    @JsonKey("quantity") val quantity: Int
): BaseModel
