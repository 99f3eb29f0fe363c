/*
 * Carries a reorder reply read by Gson: a numeric status and a non-null message.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class ReOrderResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
): BaseModel
