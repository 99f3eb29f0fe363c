/*
 * Like ReOrderIdBody, but also sends store_id; every field defaults to zero when omitted.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class ReOrderIdBodyNew (
    @SerializedName("id")
    var id : Int = 0,
    @SerializedName("user_id")
    var userId : Int = 0,
    @SerializedName("store_id")
    var storeId : Int = 0
)
