package ph.valvato.mcdelivery.models

import m3.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All fields default to empty strings, so it can be built with no arguments.
 */
data class TemporaryModel(
    @JsonName("total_price")
    var totalPrice: String = "",
    @JsonName("order_status")
    var orderStatus: String = "",
    @JsonName("order_number")
    var orderNumber: String = "",
    @JsonName("transaction_date")
    var transactionDate: String = "",
) : BaseModel
