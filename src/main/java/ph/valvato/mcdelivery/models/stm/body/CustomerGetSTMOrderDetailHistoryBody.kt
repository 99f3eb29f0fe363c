/*
 * Request body that names one order history record by its invoice number, sent as invoice_number.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CustomerGetSTMOrderDetailHistoryBody(

    @SerializedName("invoice_number")
    val invoiceNumber: String,

) : BaseModel
