package ph.valvato.mcdelivery.models.body.sc_pwd_id

import json.JsonName

/**
 * Same keys as AddScPwdIdBody but without user_id, so nothing in this body names the user.
 */
data class ScPwdRegister(
    @field:JsonName("type_id") val typeId: String,
    @field:JsonName("senior_citizen_supporting_gov_id") val senior_citizenSupportingGovId: String,
    @field:JsonName("senior_citizen_supporting_gov_id_number") val senior_citizenSupportingGovIdNumber: String,
    @field:JsonName("pwd_fullname") val pwdFullName: String,
    @field:JsonName("pwd_id_number") val pwdIdNumber: String,
    @field:JsonName("is_senior_citizen") val isSeniorCitizen: Int,
    @field:JsonName("is_pwd") val isPwd: Int
)
