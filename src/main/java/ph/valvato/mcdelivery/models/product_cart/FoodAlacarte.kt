/*
 * Models an à la carte food item from JSON; the id, name, POS code and price are declared
 * non-null.
 */
package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The category, slashed-price, saved-price and availability fields are nullable Ints, so JSON that
 * omits them yields null. The isSlashedPrice and isAvailable flags are Ints rather than Booleans,
 * and price is a String while slashedPrice is an Int.
 */
data class FoodAlacarte(
    @SerializedName("food_alacarte_id")
    val foodAlacarteId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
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
    val isAvailable: Int?,
) : BaseModel
