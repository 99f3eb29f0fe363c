/*
 * One user address as Gson sends it, with every field, including coordinates and flags, held as a
 * String.
 */
package ph.valvato.mcdelivery.models.body.user_address

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Because each property is a non-null String, callers turn numeric values such as geotag_x and
 * geotag_y, and flags such as delisted and is_verified, into text before building one; Gson writes
 * each under its annotated snake_case key.
 */
data class Address(

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("address_label")
    val addressLabel: String,

    @field:SerializedName("company_name")
    val companyName: String,

    @field:SerializedName("building")
    val building: String,

    @field:SerializedName("floor")
    val floor: String,

    @field:SerializedName("area")
    val area: String,

    @field:SerializedName("street")
    val street: String,

    @field:SerializedName("landmark")
    val landmark: String,

    @field:SerializedName("city")
    val city: String,

    @field:SerializedName("address_remarks")
    val addressRemarks: String,

    @field:SerializedName("geotag_x")
    val geotagX: String,

    @field:SerializedName("geotag_y")
    val geotagY: String,

    @field:SerializedName("delisted")
    val delisted: String,

    @field:SerializedName("is_verified")
    val isVerified: String

):BaseModel
