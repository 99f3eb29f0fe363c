/*
 * Groups a string store id, an integer subtotal and a coupon id, which Gson maps to snake_case
 * keys.
 */
package ph.valvato.mcdelivery.models.coupon.upsell

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class UpsellRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("subtotal")
    val subtotal: Int,
    @SerializedName("coupon_id")
    val couponId: Int
) : BaseModel
