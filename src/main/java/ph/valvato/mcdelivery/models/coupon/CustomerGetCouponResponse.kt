package ph.valvato.mcdelivery.models.coupon

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 *  Data model for get coupon response
 */
data class CustomerGetCouponResponse(
    @SerializedName("default_data")
    val defaultData: List<CouponData>,
    @SerializedName("filtered_data")
    val filteredData: List<CouponData>,
    @SerializedName("status")
    val status: Int,
    val totalPrice: Double
) : BaseModel
