/*
 * Gson-mapped request body naming the cart entries to delete in one call and the user who owns
 * them.
 */
package ph.valvato.mcdelivery.models.product_delete

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class DeleteMultipleProductCartBody(
    @SerializedName("food_cart_ids")
    val foodCartIds: List<Int>,
    @SerializedName("user_id")
    val userId: Any
) : BaseModel
