package ph.valvato.mcdelivery.models.product_cart_guest

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price is kept as text, while slashedPrice and savedPrice are whole numbers; the flag fields are
 * nullable Int, not Boolean.
 */
data class GuestFoodAlacarte(
    @b_2("food_alacarte_id")
    val foodAlacarteId: Int,
    @b_2("pos_code")
    val posCode: String,
    @b_2("name")
    val name: String,
    @b_2("price")
    val price: String,
    @b_2("category_id")
    val categoryId: Int?,
    @b_2("category_name")
    val categoryName: String?,
    @b_2("is_slashed_price")
    val isSlashedPrice: Int?,
    @b_2("slashed_price")
    val slashedPrice: Int?,
    @b_2("saved_price")
    val savedPrice: Int?,
    @b_2("is_available")
    val isAvailable: Int?
) : BaseModel
