package ph.valvato.mcdelivery.models.checkout_computation

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The flags are Int, not Boolean; the Any? amounts may be null, so check them before casting.
 */
data class CheckoutCustomerDiscount(
    @b_2("fixed_discount")
    val fixedDiscount : Any?,
    @b_2("is_fixed_discount")
    val isFixedDiscount : Int,
    @b_2("is_percentage")
    val isPercentage : Int,
    @b_2("name")
    val name : String,
    @b_2("percentage_off")
    val percentageOff : Any?,
    @b_2("percentage_off_equivalent_price")
    val percentageOffEquivalentPrice : Any?,
    @b_2("pos_code")
    val posCode : Int,
) : BaseModel
