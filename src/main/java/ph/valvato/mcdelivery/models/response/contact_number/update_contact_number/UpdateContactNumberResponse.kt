/*
 * Reply to updating a contact number, with the same three JSON keys as the add reply, including
 * errors as a list of strings.
 */
package ph.valvato.mcdelivery.models.response.contact_number.update_contact_number

import com.google.gson.annotations.SerializedName

data class UpdateContactNumberResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("errors")
    val errors: ArrayList<String>
)
