/*
 * Holds the fields of an address update request for Gson to serialize, where each @SerializedName
 * annotation fixes the JSON key, so renaming a Kotlin property leaves its snake_case key
 * unchanged.
 */
package ph.valvato.mcdelivery.models.body.user_address

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, so values such as geotag_x, geotag_y, delisted and
 * is_verified go out as JSON strings, not numbers or booleans.
 */
data class UpdateUserAddressBody(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("address_id")
    val addressId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("address_label")
    val addressLabel: String,
    @SerializedName("address_remarks")
    val addressRemarks: String,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("building")
    val building: String,
    @SerializedName("floor")
    val floor: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("landmark")
    val landmark: String,
    @SerializedName("geotag_x")
    val geotagX: String,
    @SerializedName("geotag_y")
    val geotagY: String,
    @SerializedName("delisted")
    val delisted: String,
    @SerializedName("is_verified")
    val isVerified: String,
)
