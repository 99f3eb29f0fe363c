package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName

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
    @SerializedName("name") val name: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("total_item_price") val totalItemPrice: Double,
    @SerializedName("total_item_quantity") val totalItemQuantity: Int,
    @SerializedName("is_slashed_price") val isSlashedPrice: Int?,
    @SerializedName("slashed_price") val slashedPrice: Double?,
    @SerializedName("saved_price") val savedPrice: Int?,
    @SerializedName("addon") val addon: List<Addon>,
    @SerializedName("item_list") val itemList: List<Item>
): BaseModel
