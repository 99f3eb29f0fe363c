package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Plain result of a write: the business status (200 on success) and a message.
 */
data class DefaultResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String
) : BaseModel
