/*
 * Gson model for one add-on line of an order summary.
 */
package ph.valvato.mcdelivery.models.stm.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the snake_case key in its SerializedName; prices and quantities
 * are whole numbers.
 */
data class Addon(
    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("total_quantity")
    val totalQuantity: Int
)
