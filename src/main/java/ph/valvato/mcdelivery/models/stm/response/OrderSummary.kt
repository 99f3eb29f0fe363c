package ph.valvato.mcdelivery.models.stm.response

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds exactly one main product and a non-null addon list, which may be empty.
 */
data class OrderSummary(
    @b_2("addon")
    val addon: List<Addon>,
    @b_2("main_product")
    val mainProduct: MainProduct
) : BaseModel
