/*
 * Holds one contact entry; Gson writes both String fields under the snake_case keys in the
 * annotations.
 */
package ph.valvato.mcdelivery.models.body.contact_number.add_contact_number

import com.google.gson.annotations.SerializedName

data class AddContactNumber(
    @SerializedName("contact_number")
    val contactNumber: String,
    @SerializedName("extension_number")
    val extensionNumber: String
)
