/*
 * Top-level response Gson fills from JSON: a status code, a message, and a data list whose
 * elements become Data entries.
 */
package ph.valvato.mcdelivery.models.swim_lane

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class SwimLaneReponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
): BaseModel
