package ph.valvato.mcdelivery.models.user_profile

import serialization.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * contact_number here is a single String, separate from the profile's contactNumbers list.
 */
data class UserProfileDataResponse(
    @JsonName("status")
    val status: Int,
    @JsonName("profile")
    val profile: UserProfile,
    @JsonName("contact_number")
    val userContactNumber: String
): BaseModel
