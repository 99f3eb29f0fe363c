package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isFlavor and isSlashedPrice are Int flags, not Boolean. Only the slashed-price fields are
 * nullable; the rest are declared non-null, and price remains a String.
 */
data class GFoodVariance (
    @b_2 ("cms_food_size")
    val cmsFoodSize: String,

    @b_2 ("cms_food_size_id")
    val cmsFoodSizeId: Int,

    @b_2 ("customer_food_cart_id")
    val customerFoodCartId: Int,

    @b_2 ("food_variance_id")
    val foodVarianceId: Int,

    @b_2 ("id")
    val id: Int,

    @b_2 ("is_flavor")
    val isFlavor: Int,

    @b_2 ("is_slashed_price")
    val isSlashedPrice: Int?,

    @b_2 ("menu_name")
    val menuName: String,

    @b_2 ("pos_code")
    val posCode: String,

    @b_2 ("price")
    val price: String,

    @b_2 ("saved_price")
    val savedPrice: Int?,

    @b_2 ("slashed_price")
    val slashedPrice: Int?,

    @b_2 ("user_id")
    val userId: Int
): BaseModel
