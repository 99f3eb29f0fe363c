/*
 * Gson builds this data class from JSON, binding each SerializedName key to its constructor
 * property, and it is handled elsewhere as a BaseModel.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The price is a String while the slashed and saved prices are nullable Ints, so any sum must
 * convert one and null-check the others.
 */
data class CheckoutFoodVariance (
    @SerializedName("cms_food_size") val cmsFoodSize : String,
    @SerializedName("cms_food_size_id") val cmsFoodSizeId : Int,
    @SerializedName("customer_food_cart_id") val customerFoodCartId : Int,
    @SerializedName("food_variance_id") val foodVarianceId : Int,
    @SerializedName("id") val id : Int,
    @SerializedName("menu_name") val menuName : String,
    @SerializedName("pos_code") val posCode : String,
    @SerializedName("price") val price : String,
    @SerializedName("user_id") val userId : Int,
    @SerializedName("is_slashed_price") val isSlashedPrice : Int?,
    @SerializedName("slashed_price") val slashedPrice : Int?,
    @SerializedName("saved_price") val savedPrice : Int?,
): BaseModel
