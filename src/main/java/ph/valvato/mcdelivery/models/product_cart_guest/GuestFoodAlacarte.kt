/*
 * Maps one à la carte food item from JSON through Gson, binding each property to the snake_case
 * key named in its @SerializedName annotation.
 */
package ph.valvato.mcdelivery.models.product_cart_guest

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price arrives as a String, while the slashed and saved prices are Ints, and flags such as
 * isAvailable are nullable Ints rather than Booleans.
 */
data class GuestFoodAlacarte(
    @SerializedName("food_alacarte_id")
    val foodAlacarteId: Int,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("saved_price")
    val savedPrice: Int?,
    @SerializedName("is_available")
    val isAvailable: Int?
) : BaseModel
