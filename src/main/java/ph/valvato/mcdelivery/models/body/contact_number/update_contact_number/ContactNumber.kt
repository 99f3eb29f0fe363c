/*
 * Same shape as AddContactNumber plus an Int id, written under key "id" beside the number and
 * extension.
 */
package ph.valvato.mcdelivery.models.body.contact_number.update_contact_number

import com.google.gson.annotations.SerializedName

data class ContactNumber(
    @SerializedName("contact_number")
    val contactNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("extension_number")
    val extensionNumber: String
)
