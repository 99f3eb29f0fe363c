/*
 * Holds one saved delivery address of a user, mapped by Gson through fixed JSON keys, so renaming
 * properties keeps the wire format. All twenty-two fields are typed String, so ids, flags, dates
 * and coordinates arrive as text and need conversion before any arithmetic or boolean check.
 */
package ph.valvato.mcdelivery.models.user_profile

import com.google.gson.annotations.SerializedName

/**
 * city and city_name, and full_address beside its parts (street, building, floor, area, province),
 * are separate keys; the class keeps each as given and derives none from the others.
 */
data class UserDeliveryAddress(
    @field:SerializedName("address_label")
    val addressLabel: String,
    @field:SerializedName("address_remarks")
    val addressRemarks: String,
    @field:SerializedName("area")
    val area: String,
    @field:SerializedName("building")
    val building: String,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("city_name")
    val cityName: String,
    @field:SerializedName("company_name")
    val companyName: String,
    @field:SerializedName("date_created")
    val dateCreated: String,
    @field:SerializedName("date_updated")
    val dateUpdated: String,
    @field:SerializedName("delisted")
    val delisted: String,
    @field:SerializedName("floor")
    val floor: String,
    @field:SerializedName("full_address")
    val fullAddress: String,
    @field:SerializedName("geotag_x")
    val geotagX: String,
    @field:SerializedName("geotag_y")
    val geotagY: String,
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("is_verified")
    val isVerified: String,
    @field:SerializedName("landmark")
    val landmark: String,
    @field:SerializedName("province")
    val province: String,
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("street")
    val street: String,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("user_id")
    val userId: String
)
