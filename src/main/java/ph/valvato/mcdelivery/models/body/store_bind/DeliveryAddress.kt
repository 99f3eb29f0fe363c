package ph.valvato.mcdelivery.models.body.store_bind

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is required and non-null. Longitude, latitude and both order datetimes are held as
 * Strings, so callers must format them before construction.
 */
data class DeliveryAddress(
    @b_2("address_id")
    val addressId: String,
    @b_2("address_type")
    val addressType: String,
    @b_2(("city_id"))
    val cityId: Int,
    @b_2("city_name")
    val cityName: String,
    @b_2("full_address")
    val fullAddress: String,
    @b_2("longitude")
    val longitude: String,
    @b_2("latitude")
    val latitude: String,
    @b_2("fulfillment_type")
    val fulfillmentType: String,
    @b_2("order_type_id")
    val orderTypeId: Int,
    @b_2("order_type")
    val orderType: String,
    @b_2("order_start_datetime")
    val orderStartDateTime: String,
    @b_2("order_end_datetime")
    val orderEndDateTime: String
):BaseModel
