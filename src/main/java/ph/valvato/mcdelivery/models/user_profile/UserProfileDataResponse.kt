/*
 * Wraps an int status, the parsed UserProfile and a separate contact number string.
 */
package ph.valvato.mcdelivery.models.user_profile

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class UserProfileDataResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("profile")
    val profile: UserProfile,
    @SerializedName("contact_number")
    val userContactNumber: String
): BaseModel
