/*
 * Gson fills this reply to a send-OTP call from JSON: a status code, an optional title, a message
 * read from either the "message" or "error" key, and a list of error strings.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class MultipleSCPWDSendOTPResponse(

    @field:SerializedName("status")
    val status: Int,

    @field:SerializedName("title")
    val title: String? = "",

    @field:SerializedName(value = "message", alternate = ["error"])
    val message: String,

    @field:SerializedName("errors")
    val errors: List<String>

) : BaseModel
