/*
 * Pairs two integer ids under the JSON keys user_id and food_cart_id, with no defaults.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class DeleteProductCartBody(
    @SerializedName("user_id")
    var user_id:Int,
    @SerializedName("food_cart_id")
    var foodCartId:Int):BaseModel
