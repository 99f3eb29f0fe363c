package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Plain result of a write: the business status (200 on success), a message and the errors, if any.
 */
data class DefaultResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("errors")
    val errors: List<Any> = emptyList()
) : BaseModel
