package ph.valvato.mcdelivery.models.product_cart

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * placeOrder and showUpsell carry no wire-name annotation and default to false.
 */
data class CustomerProductCartListResponse(
    @b_2("data")
    val data: List<ProductCartListData>,
    @b_2("status")
    val status: Int,

    val placeOrder: Boolean = false,
    val showUpsell: Boolean = false
) : BaseModel
