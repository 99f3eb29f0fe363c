package ph.valvato.mcdelivery.models.coupon

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Data Model for coupons upsell
 */
data class UpsellCoupon(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("minimum_amount_diff")
    val minimumAmountDiff: Int,
    @SerializedName("minimum_met")
    val minimumMet: Int
) : BaseModel
