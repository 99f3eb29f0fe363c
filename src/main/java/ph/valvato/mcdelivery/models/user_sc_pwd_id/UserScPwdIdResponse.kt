package ph.valvato.mcdelivery.models.user_sc_pwd_id

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike UserScPwdIdStatus, this implements BaseModel and carries records in data.
 */
data class UserScPwdIdResponse(

	@field:b_2("status")
	val status: Int,

	@field:b_2("data")
	val data: List<UserScPwdIdDetails>,

	@field:b_2("message")
	val message: String
): BaseModel
