/*
 * One cancel reason: its display text plus the reason_id string that OrderCancelBody also carries.
 */
package ph.valvato.mcdelivery.models.order_cancel

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class Reason(
    @field:SerializedName("reason") val reason: String,
    @field:SerializedName("reason_id") val reasonId: String
) : BaseModel
