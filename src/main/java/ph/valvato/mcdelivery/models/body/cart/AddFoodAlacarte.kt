/*
 * Gson-mapped JSON entry holding a food_alacarte_id and name, both declared non-null.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

data class AddFoodAlacarte(
    @SerializedName("food_alacarte_id")
    val foodAlacarteId: Int,
    @SerializedName("food_alacarte_name")
    val name: String
)
