/*
 * Describes one Gson-mapped variant of a menu item: its size and size sequence, price fields,
 * availability and default flags, image path, POS code and meal layout, plus attached favorites,
 * flavors and with-items.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

/**
 * Each annotation fixes the JSON key, so mobileImagePath reads mobile_android_image_path and
 * cmsProductPosCode reads pos_code. The is-flags are Ints, price is a String while the slashed and
 * saved prices are nullable Ints, and the list, id and image defaults fill in when a Kotlin caller
 * omits those arguments.
 */
data class FoodVariance(
    @field:SerializedName("cms_food_size")
    val cmsFoodSize: String? ,
    @field:SerializedName("cms_food_size_id")
    val cmsFoodSizeId: Int?,
    @field:SerializedName("cms_food_size_sequence")
    val cmsFoodSizeSequence: Int,
    @field:SerializedName("favorites")
    val favorites: List<Favorite> = emptyList(),
    @field:SerializedName("flavor")
    val flavor: List<Flavor> = emptyList(),
    @field:SerializedName("flavor_max_quantity")
    val flavorMaxQuantity: Int?,
    @field:SerializedName("flavor_section_label")
    val flavorSectionLabel: String?,
    @field:SerializedName("id")
    val id: Int = 0,
    @field:SerializedName("is_available")
    val isAvailable: Int?,
    @field:SerializedName("is_default")
    val isDefault: Int,
    @field:SerializedName("is_flavor")
    val isFlavor: Int,
    @field:SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @field:SerializedName("slashed_price")
    val slashedPrice: Int?,
    @field:SerializedName("saved_price")
    val savedPrice: Int?,
    @field:SerializedName("meal_layout")
    val mealLayout: MealLayout,
    @field:SerializedName("menu_name")
    val menuName: String,
    @field:SerializedName("mobile_android_image_path")
    val mobileImagePath: String? = null,
    @field:SerializedName("pos_code")
    val cmsProductPosCode: String,
    @field:SerializedName("price")
    val price: String,
    @field:SerializedName("with_item")
    val withItem: List<WithItem>
)
