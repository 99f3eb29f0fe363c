/*
 * Envelope pairing a bag count payload with an integer status, both read by Gson from keys data
 * and status.
 */
package ph.valvato.mcdelivery.models.product_bag

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class BagCountResponse(
    @field:SerializedName("data")
    val data: BagCountData,
    @field:SerializedName("status")
    val status: Int
) : BaseModel
