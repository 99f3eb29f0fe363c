package ph.valvato.mcdelivery.models.body

import m3.b_2

import ph.valvato.mcdelivery.models.ContactNumber
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.sc_pwd_id.ScPwdRegister

/**
 * scPwd is the only field that may be null. Every other field is required, and nothing here checks
 * that confirmPassword matches password.
 */
data class RegisterUserBody(
    @b_2("email")
    val email: String,
    @b_2("password")
    val password: String,
    @b_2("confirm_password")
    val confirmPassword: String,
    @b_2("firstname")
    val firstName: String,
    @b_2("lastname")
    val lastName: String,
    @b_2("contact_numbers")
    val contactNumber: List<ContactNumber>,
    @b_2("sc_pwd")
    val scPwd: ScPwdRegister?,
    @b_2("subscription")
    val subscription: Int
) : BaseModel
