package ph.valvato.mcdelivery.models.coupon.upsell

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * storeId is a String, while subtotal and couponId are Int, so the subtotal holds no fractional
 * part.
 */
data class UpsellRequest(
    @b_2("store_id")
    val storeId: String,
    @b_2("subtotal")
    val subtotal: Int,
    @b_2("coupon_id")
    val couponId: Int
) : BaseModel
