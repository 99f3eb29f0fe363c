/*
 * Pairs a category's String id with its name, read by Gson from category_id and name.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CheckoutFoodCategories(
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("name") val name: String
) : BaseModel
