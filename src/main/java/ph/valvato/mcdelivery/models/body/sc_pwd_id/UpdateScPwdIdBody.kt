package ph.valvato.mcdelivery.models.body.sc_pwd_id

import json.JsonName

/**
 * AddScPwdIdBody's keys plus id; every field is non-null, so each update sends the full set of
 * values, not only changed ones.
 */
data class UpdateScPwdIdBody(
    @field:JsonName("id") val id: Int,
    @field:JsonName("user_id") val userId: String,
    @field:JsonName("type_id") val typeId: String,
    @field:JsonName("senior_citizen_supporting_gov_id") val senior_citizenSupportingGovId: String,
    @field:JsonName("senior_citizen_supporting_gov_id_number") val senior_citizenSupportingGovIdNumber: String,
    @field:JsonName("pwd_fullname") val pwdFullName: String,
    @field:JsonName("pwd_id_number") val pwdIdNumber: String,
    @field:JsonName("is_senior_citizen") val isSeniorCitizen: Int,
    @field:JsonName("is_pwd") val isPwd: Int
)
