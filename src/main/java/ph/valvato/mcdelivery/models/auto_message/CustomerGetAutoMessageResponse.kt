/*
 * Gson response model with an integer status and the list of AutoMessageData entries read from the
 * data key.
 */
package ph.valvato.mcdelivery.models.auto_message

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CustomerGetAutoMessageResponse(
    @SerializedName("data")
    val data: List<AutoMessageData>,
    @SerializedName("status")
    val status: Int
) : BaseModel
