/*
 * Pairs a user id with a mutable list of AddContactNumber entries, so entries can be added after
 * construction.
 */
package ph.valvato.mcdelivery.models.body.contact_number.add_contact_number

import com.google.gson.annotations.SerializedName

data class AddContactNumberBody(
    @SerializedName("contact_numbers")
    val contactNumbers: MutableList<AddContactNumber>,
    @SerializedName("user_id")
    val userId: Int
)
