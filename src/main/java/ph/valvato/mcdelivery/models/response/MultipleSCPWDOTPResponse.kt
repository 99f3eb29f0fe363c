/*
 * Gson maps an OTP reply with status, optional title, a message read from "message" or "error",
 * and an errors list.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class MultipleSCPWDOTPResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName(value = "message", alternate = ["error"])
    val message: String,
    @SerializedName("errors")
    val errors: List<String>
): BaseModel
