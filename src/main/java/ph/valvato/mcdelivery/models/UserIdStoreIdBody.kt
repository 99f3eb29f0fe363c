/*
 * Pairs a numeric user id with a text store id for Gson serialization.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class UserIdStoreIdBody(
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("store_id")
    val storeId: String
) : BaseModel
