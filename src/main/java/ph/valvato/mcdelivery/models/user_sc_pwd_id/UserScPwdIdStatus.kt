/*
 * Carries a status, message and error strings from a reply with no data list; unlike its siblings,
 * it does not implement BaseModel.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

data class UserScPwdIdStatus(

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("errors")
	val errors: ArrayList<String>

)
