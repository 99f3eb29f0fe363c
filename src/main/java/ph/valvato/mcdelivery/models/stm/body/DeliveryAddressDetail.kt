/*
 * Holds a delivery address as separate parts plus a fullAddress field. Gson serializes each value
 * under its snake_case key.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field, cityId included, is typed as a non-null String.
 */
data class DeliveryAddressDetail(

    @SerializedName("company_name")
    val companyName : String,

    @SerializedName("building")
    val building : String,

    @SerializedName("floor")
    val floor : String,

    @SerializedName("area")
    val area : String,

    @SerializedName("street")
    val street : String,

    @SerializedName("landmark")
    val landmark : String,

    @SerializedName("city_id")
    val cityId : String,

    @SerializedName("city_name")
    val cityName : String,

    @SerializedName("address_remarks")
    val addressRemarks : String,

    @SerializedName("full_address")
    val fullAddress : String,

) : BaseModel
