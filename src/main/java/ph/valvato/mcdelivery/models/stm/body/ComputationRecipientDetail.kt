/*
 * Holds one recipient's first name, last name and food quantity for Gson, with quantity kept as a
 * String.
 */
package ph.valvato.mcdelivery.models.stm.body

import com.google.gson.annotations.SerializedName

data class ComputationRecipientDetail(
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("food_quantity")
    val foodQuantity: String
)
