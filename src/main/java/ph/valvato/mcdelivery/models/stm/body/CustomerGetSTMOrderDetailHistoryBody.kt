package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds just the invoice number; equal numbers give equal bodies.
 */
data class CustomerGetSTMOrderDetailHistoryBody(

    @b_2("invoice_number")
    val invoiceNumber: String,

) : BaseModel
