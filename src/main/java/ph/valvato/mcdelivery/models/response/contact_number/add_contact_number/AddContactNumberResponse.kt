/*
 * Holds the reply to adding a contact number; Gson fills each field from the JSON key named in its
 * annotation.
 */
package ph.valvato.mcdelivery.models.response.contact_number.add_contact_number

import com.google.gson.annotations.SerializedName

data class AddContactNumberResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("errors")
    val errors: ArrayList<String>
)
