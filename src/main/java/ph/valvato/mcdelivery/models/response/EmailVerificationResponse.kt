/*
 * Gson maps the email verification reply onto this model: numeric user id and status, plus message
 * and error text.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class EmailVerificationResponse(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("error")
    val error: String
): BaseModel
