package ph.valvato.mcdelivery.models.checkout_computation

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price arrives as a String; parse it before summing with other amounts.
 */
data class CheckoutCustomerFreeItem(
    @b_2("name")
    val name: String,
    @b_2("pos_code")
    val posCode: String,
    @b_2("price")
    val price: String
) : BaseModel
