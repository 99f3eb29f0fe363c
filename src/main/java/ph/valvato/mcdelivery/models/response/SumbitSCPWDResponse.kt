/*
 * Gson-mapped reply holding a status code, an optional title, a message and a list of errors.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * message reads either the "message" or the "error" key into one field.
 */
data class SumbitSCPWDResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("message", alternate = ["error"])
    val message: String,
    @SerializedName("errors")
    val errors: List<String>,
    @SerializedName("is_first_time")
    val isFirstTime: Int
) : BaseModel
