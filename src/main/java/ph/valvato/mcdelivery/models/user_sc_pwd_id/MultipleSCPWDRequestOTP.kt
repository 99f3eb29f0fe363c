/*
 * Carries an email address, a mode string, an optional OTP and an email-checker flag, each under
 * snake_case keys.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class MultipleSCPWDRequestOTP(
    @SerializedName("email_address") val emailAddress: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("otp") val otp: Int? = null,
    @SerializedName("email_checker") val emailChecker: Boolean
) : BaseModel
