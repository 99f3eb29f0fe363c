/*
 * Gson model of the delivery address nested in AddStoreBindBody; each property is written under
 * the snake_case key named by its SerializedName.
 */
package ph.valvato.mcdelivery.models.body.store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class DeliveryAddress(
    @SerializedName("address_id")
    val addressId: String,
    @SerializedName("address_type")
    val addressType: String,
    @SerializedName(("city_id"))
    val cityId: Int,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("full_address")
    val fullAddress: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("fulfillment_type")
    val fulfillmentType: String,
    @SerializedName("order_type_id")
    val orderTypeId: Int,
    @SerializedName("order_type")
    val orderType: String,
    @SerializedName("order_start_datetime")
    val orderStartDateTime: String,
    @SerializedName("order_end_datetime")
    val orderEndDateTime: String
):BaseModel
