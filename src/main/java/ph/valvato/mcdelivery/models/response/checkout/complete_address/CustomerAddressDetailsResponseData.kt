package ph.valvato.mcdelivery.models.response.checkout.complete_address

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * delisted, isVerified, status, geotagX and geotagY are typed String, not numbers or booleans.
 * addressId and userId are Int. Only building, companyName and floor are nullable.
 */
data class CustomerAddressDetailsResponseData(
    @JsonKey("address_id")
    val addressId: Int,
    @JsonKey("address_label")
    val addressLabel: String,
    @JsonKey("address_remarks")
    val addressRemarks: String,
    @JsonKey("area")
    val area: String,
    @JsonKey("building")
    val building: String?,
    @JsonKey("city")
    val city: String,
    @JsonKey("company_name")
    val companyName: String?,
    @JsonKey("delisted")
    val delisted: String,
    @JsonKey("floor")
    val floor: String?,
    @JsonKey("geotag_x")
    val geotagX: String,
    @JsonKey("geotag_y")
    val geotagY: String,
    @JsonKey("is_verified")
    val isVerified: String,
    @JsonKey("landmark")
    val landmark: String,
    @JsonKey("status")
    val status: String,
    @JsonKey("street")
    val street: String,
    @JsonKey("type")
    val type: String,
    @JsonKey("user_id")
    val userId: Int
) : BaseModel
