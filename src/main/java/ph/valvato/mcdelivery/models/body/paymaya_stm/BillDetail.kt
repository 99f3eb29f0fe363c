package ph.valvato.mcdelivery.models.body.paymaya_stm

import ph.valvato.mcdelivery.models.base.BaseModel
import m3.b_2

/**
 * Only totalAmount is an Int; the other amounts are Strings.
 */
data class BillDetail(
    @field:b_2("total_amount")
    val totalAmount: Int,
    @field:b_2("discount_amount")
    val discountAmount: String,
    @field:b_2("delivery_fee")
    val deliveryFee: String,
) : BaseModel
