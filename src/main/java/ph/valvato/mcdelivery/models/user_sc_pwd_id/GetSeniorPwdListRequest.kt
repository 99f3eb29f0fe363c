/*
 * Wraps a single user id, serialized under the JSON key user_id.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class GetSeniorPwdListRequest(
    @SerializedName("user_id") val userId: Int
) : BaseModel
