/*
 * Wraps a Gson-parsed list of GetProductListStmData entries with the reply's message and numeric
 * status.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GetProductListSTMResponse(
    @SerializedName("data") val data: List<GetProductListStmData>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
) : BaseModel
