/*
 * Pairs a menu category id with its name, which Gson reads from JSON.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

data class MenuCategories(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
