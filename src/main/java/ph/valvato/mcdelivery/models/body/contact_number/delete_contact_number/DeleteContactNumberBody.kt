/*
 * Carries three Int fields; delisted is an Int, so Gson writes it as a JSON number, not a boolean.
 */
package ph.valvato.mcdelivery.models.body.contact_number.delete_contact_number

import com.google.gson.annotations.SerializedName

data class DeleteContactNumberBody(
    @SerializedName("contact_id")
    val contactId: Int,
    @SerializedName("delisted")
    val delisted: Int,
    @SerializedName("user_id")
    val userId: Int
)
