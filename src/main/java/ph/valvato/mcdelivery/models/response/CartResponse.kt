/*
 * Gson model for a cart reply, holding a status code, an error text and a message.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Each field maps to exactly one JSON key, with no alternate names.
 */
data class CartResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("error")
    val error: String,
    @SerializedName("message")
    val message: String
): BaseModel
