/*
 * Holds one contact number of a user, mapped by Gson through fixed JSON keys; every field, ids and
 * delisted included, is typed String.
 */
package ph.valvato.mcdelivery.models.user_profile

import com.google.gson.annotations.SerializedName

data class UserContactNumber(
    @field:SerializedName("contact_number")
    val contactNumber: String,
    @field:SerializedName("delisted")
    val delisted: String,
    @field:SerializedName("extension_number")
    val extensionNumber: String,
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("user_id")
    val userId: String
)
