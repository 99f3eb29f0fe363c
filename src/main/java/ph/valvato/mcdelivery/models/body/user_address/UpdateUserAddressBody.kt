package ph.valvato.mcdelivery.models.body.user_address

import m3.b_2

/**
 * Every field is a String with no default, including status, delisted, isVerified and both geotag
 * coordinates, so callers must format flags and coordinates as text and supply all seventeen
 * values.
 */
data class UpdateUserAddressBody(
    @b_2("user_id")
    val userId: String,
    @b_2("address_id")
    val addressId: String,
    @b_2("status")
    val status: String,
    @b_2("type")
    val type: String,
    @b_2("address_label")
    val addressLabel: String,
    @b_2("address_remarks")
    val addressRemarks: String,
    @b_2("company_name")
    val companyName: String,
    @b_2("building")
    val building: String,
    @b_2("floor")
    val floor: String,
    @b_2("area")
    val area: String,
    @b_2("street")
    val street: String,
    @b_2("city")
    val city: String,
    @b_2("landmark")
    val landmark: String,
    @b_2("geotag_x")
    val geotagX: String,
    @b_2("geotag_y")
    val geotagY: String,
    @b_2("delisted")
    val delisted: String,
    @b_2("is_verified")
    val isVerified: String,
)
