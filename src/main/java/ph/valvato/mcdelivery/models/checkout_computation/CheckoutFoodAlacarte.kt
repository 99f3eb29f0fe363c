/*
 * Data holder that Gson fills from JSON, mapping each snake_case key named in SerializedName onto
 * a property; it implements BaseModel.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is kept as a String, while the three slashed-price fields are nullable Int, so JSON
 * without those keys leaves them null.
 */
data class CheckoutFoodAlacarte(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("customer_food_cart_id") val customerFoodCartId: Int,
    @SerializedName("food_alacarte_id") val foodAlacarteId: Int,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: String,
    @SerializedName("is_slashed_price") val isSlashedPrice: Int?,
    @SerializedName("slashed_price") val slashedPrice: Int?,
    @SerializedName("saved_price") val savedPrice: Int?
) : BaseModel
