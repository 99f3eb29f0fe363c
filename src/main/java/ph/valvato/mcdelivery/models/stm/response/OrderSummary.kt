/*
 * Gson model grouping an order's single main product with its list of add-ons.
 */
package ph.valvato.mcdelivery.models.stm.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderSummary(
    @SerializedName("addon")
    val addon: List<Addon>,
    @SerializedName("main_product")
    val mainProduct: MainProduct
) : BaseModel
