/*
 * Top-level STM order history response: a status code and a list of Data records.
 */
package ph.valvato.mcdelivery.models.stm.response

import com.google.gson.annotations.SerializedName

data class CustomerGetSTMOrderDetailHistoryResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("status")
    val status: Int
)
