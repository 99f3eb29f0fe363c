/*
 * Describes one guest cart entry for checkout computation: a menu entry, its quantity, and each
 * chosen option nested as lists of the sibling body classes, serialized by Gson under snake_case
 * keys.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isAlacarte and isBundle are integer flags, not Booleans, and every list is non-null, so pass an
 * empty list when nothing is selected.
 */
data class CGFoodCartItemsGuest(
    @SerializedName("food_menu_entry_id") val foodMenuEntryId: Int,
    @SerializedName("is_alacarte") val isAlacarte: Int,
    @SerializedName("is_bundle") val isBundle: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("food_alacarte") val foodAlacarte: List<CGFoodAlacarte>,
    @SerializedName("food_alacarte_addon") val foodAlacarteAddon: List<CGFoodAlacarteAddon>,
    @SerializedName("food_variance") val foodVariance: List<CGFoodVariance>,
    @SerializedName("food_variance_item") val foodVarianceItem: List<CGFoodVarianceItem>,
    @SerializedName("food_addons") val foodAddons: List<CGFoodAddon>,
    @SerializedName("food_variance_flavor") val foodVarianceFlavor: List<CGFoodVarianceFlavor>
) : BaseModel
