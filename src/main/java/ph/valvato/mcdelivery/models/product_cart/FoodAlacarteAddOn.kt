package ph.valvato.mcdelivery.models.product_cart

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String, unlike quantity; parse it before multiplying by quantity.
 */
data class FoodAlacarteAddOn(
    @b_2("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int,
    @b_2("quantity")
    val quantity: Int,
    @b_2("item_name")
    val itemName: String,
    @b_2("pos_code")
    val posCode: String,
    @b_2("price")
    val price: String
) : BaseModel
