package ph.valvato.mcdelivery.models.product_details_mobile

import serialization.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Maps the product-details payload by its JsonField keys. The is_ flags are Int, not Boolean, so
 * compare them by value. Description, max quantity and both publish datetimes may be null, and
 * those datetimes and serverTime stay unparsed strings.
 */
data class Data(
    @JsonField("addon_best_to_go_with_label")
    val addonBestToGoWithLabel: String,
    @JsonField("addon_label")
    val addonLabel: String,
    @JsonField("addon_other_label")
    val addonOtherLabel: String,
    @JsonField("description")
    val description: String?,
    @JsonField("food_addons")
    val foodAddons: List<FoodAddon>,
    @JsonField("food_alacarte")
    val foodAlacarte: FoodAlacarte,
    @JsonField("food_category")
    val foodCategory: List<FoodCategory>,
    @JsonField("food_schedule")
    val foodSchedule: FoodSchedule,
    @JsonField("food_variance")
    val foodVariance: List<FoodVariance>,
    @JsonField("id")
    val id: Int,
    @JsonField("is_addon_best_to_go_with_label")
    val isAddonBestToGoWithLabel: Int,
    @JsonField("is_addon_label")
    val isAddonLabel: Int,
    @JsonField("is_addon_other_label")
    val isAddonOtherLabel: Int,
    @JsonField("is_alacarte")
    val isAlacarte: Int,
    @JsonField("is_bundle")
    val isBundle: Int,
    @JsonField("max_food_quantity")
    val maxFoodQuantity: Int?,
    @JsonField("publish_schedule_end_datetime")
    val publishScheduleEndDatetime: String?,
    @JsonField("publish_schedule_start_datetime")
    val publishScheduleStartDatetime: String?,
    @JsonField("server_time")
    val serverTime: String,
) : BaseModel
