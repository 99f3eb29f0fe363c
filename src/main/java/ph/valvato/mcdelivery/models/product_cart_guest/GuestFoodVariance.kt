package ph.valvato.mcdelivery.models.product_cart_guest

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike GuestFoodAlacarte, price may be null here, and category_id and category_name keep
 * snake_case property names that callers must use as written.
 */
data class GuestFoodVariance(
    @b_2("food_variance_id")
    val foodVarianceId: Int,
    @b_2("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @b_2("cms_food_size")
    val cmsFoodSize: String,
    @b_2("pos_code")
    val posCode: String,
    @b_2("menu_name")
    val menuName: String,
    @b_2("price")
    val price: String?,
    @b_2("category_id")
    val category_id: Int?,
    @b_2("category_name")
    val category_name: String?,
    @b_2("is_slashed_price")
    val isSlashedPrice: Int?,
    @b_2("slashed_price")
    val slashedPrice: Int?,
    @b_2("saved_price")
    val savedPrice: Int?,
    @b_2("is_available")
    val isAvailable: Int?
) : BaseModel
