/*
 * Reply to deleting a contact number: a message and an integer status, with no error list.
 */
package ph.valvato.mcdelivery.models.response.contact_number.delete_contact_number

import com.google.gson.annotations.SerializedName

data class DeleteContactNumberResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
