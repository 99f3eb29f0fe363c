/*
 * Holds one address as Gson-mapped fields: two integer ids and seven strings, each under its
 * snake_case JSON key.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * As a data class, equals and copy use every field, so two entries with the same id but different
 * text are unequal.
 */
data class DeliveryAddress
(
    @SerializedName("id")
    val id: Int,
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
    @SerializedName("landmark")
    val landmark: String,
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("address_remarks")
    val addressRemarks: String
) : BaseModel
