/*
 * Holds the reply to a coupon insert: constructor fields give validity, status and expiry, while
 * body properties carry the coupon's title, id and code, plus an optional nested result of this
 * same type.
 */
package ph.valvato.mcdelivery.models.coupon.insert_coupon

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class InsertCouponResponse(
    @field:SerializedName("is_valid") val isValid: Boolean,
    @field:SerializedName("status") val status: Int,
    @field:SerializedName("current_datetime") val currentDatetime: String? = "",
    @field:SerializedName("coupon_expires_at") val couponExpiresAt: String? = "",
    @field:SerializedName("is_expired") val isCouponExpired: Boolean? = false
): BaseModel {
        @SerializedName("coupon_title")
        var coupon_title: String? = null
        @SerializedName("validate")
        var validate: InsertCouponResponse? = null
        /**
         * -1 here, like the empty code below, marks that no coupon has been set.
         */
        @SerializedName("coupon_id")
        var coupon_id: Int = -1
        @SerializedName("coupon_code")
        var coupon_code: String = ""
}
