package ph.valvato.mcdelivery.models.body.user_address

import m3.Json
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is a non-null String, even the geotag coordinates and the delisted and isVerified
 * flags, so callers pass numbers and flags as text.
 */
data class Address(

    @field:Json("status")
    val status: String,

    @field:Json("type")
    val type: String,

    @field:Json("address_label")
    val addressLabel: String,

    @field:Json("company_name")
    val companyName: String,

    @field:Json("building")
    val building: String,

    @field:Json("floor")
    val floor: String,

    @field:Json("area")
    val area: String,

    @field:Json("street")
    val street: String,

    @field:Json("landmark")
    val landmark: String,

    @field:Json("city")
    val city: String,

    @field:Json("address_remarks")
    val addressRemarks: String,

    @field:Json("geotag_x")
    val geotagX: String,

    @field:Json("geotag_y")
    val geotagY: String,

    @field:Json("delisted")
    val delisted: String,

    @field:Json("is_verified")
    val isVerified: String

):BaseModel
