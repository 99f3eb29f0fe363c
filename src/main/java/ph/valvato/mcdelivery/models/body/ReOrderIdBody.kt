/*
 * Gson request body with id and user_id, both defaulting to zero.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class ReOrderIdBody (
    @SerializedName("id")
    var id : Int = 0,
    @SerializedName("user_id")
    var userId : Int = 0
)
