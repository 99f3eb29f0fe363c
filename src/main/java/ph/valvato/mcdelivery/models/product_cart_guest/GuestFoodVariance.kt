/*
 * Maps one size variant of a food item from JSON through Gson, binding each property to its
 * @SerializedName key; the size comes as both an id and a label.
 */
package ph.valvato.mcdelivery.models.product_cart_guest

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike the à la carte model, price is nullable here and the category properties keep snake_case
 * names. Gson fills fields by reflection, so a missing key can leave a non-null property null.
 */
data class GuestFoodVariance(
    @SerializedName("food_variance_id")
    val foodVarianceId: Int,
    @SerializedName("cms_food_size_id")
    val cmsFoodSizeId: Int,
    @SerializedName("cms_food_size")
    val cmsFoodSize: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("menu_name")
    val menuName: String,
    @SerializedName("price")
    val price: String?,
    @SerializedName("category_id")
    val category_id: Int?,
    @SerializedName("category_name")
    val category_name: String?,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("saved_price")
    val savedPrice: Int?,
    @SerializedName("is_available")
    val isAvailable: Int?
) : BaseModel
