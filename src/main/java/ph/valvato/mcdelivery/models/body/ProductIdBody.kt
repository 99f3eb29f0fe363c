/*
 * Three integer ids, each 0 by default, that Gson maps to id, store_id and user_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class ProductIdBody(
    @SerializedName("id")
    var productId: Int = 0,
    @SerializedName("store_id")
    var storeId: Int = 0,
    @SerializedName("user_id")
    var userId: Int = 0
)
