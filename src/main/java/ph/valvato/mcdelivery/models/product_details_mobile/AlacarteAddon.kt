package ph.valvato.mcdelivery.models.product_details_mobile

import m3.b_2

/**
 * isAvailable is an Int, not Boolean. price is a nullable String, so handle null and parse it
 * before doing arithmetic.
 */
data class AlacarteAddon(
    @b_2("addon_max_count")
    val addonMaxCount: Int,
    @b_2("cms_addon_id")
    val cmsAddonId: Any?,
    @b_2("id")
    val id: Int,
    @b_2("is_available")
    val isAvailable: Int,
    @b_2("max_food_quantity")
    val maxFoodQuantity: Int?,
    @b_2("mobile_android_image_path")
    val mobileAndroidImagePath: String,
    @b_2("mobile_image_path")
    val mobileImagePath: String,
    @b_2("name")
    val name: String,
    @b_2("pos_code")
    val posCode: String,
    @b_2("price")
    val price: String?,
    @b_2("web_image_path")
    val webImagePath: String
)
