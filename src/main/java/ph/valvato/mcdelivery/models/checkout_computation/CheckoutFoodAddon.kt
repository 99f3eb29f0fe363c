package ph.valvato.mcdelivery.models.checkout_computation

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String and quantity an Int, so a line total needs parsing before multiplying.
 */
data class CheckoutFoodAddon(
    @b_2("id")
    val id : Int,
    @b_2("user_id")
    val userId : Int,
    @b_2("customer_food_cart_id")
    val customerFoodCartId : Int,
    @b_2("food_addon_id")
    val foodAddonId : Int,
    @b_2("quantity")
    val quantity : Int,
    @b_2("pos_code")
    val posCode : String,
    @b_2("item_name")
    val itemName : String,
    @b_2("price")
    val price : String,
) : BaseModel
