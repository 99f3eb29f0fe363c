package ph.valvato.mcdelivery.models.checkout_computation

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isAlacarte and isBundle are Ints, not Booleans, so tests must compare numbers. totalPrice is
 * also an Int, so it holds no fractional amount, and dividing it truncates.
 */
data class Cart(
    @b_2("food_addon")
    val foodAddon: List<CheckoutFoodAddon>,
    @b_2("food_alacarte")
    val foodAlacarte: List<CheckoutFoodAlacarte>,
    @b_2("food_alacarte_addon")
    val foodAlacarteAddon: List<CheckoutFoodAlacarteAddOn>,
    @b_2("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @b_2("food_variance")
    val foodVariance: List<CheckoutFoodVariance>,
    @b_2("food_variance_flavor")
    val foodVarianceFlavor: List<CheckoutFoodVarianceFlavor>,
    @b_2("food_variance_with_item")
    val foodVarianceWithItem: List<CheckoutFoodVarianceWithItem>,
    @b_2("food_categories")
    val foodCategories: List<CheckoutFoodCategories>,
    @b_2("id")
    val id: Int,
    @b_2("is_alacarte")
    val isAlacarte: Int,
    @b_2("is_bundle")
    val isBundle: Int,
    @b_2("quantity")
    val quantity: Int,
    @b_2("total_price")
    val totalPrice: Int,
    @b_2("user_id")
    val userId: Int
) : BaseModel
