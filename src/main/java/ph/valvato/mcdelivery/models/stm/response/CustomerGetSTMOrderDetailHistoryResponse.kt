package ph.valvato.mcdelivery.models.stm.response

import m3.b_2

/**
 * Wraps a list of Data records together with a numeric status code.
 */
data class CustomerGetSTMOrderDetailHistoryResponse(
    @b_2("data")
    val `data`: List<Data>,
    @b_2("status")
    val status: Int
)
