package ph.valvato.mcdelivery.models.user_sc_pwd_id

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * otp is nullable and defaults to null; emailChecker must always be given.
 */
data class MultipleSCPWDRequestOTP(
    @JsonKey("email_address") val emailAddress: String,
    @JsonKey("mode") val mode: String,
    @JsonKey("otp") val otp: Int? = null,
    @JsonKey("email_checker") val emailChecker: Boolean
) : BaseModel
