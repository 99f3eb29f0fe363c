/*
 * Gathers a recipient's name, contact details, address parts, map coordinates, food quantity and a
 * nested DeliveryAddressDetail into one JSON object, keyed by the @SerializedName names.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Longitude comes before latitude in the constructor, so positional calls must keep that order;
 * both are Doubles, so swapping them still compiles.
 */
data class NewSTMRecepientDetail(
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("mobile_no") val mobileNo: String,
    @SerializedName("email_address") val emailAddress: String,
    @SerializedName("house_no") val house_no: String,
    @SerializedName("street") val street: String,
    @SerializedName("subdivision") val subdivision: String,
    @SerializedName("barangay") val barangay: String,
    @SerializedName("city") val city: String,
    @SerializedName("landmark") val landmark: String,
    @SerializedName("notes_to_rider") val notesToRider: String,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("food_quantity") val foodQuantity: Int,
    @SerializedName("delivery_address_detail") val deliveryAddressDetail: DeliveryAddressDetail
): BaseModel
