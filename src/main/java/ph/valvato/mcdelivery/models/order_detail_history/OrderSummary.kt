package ph.valvato.mcdelivery.models.order_detail_history

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Order summary.
 *
 * @property name Name of the order.
 * @property posCode POS code for the order.
 * @property totalItemPrice Total item price for the order.
 * @property totalItemQuantity Total quantity of items for the order.
 * @property isSlashedPrice Flag for whether a slashed price applies.
 * @property slashedPrice The slashed price for the order.
 * @property savedPrice The savings amount for the order.
 * @property addon List of addons included in the order.
 * @property itemList List of items included in the order.
 */
data class OrderSummary(
    @JsonKey("name") val name: String,
    @JsonKey("pos_code") val posCode: String,
    @JsonKey("total_item_price") val totalItemPrice: Double,
    @JsonKey("total_item_quantity") val totalItemQuantity: Int,
    @JsonKey("is_slashed_price") val isSlashedPrice: Int?,
    @JsonKey("slashed_price") val slashedPrice: Double?,
    @JsonKey("saved_price") val savedPrice: Int?,
    @JsonKey("addon") val addon: List<Addon>,
    @JsonKey("item_list") val itemList: List<Item>
): BaseModel
