/*
 * Gson-mapped reply to a multi-item cart deletion, carrying a text message and an integer status
 * code.
 */
package ph.valvato.mcdelivery.models.product_delete

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class DeleteMultipleProductCartResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) : BaseModel
