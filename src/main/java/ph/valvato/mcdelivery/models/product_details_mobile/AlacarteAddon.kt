/*
 * Gson-mapped add-on option from a product details payload, with image paths for each client type,
 * a POS code, availability and quantity limits.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin types accept null for cmsAddonId, maxFoodQuantity and price. isAvailable is read as
 * an Int, not a Boolean, and price stays a String.
 */
data class AlacarteAddon(
    @SerializedName("addon_max_count")
    val addonMaxCount: Int,
    @SerializedName("cms_addon_id")
    val cmsAddonId: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_available")
    val isAvailable: Int,
    @SerializedName("max_food_quantity")
    val maxFoodQuantity: Int?,
    @SerializedName("mobile_android_image_path")
    val mobileAndroidImagePath: String,
    @SerializedName("mobile_image_path")
    val mobileImagePath: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String?,
    @SerializedName("web_image_path")
    val webImagePath: String
)
