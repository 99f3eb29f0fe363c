package ph.valvato.mcdelivery.models.body.user_address

import m3.Json
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * address is a list, so one request can carry several addresses.
 */
data class AddUserAddressBody(

    @field:Json("user_id")
    val userId: String,

    @field:Json("address")
    val address: List<Address>


):BaseModel
