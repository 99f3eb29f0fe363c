/*
 * Reply carrying the list of cancel reasons and an integer status code, mapped by Gson from the
 * reasons and status keys.
 */
package ph.valvato.mcdelivery.models.order_cancel

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderCancelReasonListResponse(
    @field:SerializedName("reasons") val reasons: List<Reason>,
    @field:SerializedName("status") val status: Int
) : BaseModel
