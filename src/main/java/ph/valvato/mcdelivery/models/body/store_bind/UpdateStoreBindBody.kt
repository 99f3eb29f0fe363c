package ph.valvato.mcdelivery.models.body.store_bind

import m3.Json
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * userId is an Int here, while both address bodies send it as a String.
 */
data class UpdateStoreBindBody(
    @field:Json("user_id")
    val userId:Int,
    @field:Json("delivery_address")
    val deliveryAddress: DeliveryAddress,
    @field:Json("store_branch")
    val storeBranch: StoreBranch
):BaseModel
