/*
 * Envelope that Gson fills from the keys data and status, pairing the threshold payload with an
 * integer status.
 */
package ph.valvato.mcdelivery.models.order_threshold

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderThresholdResponse(
    @field:SerializedName("data")
    val data: OrderThresholdData,
    @field:SerializedName("status")
    val status: Int
) : BaseModel
