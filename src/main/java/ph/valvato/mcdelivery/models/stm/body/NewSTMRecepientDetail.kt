package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is non-null, so callers supply a string even for unused ones. Longitude precedes
 * latitude, so positional calls must not swap them.
 */
data class NewSTMRecepientDetail(
    @b_2("firstname") val firstname: String,
    @b_2("lastname") val lastname: String,
    @b_2("mobile_no") val mobileNo: String,
    @b_2("email_address") val emailAddress: String,
    @b_2("house_no") val house_no: String,
    @b_2("street") val street: String,
    @b_2("subdivision") val subdivision: String,
    @b_2("barangay") val barangay: String,
    @b_2("city") val city: String,
    @b_2("landmark") val landmark: String,
    @b_2("notes_to_rider") val notesToRider: String,
    @b_2("longitude") val longitude: Double,
    @b_2("latitude") val latitude: Double,
    @b_2("food_quantity") val foodQuantity: Int,
    @b_2("delivery_address_detail") val deliveryAddressDetail: DeliveryAddressDetail
): BaseModel
