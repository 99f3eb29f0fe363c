package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price is a String while the slashed and saved prices are nullable Ints, so each needs its own
 * parsing and null check.
 */
data class GFoodAlacarte (
    @b_2 ("food_alacarte_id")
    val foodAlacarteId: Int,

    @b_2 ("name")
    val name: String,

    @b_2 ("pos_code")
    val posCode: String,

    @b_2 ("price")
    val price: String,

    @b_2("is_slashed_price")
    val isSlashedPrice: Int?,
    @b_2("slashed_price")
    val slashedPrice: Int?,

    @b_2("saved_price")
    val savedPrice: Int?
): BaseModel
