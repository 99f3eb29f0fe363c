package ph.valvato.mcdelivery.models.coupon

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 *  Data model for get coupon response
 */
data class CustomerGetCouponResponse(
    @JsonName("default_data")
    val defaultData: List<CouponData>,
    @JsonName("filtered_data")
    val filteredData: List<CouponData>,
    @JsonName("status")
    val status: Int,
    val totalPrice: Double
) : BaseModel
