package ph.valvato.mcdelivery.models.body.store_bind

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Built from a user id plus one DeliveryAddress and one StoreBranch; all three are required.
 */
data class AddStoreBindBody(
    @b_2("user_id")
    val userId: Int,
    @b_2("delivery_address")
    val deliveryAddress: DeliveryAddress,
    @b_2("store_branch")
    val storeBranch: StoreBranch
):BaseModel
