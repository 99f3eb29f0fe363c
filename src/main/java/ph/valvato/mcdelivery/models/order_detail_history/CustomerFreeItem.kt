package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Customer free item.
 *
 * @property name Name of the free item.
 * @property posCode POS code for the free item.
 * @property price Price of the free item.
 */
data class CustomerFreeItem(
    @SerializedName("name") val name: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String
): BaseModel
