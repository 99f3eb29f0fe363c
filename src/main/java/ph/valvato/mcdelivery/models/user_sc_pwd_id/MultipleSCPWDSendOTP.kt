/*
 * Pairs a user id with an email, serialized under the keys user_id and email.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class MultipleSCPWDSendOTP(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("email") val email: String
) : BaseModel
