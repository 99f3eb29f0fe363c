/*
 * Builds a UserProfile from JSON in two passes. A plain Gson parse fills the annotated fields,
 * then CustomDeserializer reads the "contact_numbers" and "delivery_address" arrays itself and
 * stores them through the two setters, which change the instance from the first pass.
 */
package ph.valvato.mcdelivery.models.user_profile

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer

import com.google.gson.annotations.SerializedName

import com.google.gson.internal.bind.JsonTreeReader

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails

/**
 * contactNumbers and deliveryAddress carry no SerializedName; CustomDeserializer fills them from
 * "contact_numbers" and "delivery_address" through the setters below. A list whose key is missing
 * or holds no array stays null.
 */
data class UserProfile(
    @SerializedName("email_address")
    val emailAddress: String,
    @SerializedName("email_validated")
    val emailValidated: String,
    @SerializedName("send_order_tracker_email")
    val sendOrderTrackerEmail: String,
    @SerializedName("details")
    val details: UserDetails,
    @SerializedName("scpwd_details")
    val seniorPwdDiscountRegisteredDetails: SeniorPwdDiscountRegisteredDetails? = null,
    var contactNumbers: List<UserContactNumber>?,
    var deliveryAddress: List<UserDeliveryAddress>?
) : BaseModel {
    /**
     * Replaces the whole list; an empty list stays distinct from null.
     */
    fun setContactValues(optionValues: List<UserContactNumber>) {
        this.contactNumbers = optionValues
    }

    fun setDeliveryValues(deliveryValues: List<UserDeliveryAddress>) {
        this.deliveryAddress = deliveryValues
    }

    class CustomDeserializer : JsonDeserializer<UserProfile> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserProfile {
            // A new Gson() has no custom adapters, so the parse below uses reflection alone and
            // does not run this deserializer again.
            val gson = Gson()
            val userProfile: UserProfile = gson.fromJson(json, UserProfile::class.java)
            val jsonObject = json.asJsonObject
            if (jsonObject.has("contact_numbers")) {
                try {
                    // A missing key gives null, but a JSON null or non-array value makes the cast
                    // throw, e.g. "contact_numbers": null lands in the catch.
                    val contactNumbersJson = jsonObject.getAsJsonArray("contact_numbers")
                    if (contactNumbersJson != null && !contactNumbersJson.isJsonNull) {
                        // The anonymous TypeToken subclass keeps the element type, so items become
                        // UserContactNumber rather than generic maps.
                        val optionValuesType = object : TypeToken<ArrayList<UserContactNumber>>() {}.type
                        // JsonTreeReader reads the already-parsed tree without turning it back
                        // into text; [] gives an empty list.
                        val optionsValues = Gson().fromJson(JsonTreeReader(contactNumbersJson), TypeToken.get(optionValuesType)) as List<UserContactNumber>
                        userProfile.setContactValues(optionsValues)
                    }
                } catch (e: ClassCastException) {
                    // Not an array; keep the list parsed above
                }
            }

            if (jsonObject.has("delivery_address")) {
                try {
                    // Same rules as for contact_numbers: a JSON null or object here throws and is
                    // caught, leaving deliveryAddress as it was.
                    val deliveryAddressJson = jsonObject.getAsJsonArray("delivery_address")
                    if (deliveryAddressJson != null && !deliveryAddressJson.isJsonNull) {
                        val optionValuesType = object : TypeToken<ArrayList<UserDeliveryAddress>>() {}.type
                        val optionsValues = Gson().fromJson(JsonTreeReader(deliveryAddressJson), TypeToken.get(optionValuesType)) as List<UserDeliveryAddress>
                        userProfile.setDeliveryValues(optionsValues)
                    }
                } catch (e: ClassCastException) {
                    // Not an array; keep the list parsed above
                }
            }

            // Keys absent from the JSON come back null from Gson, even where the Kotlin type is
            // non-null.
            return userProfile
        }
    }
}
