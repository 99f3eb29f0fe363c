/*
 * Carries a registration reply read by Gson: status as a String, a nullable error and user_id as
 * an Int.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class RegisterResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("error")
    val error: String?,
    @SerializedName("user_id")
    val userId: Int
): BaseModel
