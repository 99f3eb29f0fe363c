/*
 * Holds one checkout add-on record as Gson reads it from JSON, each property under the key its
 * annotation names. Price and pos_code stay strings, so totals must parse them and codes compare
 * as text.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckoutFoodAddon(
    @SerializedName("id")
    val id : Int,
    @SerializedName("user_id")
    val userId : Int,
    @SerializedName("customer_food_cart_id")
    val customerFoodCartId : Int,
    @SerializedName("food_addon_id")
    val foodAddonId : Int,
    @SerializedName("quantity")
    val quantity : Int,
    @SerializedName("pos_code")
    val posCode : String,
    @SerializedName("item_name")
    val itemName : String,
    @SerializedName("price")
    val price : String,
) : BaseModel
