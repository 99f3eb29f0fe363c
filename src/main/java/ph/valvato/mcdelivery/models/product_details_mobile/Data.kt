package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Maps the product-details payload by its SerializedName keys. The is_ flags are Int, not Boolean, so
 * compare them by value. Description, max quantity and both publish datetimes may be null, and
 * those datetimes and serverTime stay unparsed strings.
 */
data class Data(
    @SerializedName("addon_best_to_go_with_label")
    val addonBestToGoWithLabel: String,
    @SerializedName("addon_label")
    val addonLabel: String,
    @SerializedName("addon_other_label")
    val addonOtherLabel: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("food_addons")
    val foodAddons: List<FoodAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: FoodAlacarte,
    @SerializedName("food_category")
    val foodCategory: List<FoodCategory>,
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
    @SerializedName("publish_schedule_end_datetime")
    val publishScheduleEndDatetime: String?,
    @SerializedName("publish_schedule_start_datetime")
    val publishScheduleStartDatetime: String?,
    @SerializedName("server_time")
    val serverTime: String,
) : BaseModel
