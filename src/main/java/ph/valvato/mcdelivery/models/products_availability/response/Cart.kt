package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Cart line read from the response. The SerializedName key, not the property name, sets the JSON field,
 * so mobileImagePath reads "mobile_android_image_path". Every field is non-null with no default.
 */
data class Cart(
    @SerializedName("food_addons")
    val foodAddons: List<FoodAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: List<FoodAlacarte>,
    @SerializedName("food_alacarte_addon")
    val foodAlacarteAddon: List<FoodAlacarteAddon>,
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @SerializedName("food_variance")
    val foodVariance: List<FoodVariance>,
    @SerializedName("food_variance_flavor")
    val foodVarianceFlavor: List<FoodVarianceFlavor>,
    @SerializedName("food_variance_item")
    val foodVarianceItem: List<FoodVarianceItem>,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("mobile_android_image_path")
    val mobileImagePath: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total_price")
    val totalPrice: Double
) : BaseModel
