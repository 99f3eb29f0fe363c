/*
 * Gson model nesting a delivery address and store branch under a user id, serialized with
 * snake_case JSON keys.
 */
package ph.valvato.mcdelivery.models.body.store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AddStoreBindBody(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("delivery_address")
    val deliveryAddress: DeliveryAddress,
    @SerializedName("store_branch")
    val storeBranch: StoreBranch
):BaseModel
