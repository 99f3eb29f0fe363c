/*
 * Gson model for one auto message, holding its numeric id and its message text.
 */
package ph.valvato.mcdelivery.models.auto_message

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AutoMessageData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String
) : BaseModel
