/*
 * Pairs numeric user and store ids under the JSON keys user_id and store_id, both defaulting to 0.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class UserIdWStoreIdBody(
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("store_id")
    var storeId: Int = 0
) : BaseModel
