/*
 * Models one product's details as Gson decodes them from JSON, binding each property to its
 * snake_case key through @SerializedName. It nests category, add-on, à la carte, schedule and
 * variance objects, and pairs each add-on label string with an Int flag of a matching name. The
 * quantity limit, slashed-price, saved-price and server-time fields are declared nullable.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.product_list.FoodCategory
import com.google.gson.annotations.SerializedName

/**
 * addonOtherLabel is typed Any, so it takes any JSON shape. Gson turns such a target into a
 * String, Double, Boolean, list or map, and callers must check the runtime type before using it.
 */
data class ProductDetailsData(
    @SerializedName("food_category")
    val foodCategory: List<FoodCategory>,
    @SerializedName("addon_best_to_go_with_label")
    val addonBestToGoWithLabel: String,
    @SerializedName("addon_label")
    val addonLabel: String,
    @SerializedName("addon_other_label")
    val addonOtherLabel: Any,
    @SerializedName("description")
    val description: String?,
    @SerializedName("food_addons")
    val foodAddons: List<FoodAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: FoodAlacarte,
    @SerializedName("food_schedule")
    val foodSchedule: FoodSchedule,
    @SerializedName("food_variance")
    val foodVariance: List<FoodVariance>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_addon_best_to_go_with_label")
    val isAddonBestToGoWithLabel: Int,
    @SerializedName("is_addon_label")
    val isAddonLabel: Int,
    @SerializedName("is_addon_other_label")
    val isAddonOtherLabel: Int,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("max_food_quantity")
    val maxFoodQuantity: Int?,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("saved_price")
    val savedPrice: Int?,
    @SerializedName("server_time")
    val serverTime: String?,
) : BaseModel
