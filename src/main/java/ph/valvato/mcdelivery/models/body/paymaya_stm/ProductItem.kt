package ph.valvato.mcdelivery.models.body.paymaya_stm

import ph.valvato.mcdelivery.models.base.BaseModel
import m3.b_2

/**
 * quantity is an Int, but amount and total_amount are Strings.
 */
data class ProductItem(
    @field:b_2("name")
    val name: String,
    @field:b_2("poscode")
    val poscode: String,
    @field:b_2("quantity")
    val quantity: Int,
    @field:b_2("amount")
    val amount: String,
    @field:b_2("total_amount")
    val total_amount: String
) : BaseModel
