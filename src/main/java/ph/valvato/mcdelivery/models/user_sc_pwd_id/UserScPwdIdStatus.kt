package ph.valvato.mcdelivery.models.user_sc_pwd_id

import m3.b_2

/**
 * Unlike the other two models, this does not implement BaseModel, and errors is a mutable
 * ArrayList.
 */
data class UserScPwdIdStatus(

	@field:b_2("status")
	val status: Int,

	@field:b_2("message")
	val message: String,

	@field:b_2("errors")
	val errors: ArrayList<String>

)
