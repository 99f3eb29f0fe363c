/*
 * Holds one place record decoded from JSON by Gson, with each capitalized JSON key mapped onto a
 * camel-case property through its SerializedName annotation.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

/**
 * Only geometry, label and timeZone are declared non-null; every other address part is nullable,
 * so code reading it must allow for a missing value.
 */
data class PlaceData(
    @SerializedName("AddressNumber")
    val addressNumber: String?,
    @SerializedName("Country")
    val country: String?,
    @SerializedName("Geometry")
    val geometry: Point,
    @SerializedName("Interpolated")
    val interpolated: Boolean?,
    @SerializedName("Label")
    val label: String,
    @SerializedName("Municipality")
    val municipality: String?,
    @SerializedName("Neighborhood")
    val neighborhood: String?,
    @SerializedName("PostalCode")
    val postalCode: String?,
    @SerializedName("Region")
    val region: String?,
    @SerializedName("Street")
    val street: String?,
    @SerializedName("SubRegion")
    val subRegion: String?,
    @SerializedName("TimeZone")
    val timeZone: TimeZone
)
