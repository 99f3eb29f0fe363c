package ph.valvato.mcdelivery.models.user_sc_pwd_id

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Sends the address under key "email", not "email_address" as MultipleSCPWDRequestOTP does.
 */
data class MultipleSCPWDSendOTP(
    @JsonKey("user_id") val userId: Int,
    @JsonKey("email") val email: String
) : BaseModel
