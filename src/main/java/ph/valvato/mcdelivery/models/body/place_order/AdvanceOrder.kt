/*
 * Pairs a date string with a time string, which Gson maps to the keys "date" and "time".
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AdvanceOrder
(
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String
) : BaseModel
