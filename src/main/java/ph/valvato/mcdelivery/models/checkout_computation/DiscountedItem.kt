/*
 * Describes one discounted item by its poscode, name and quantity, read from JSON by Gson.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

data class DiscountedItem(
    @SerializedName("poscode")
    val poscode: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("qty")
    val qty: Int
)
