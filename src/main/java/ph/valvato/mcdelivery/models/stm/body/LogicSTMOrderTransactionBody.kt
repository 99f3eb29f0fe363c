package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Wraps only the order id; data-class equality compares just that id.
 */
data class LogicSTMOrderTransactionBody(
    @b_2("stm_order_id") val stmOrderId: Int
): BaseModel
