package ph.valvato.mcdelivery.models.user_sc_pwd_id

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isChecked is the only mutable field. Because it sits in the constructor, toggling it changes
 * equals and hashCode.
 */
data class UserScPwdIdDetails(

	@field:b_2("id")
	val id: Int,

	@field:b_2("user_id")
	val userId: String,

	@field:b_2("type_id")
	val typeId: String,

	@field:b_2("senior_citizen_supporting_gov_id")
	val seniorCitizenSupportingGovId: String?,

	@field:b_2("senior_citizen_supporting_gov_id_number")
	val seniorCitizenSupportingGovIdNumber: String,

	@field:b_2("pwd_fullname")
	val pwdFullName: String?,

	@field:b_2("pwd_id_number")
	val pwdIdNumber: String,

	@field:b_2("is_senior_citizen")
	val isSeniorCitizen: Int,

	@field:b_2("is_pwd")
	val isPwd: Int,

	var isChecked: Boolean? = false

): BaseModel
