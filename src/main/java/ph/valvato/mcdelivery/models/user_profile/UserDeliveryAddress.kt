package ph.valvato.mcdelivery.models.user_profile

import serialization.JsonField

/**
 * Every field is a non-null String, including ids, geotag coordinates, dates and flags such as
 * isVerified and delisted. Callers must parse these before numeric or boolean use. Here userId is
 * a String, whereas AccountDeletionBody sends it as an Int.
 */
data class UserDeliveryAddress(
    @field:JsonField("address_label")
    val addressLabel: String,
    @field:JsonField("address_remarks")
    val addressRemarks: String,
    @field:JsonField("area")
    val area: String,
    @field:JsonField("building")
    val building: String,
    @field:JsonField("city")
    val city: String,
    @field:JsonField("city_name")
    val cityName: String,
    @field:JsonField("company_name")
    val companyName: String,
    @field:JsonField("date_created")
    val dateCreated: String,
    @field:JsonField("date_updated")
    val dateUpdated: String,
    @field:JsonField("delisted")
    val delisted: String,
    @field:JsonField("floor")
    val floor: String,
    @field:JsonField("full_address")
    val fullAddress: String,
    @field:JsonField("geotag_x")
    val geotagX: String,
    @field:JsonField("geotag_y")
    val geotagY: String,
    @field:JsonField("id")
    val id: String,
    @field:JsonField("is_verified")
    val isVerified: String,
    @field:JsonField("landmark")
    val landmark: String,
    @field:JsonField("province")
    val province: String,
    @field:JsonField("status")
    val status: String,
    @field:JsonField("street")
    val street: String,
    @field:JsonField("type")
    val type: String,
    @field:JsonField("user_id")
    val userId: String
)
