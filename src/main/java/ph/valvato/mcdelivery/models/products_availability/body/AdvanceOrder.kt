/*
 * Holds the advance-order date and time as plain strings; nothing here parses or formats them, so
 * callers must supply them ready to send.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AdvanceOrder(
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String
) : BaseModel
