/*
 * Request body sending a user's ID with a list of addresses to add, serialized by Gson.
 */
package ph.valvato.mcdelivery.models.body.user_address

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AddUserAddressBody(

    @field:SerializedName("user_id")
    val userId: String,

    @field:SerializedName("address")
    val address: List<Address>


):BaseModel
