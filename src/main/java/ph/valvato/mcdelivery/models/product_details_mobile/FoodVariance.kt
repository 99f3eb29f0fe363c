package ph.valvato.mcdelivery.models.product_details_mobile

import serialization.JsonName

/**
 * The flags isAvailable, isDefault, isFlavor and isSlashedPrice are Ints, not Booleans. Price is a
 * String, while slashedPrice and savedPrice are nullable Ints. When built without those arguments,
 * favorites and flavor default to empty lists, id to 0 and mobileImagePath to null. withItem and
 * mealLayout have no default.
 */
data class FoodVariance(
    @field:JsonName("cms_food_size")
    val cmsFoodSize: String? ,
    @field:JsonName("cms_food_size_id")
    val cmsFoodSizeId: Int?,
    @field:JsonName("cms_food_size_sequence")
    val cmsFoodSizeSequence: Int,
    @field:JsonName("favorites")
    val favorites: List<Favorite> = emptyList(),
    @field:JsonName("flavor")
    val flavor: List<Flavor> = emptyList(),
    @field:JsonName("flavor_max_quantity")
    val flavorMaxQuantity: Int?,
    @field:JsonName("flavor_section_label")
    val flavorSectionLabel: String?,
    @field:JsonName("id")
    val id: Int = 0,
    @field:JsonName("is_available")
    val isAvailable: Int?,
    @field:JsonName("is_default")
    val isDefault: Int,
    @field:JsonName("is_flavor")
    val isFlavor: Int,
    @field:JsonName("is_slashed_price")
    val isSlashedPrice: Int?,
    @field:JsonName("slashed_price")
    val slashedPrice: Int?,
    @field:JsonName("saved_price")
    val savedPrice: Int?,
    @field:JsonName("meal_layout")
    val mealLayout: MealLayout,
    @field:JsonName("menu_name")
    val menuName: String,
    @field:JsonName("mobile_android_image_path")
    val mobileImagePath: String? = null,
    @field:JsonName("pos_code")
    val cmsProductPosCode: String,
    @field:JsonName("price")
    val price: String,
    @field:JsonName("with_item")
    val withItem: List<WithItem>
)
