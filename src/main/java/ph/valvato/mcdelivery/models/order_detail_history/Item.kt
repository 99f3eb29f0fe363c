package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Item.
 *
 * @property name Name of the item.
 * @property quantity Quantity of the item.
 */
data class Item(
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: Int
): BaseModel
