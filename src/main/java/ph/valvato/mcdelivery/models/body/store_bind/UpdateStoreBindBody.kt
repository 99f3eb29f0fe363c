/*
 * Request body that binds a user's delivery address to a store branch.
 */
package ph.valvato.mcdelivery.models.body.store_bind

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Gson writes each field under the snake_case key in its annotation.
 */
data class UpdateStoreBindBody(
    @field:SerializedName("user_id")
    val userId:Int,
    @field:SerializedName("delivery_address")
    val deliveryAddress: DeliveryAddress,
    @field:SerializedName("store_branch")
    val storeBranch: StoreBranch
):BaseModel
