package ph.valvato.mcdelivery.models.stm

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is non-null, so invoiceNumber, message and status must all be present.
 */
data class LogicSTMOrderTransactionResponse(
    @JsonKey("invoice_number")
    val invoiceNumber: String,

    @JsonKey("message")
    val message: String,

    @JsonKey("status")
    val status: Int
) : BaseModel
