/*
 * Gson-read record of one add-on tied to a cart entry through customer_food_cart_id and
 * food_alacarte_addon_id.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Quantity is an Int but price stays the JSON String, not a number.
 */
data class CheckoutFoodAlacarteAddOn(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("customer_food_cart_id") val customerFoodCartId: Int,
    @SerializedName("food_alacarte_addon_id") val foodAlacarteAddonId: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("item_name") val itemName: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String
) : BaseModel
