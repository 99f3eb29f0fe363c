/*
 * Wraps a status code, a message and the UserScPwdIdDetails records that Gson reads from the
 * "data" key of one response.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class UserScPwdIdResponse(

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("data")
	val data: List<UserScPwdIdDetails>,

	@field:SerializedName("message")
	val message: String
): BaseModel
