/*
 * Models one guest checkout cart line as parsed by Gson, with each SerializedName mapping a
 * snake_case JSON key onto a property. A line holds its menu entry, quantity and optional total,
 * plus nested lists of add-ons, a la carte picks, variances, flavors, items and food categories.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutFoodCategories

/**
 * isAlacarte and isBundle are Int flags, not Boolean, so callers compare them against numbers.
 * totalPrice is nullable and may be absent.
 */
data class CartGuest (
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("food_addons")
    val foodAddons: List<GFoodAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: List<GFoodAlacarte>,
    @SerializedName("food_alacarte_addon")
    val foodAlacarteAddon: List<GFoodAlacarteAddon>,
    @SerializedName("food_variance")
    val foodVariance: List<GFoodVariance>,
    @SerializedName("food_variance_flavor")
    val foodVarianceFlavor: List<GFoodVarianceFlavor>,
    @SerializedName("food_variance_item")
    val foodVarianceItem: List<GFoodVarianceItem>,
    @SerializedName("food_categories")
    val foodCategories: List<CheckoutFoodCategories>
): BaseModel
