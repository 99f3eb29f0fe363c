package ph.valvato.mcdelivery.models.checkout_computation

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is kept as text, so any arithmetic needs parsing first.
 */
data class CheckoutCustomerDeliveryFee(
    @b_2("name")
    val name: String,
    @b_2("pos_code")
    val pos_code: String,
    @b_2("price")
    val price: String

): BaseModel
