/*
 * Gson request body for registering a user, sending credentials, names, contact numbers, optional
 * sc_pwd data and a subscription flag.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.ContactNumber
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.sc_pwd_id.ScPwdRegister

/**
 * Every field except scPwd is non-null; with Gson's default settings, a null scPwd is left out of
 * the JSON.
 */
data class RegisterUserBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("confirm_password")
    val confirmPassword: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("contact_numbers")
    val contactNumber: List<ContactNumber>,
    @SerializedName("sc_pwd")
    val scPwd: ScPwdRegister?,
    @SerializedName("subscription")
    val subscription: Int
) : BaseModel
