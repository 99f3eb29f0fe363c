/*
 * Carries one sized food variant decoded from JSON, with each property bound by @SerializedName to
 * its snake_case key, including the cart and user id fields.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only the three slashed-price fields are nullable. isFlavor and isSlashedPrice are declared as
 * Int rather than Boolean, and price is a String as in the other two models.
 */
data class GFoodVariance (
    @SerializedName ("cms_food_size")
    val cmsFoodSize: String,

    @SerializedName ("cms_food_size_id")
    val cmsFoodSizeId: Int,

    @SerializedName ("customer_food_cart_id")
    val customerFoodCartId: Int,

    @SerializedName ("food_variance_id")
    val foodVarianceId: Int,

    @SerializedName ("id")
    val id: Int,

    @SerializedName ("is_flavor")
    val isFlavor: Int,

    @SerializedName ("is_slashed_price")
    val isSlashedPrice: Int?,

    @SerializedName ("menu_name")
    val menuName: String,

    @SerializedName ("pos_code")
    val posCode: String,

    @SerializedName ("price")
    val price: String,

    @SerializedName ("saved_price")
    val savedPrice: Int?,

    @SerializedName ("slashed_price")
    val slashedPrice: Int?,

    @SerializedName ("user_id")
    val userId: Int
): BaseModel
