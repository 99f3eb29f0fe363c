/*
 * Wraps one integer order id as a JSON body whose only key is stm_order_id.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class LogicSTMOrderTransactionBody(
    @SerializedName("stm_order_id") val stmOrderId: Int
): BaseModel
