/*
 * Describes one variant of a food item as Gson reads it from JSON. Gson fills the nested
 * MealLayout and the WithItem and Flavor lists recursively into the same object tree. Flags such
 * as is_default and is_flavor arrive as Int, not Boolean, and price stays a String while slashed
 * and saved prices are Int.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys; for example, the key pos_code fills
 * cmsProductPosCode. A property can be renamed without changing parsing as long as its
 * SerializedName value stays the same.
 */
data class FoodVariance(
    @SerializedName("cms_food_size")
    val cmsFoodSize: String?,
    @SerializedName("cms_food_size_id")
    val cmsFoodSizeId: Int?,
    @SerializedName("pos_code")
    val cmsProductPosCode: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_default")
    val isDefault: Int,
    @SerializedName("meal_layout")
    val mealLayout: MealLayout,
    @SerializedName("menu_name")
    val menuName: String,
    @SerializedName("mobile_android_image_path")
    val mobileImagePath: String?,
    @SerializedName("price")
    val price: String,
    @SerializedName("with_item")
    val withItem: List<WithItem>,
    @SerializedName("flavor_section_label")
    val flavorSectionLabel: String?,
    @SerializedName("flavor_max_quantity")
    val flavor_max_quantity: Int?,
    @SerializedName("is_flavor")
    val isFlavor: Int,
    @SerializedName("flavor")
    val flavor: List<Flavor>,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("saved_price")
    val savedPrice: Int?,
    @SerializedName("is_available")
    val isAvailable: Int?
): BaseModel
