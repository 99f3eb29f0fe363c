/*
 * Pairs a numeric record id with its user_id under Gson keys.
 */
package ph.valvato.mcdelivery.models.body.sc_pwd_id

import com.google.gson.annotations.SerializedName

class DeleteScPwdIdBody(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("user_id") val userId: String
)
