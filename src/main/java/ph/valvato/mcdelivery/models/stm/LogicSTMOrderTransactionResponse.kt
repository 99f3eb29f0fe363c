/*
 * Holds the reply to an order transaction, with Gson mapping the JSON keys invoice_number, message
 * and status onto these fields.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class LogicSTMOrderTransactionResponse(
    @SerializedName("invoice_number")
    val invoiceNumber: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Int
) : BaseModel
