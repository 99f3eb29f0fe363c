/*
 * Gson-mapped reply to an address update, holding address ids, a message and a status.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * message is filled from either the "message" or the "errors" key.
 */
data class UpdateUserAddressResponse(
    @SerializedName("address_id")
    val addressId: List<String>,
    @SerializedName("message", alternate = ["errors"])
    val message: String,
    @SerializedName("status")
    val status: Int
) : BaseModel
