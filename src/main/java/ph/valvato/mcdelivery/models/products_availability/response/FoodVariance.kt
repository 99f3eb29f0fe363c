package ph.valvato.mcdelivery.models.products_availability.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price stays a String; the slashed-price flag and both amounts are nullable Ints.
 */
data class FoodVariance(
    @b_2("food_variance_id")
    val foodVarianceId: Int,
    @b_2("menu_name")
    val menuName: String,
    @b_2("pos_code")
    val posCode: String,
    @b_2("price")
    val price: String,
    @b_2("is_slashed_price")
    val isSlashedPrice: Int?,
    @b_2("slashed_price")
    val slashedPrice: Int?,
    @b_2("saved_price")
    val savedPrice: Int?
) : BaseModel
