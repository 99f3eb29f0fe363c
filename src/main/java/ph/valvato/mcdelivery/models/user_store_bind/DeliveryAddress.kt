/*
 * Describes the delivery address inside a user's store binding, with each property tied to a
 * snake_case JSON key through Gson's SerializedName; latitude, longitude and both order datetimes
 * stay raw strings for readers to parse.
 */
package ph.valvato.mcdelivery.models.user_store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only fullAddress has a default, an empty string, which applies when Kotlin code builds the
 * object without it.
 */
data class DeliveryAddress(
    @SerializedName("address_id") val addressId: String,
    @SerializedName("address_type") val addressType: String,
    @SerializedName("city_id") val cityId: String,
    @SerializedName("city_name") val cityName: String,
    @SerializedName("fulfillment_type") val fulfillmentType: String,
    @SerializedName("full_address") val fullAddress: String = "",
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("order_end_datetime") val orderEndDatetime: String,
    @SerializedName("order_start_datetime") val orderStartDatetime: String,
    @SerializedName("order_type") val orderType: String,
    @SerializedName("order_type_id") val orderTypeId: String
):BaseModel
