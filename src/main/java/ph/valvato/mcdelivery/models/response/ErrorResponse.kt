/*
 * Gson maps an error reply's numeric status and error text onto this minimal model.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ErrorResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("error")
    val error: String
): BaseModel
