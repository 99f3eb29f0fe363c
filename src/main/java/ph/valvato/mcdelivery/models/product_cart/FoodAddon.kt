package ph.valvato.mcdelivery.models.product_cart

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String while quantity is an Int, so parse price before totalling.
 */
data class FoodAddon(
    @b_2("food_addon_id")
    val foodAddonId: Int,
    @b_2("item_name")
    val itemName: String,
    @b_2("pos_code")
    val posCode: String,
    @b_2("price")
    val price: String,
    @b_2("quantity")
    val quantity: Int
) : BaseModel
