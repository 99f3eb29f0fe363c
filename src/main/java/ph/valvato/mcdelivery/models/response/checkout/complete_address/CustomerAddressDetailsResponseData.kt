/*
 * Carries one customer address as it arrives under the data key, with addressId and userId as Int
 * and every other field, including the geotag coordinates and flags, kept as String.
 */
package ph.valvato.mcdelivery.models.response.checkout.complete_address

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only building, companyName and floor are declared nullable; Gson fills fields by reflection, so
 * a missing or null value for any other key can still leave null in a non-null property.
 */
data class CustomerAddressDetailsResponseData(
    @SerializedName("address_id")
    val addressId: Int,
    @SerializedName("address_label")
    val addressLabel: String,
    @SerializedName("address_remarks")
    val addressRemarks: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("building")
    val building: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("delisted")
    val delisted: String,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("geotag_x")
    val geotagX: String,
    @SerializedName("geotag_y")
    val geotagY: String,
    @SerializedName("is_verified")
    val isVerified: String,
    @SerializedName("landmark")
    val landmark: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("user_id")
    val userId: Int
) : BaseModel
