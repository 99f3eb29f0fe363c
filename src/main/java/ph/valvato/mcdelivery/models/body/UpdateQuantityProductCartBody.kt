/*
 * Gson request body for changing a cart item's quantity, sending the user, the cart entry, the new
 * quantity and the total price as integers.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class UpdateQuantityProductCartBody(
    @SerializedName("user_id")
    var user_id: Int,
    @SerializedName("food_cart_id")
    var foodCartId: Int ,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("total_price")
    var totalPrice: Int
    ) : BaseModel
