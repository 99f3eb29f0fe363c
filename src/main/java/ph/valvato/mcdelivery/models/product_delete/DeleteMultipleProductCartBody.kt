package ph.valvato.mcdelivery.models.product_delete

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Carries several cart ids at once. userId is typed Any, not Int.
 */
data class DeleteMultipleProductCartBody(
    @b_2("food_cart_ids")
    val foodCartIds: List<Int>,
    @b_2("user_id")
    val userId: Any
) : BaseModel
