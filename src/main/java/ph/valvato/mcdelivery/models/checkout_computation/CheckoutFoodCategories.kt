package ph.valvato.mcdelivery.models.checkout_computation

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * categoryId is a String, unlike the Int ids elsewhere here.
 */
data class CheckoutFoodCategories(
    @b_2("category_id") val categoryId: String,
    @b_2("name") val name: String
) : BaseModel
