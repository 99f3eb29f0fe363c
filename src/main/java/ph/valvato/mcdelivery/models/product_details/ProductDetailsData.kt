package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.product_list.FoodCategory
import q6.b

/**
 * The is_* flags are Int, not Boolean, so callers compare them as numbers. description,
 * maxFoodQuantity, the slashed and saved price fields and serverTime are nullable and need null
 * checks. addonOtherLabel is typed Any, so its shape is not fixed here.
 */
data class ProductDetailsData(
    @b("food_category")
    val foodCategory: List<FoodCategory>,
    @b("addon_best_to_go_with_label")
    val addonBestToGoWithLabel: String,
    @b("addon_label")
    val addonLabel: String,
    @b("addon_other_label")
    val addonOtherLabel: Any,
    @b("description")
    val description: String?,
    @b("food_addons")
    val foodAddons: List<FoodAddon>,
    @b("food_alacarte")
    val foodAlacarte: FoodAlacarte,
    @b("food_schedule")
    val foodSchedule: FoodSchedule,
    @b("food_variance")
    val foodVariance: List<FoodVariance>,
    @b("id")
    val id: Int,
    @b("is_addon_best_to_go_with_label")
    val isAddonBestToGoWithLabel: Int,
    @b("is_addon_label")
    val isAddonLabel: Int,
    @b("is_addon_other_label")
    val isAddonOtherLabel: Int,
    @b("is_alacarte")
    val isAlacarte: Int,
    @b("is_bundle")
    val isBundle: Int,
    @b("max_food_quantity")
    val maxFoodQuantity: Int?,
    @b("is_slashed_price")
    val isSlashedPrice: Int?,
    @b("slashed_price")
    val slashedPrice: Int?,
    @b("saved_price")
    val savedPrice: Int?,
    @b("server_time")
    val serverTime: String?,
) : BaseModel
