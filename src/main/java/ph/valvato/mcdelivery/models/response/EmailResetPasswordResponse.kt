/*
 * Gson reply model with an integer status, a message, and an error of any JSON shape that may be
 * null.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class EmailResetPasswordResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("error")
    val error: Any?
) : BaseModel
