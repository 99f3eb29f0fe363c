package ph.valvato.mcdelivery.models.stm

import json.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds the integer status, invoice number and redirect URL for a created order.
 */
data class CreateSTMOrderResponse(
    @JsonField("status") val status: Int,
    @JsonField("invoice_number") val invoiceNumber: String,
    @JsonField("redirect_url") val redirectURL: String
) : BaseModel
