/*
 * Models one cart line from the checkout computation JSON, read by Gson through its SerializedName
 * keys. It groups the chosen add-ons, à la carte items, variances, flavors and categories as lists
 * of the Checkout types, next to the line's quantity and total price.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isAlacarte and isBundle stay Int flags exactly as sent, so checks on them compare numbers rather
 * than true or false; totalPrice is likewise a whole number.
 */
data class Cart(
    @SerializedName("food_addon")
    val foodAddon: List<CheckoutFoodAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: List<CheckoutFoodAlacarte>,
    @SerializedName("food_alacarte_addon")
    val foodAlacarteAddon: List<CheckoutFoodAlacarteAddOn>,
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @SerializedName("food_variance")
    val foodVariance: List<CheckoutFoodVariance>,
    @SerializedName("food_variance_flavor")
    val foodVarianceFlavor: List<CheckoutFoodVarianceFlavor>,
    @SerializedName("food_variance_with_item")
    val foodVarianceWithItem: List<CheckoutFoodVarianceWithItem>,
    @SerializedName("food_categories")
    val foodCategories: List<CheckoutFoodCategories>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("user_id")
    val userId: Int
) : BaseModel
