package ph.valvato.mcdelivery.models.coupon

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Data Model for coupons upsell
 */
data class UpsellCoupon(
    @JsonName("id")
    val id: Int,
    @JsonName("title")
    val title: String,
    @JsonName("code")
    val code: String,
    @JsonName("minimum_amount_diff")
    val minimumAmountDiff: Int,
    @JsonName("minimum_met")
    val minimumMet: Int
) : BaseModel
