/*
 * Gson maps each SerializedName key in a flavor JSON object onto this BaseModel data class.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The price is a String beside the Int quantity, so totals need a conversion, and isOriginal is an
 * Int, not a Boolean.
 */
data class CheckoutFoodVarianceFlavor (
    @SerializedName("id") val id : Int,
    @SerializedName("user_id") val userId : Int,
    @SerializedName("customer_food_cart_id") val customerFoodCartId : Int,
    @SerializedName("food_variance_flavor_id") val foodVarianceFlavorId : Int,
    @SerializedName("quantity") val quantity : Int,
    @SerializedName("name") val name : String,
    @SerializedName("pos_code") val posCode : String,
    @SerializedName("price") val price : String,
    @SerializedName("is_original") val isOriginal : Int,
): BaseModel
