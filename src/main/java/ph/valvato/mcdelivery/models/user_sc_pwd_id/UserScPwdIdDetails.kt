/*
 * Holds one senior-citizen or PWD ID record, with Gson mapping each snake_case JSON key onto its
 * camelCase property; it implements BaseModel like the response that lists it.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isChecked has no key annotation and defaults to false, but Gson builds a class without a
 * no-argument constructor without running it, so a parsed record may hold null there; the is_
 * flags arrive as integers.
 */
data class UserScPwdIdDetails(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("user_id")
	val userId: String,

	@field:SerializedName("type_id")
	val typeId: String,

	@field:SerializedName("senior_citizen_supporting_gov_id")
	val seniorCitizenSupportingGovId: String?,

	@field:SerializedName("senior_citizen_supporting_gov_id_number")
	val seniorCitizenSupportingGovIdNumber: String,

	@field:SerializedName("pwd_fullname")
	val pwdFullName: String?,

	@field:SerializedName("pwd_id_number")
	val pwdIdNumber: String,

	@field:SerializedName("is_senior_citizen")
	val isSeniorCitizen: Int,

	@field:SerializedName("is_pwd")
	val isPwd: Int,

	var isChecked: Boolean? = false

): BaseModel
