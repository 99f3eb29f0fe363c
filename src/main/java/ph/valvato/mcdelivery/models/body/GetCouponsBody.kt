/*
 * Gson writes four fields under snake_case keys; totalPrice has no @SerializedName, so its key is
 * totalPrice, and it defaults to 0.0.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class GetCouponsBody(
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("store_id")
    val storeBranchId: String,
    @SerializedName("is_filter")
    val isFilter: Int,
    @SerializedName("user_id")
    val userId: Int,
    val totalPrice: Double = 0.0
) : BaseModel
