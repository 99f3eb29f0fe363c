/*
 * Holds a user's profile edits for a request body, with Gson annotations setting each JSON key
 * name.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only birthDate may be null, and userId serializes as a JSON number.
 */
data class UpdateUserProfileBody(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("salutation")
    val salutation: String,
    @SerializedName("birth_date")
    val birthDate: String?,
    @SerializedName("subscription")
    val subscription: String
) : BaseModel
