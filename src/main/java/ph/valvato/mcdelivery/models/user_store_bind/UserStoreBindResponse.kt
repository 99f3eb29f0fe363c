/*
 * Wraps the store-binding payload with an integer status; data is nullable, so a response can
 * carry a status with no binding.
 */
package ph.valvato.mcdelivery.models.user_store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class UserStoreBindResponse(@SerializedName("data") val data: UserStoreBindData?,
                                 @SerializedName("status") val status: Int):BaseModel
