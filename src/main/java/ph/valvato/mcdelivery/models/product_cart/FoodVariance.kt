/*
 * Holds one size variant of a menu item as Gson reads it from JSON, with each property bound to
 * its snake_case key through @SerializedName. Price stays a String, while the slashed and saved
 * prices are nullable Ints, so callers must convert the types before comparing them.
 */
package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Flag fields such as isSlashedPrice and isAvailable are nullable Ints rather than Booleans, so
 * callers test the number and handle null themselves.
 */
data class FoodVariance(
    @SerializedName(value = "cms_food_size")
    val cmsFoodSize: String,
    @SerializedName(value = "cms_food_size_id")
    val cmsFoodSizeId: Int,
    @SerializedName(value = "food_variance_id")
    val foodVarianceId: Int,
    @SerializedName(value = "menu_name")
    val menuName: String,
    @SerializedName(value = "pos_code")
    val posCode: String,
    @SerializedName(value = "price")
    val price: String,
    @SerializedName(value = "category_id")
    val category_id: Int?,
    @SerializedName(value = "category_name")
    val category_name: String?,
    @SerializedName(value = "is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName(value = "slashed_price")
    val slashedPrice: Int?,
    @SerializedName(value = "saved_price")
    val savedPrice: Int?,
    @SerializedName(value = "is_available")
    val isAvailable: Int?
): BaseModel
