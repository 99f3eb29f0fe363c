/*
 * Gson model for an add-address reply, holding a list of address ids, a status code and a text
 * message.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Gson fills message from a "message" or an "errors" key; if both appear, the later one wins.
 */
data class AddUserAddressResponse(
    @SerializedName("address_id")
    val addressId: List<Int>,
    @SerializedName("message", alternate = ["errors"])
    val message: String,
    @SerializedName("status")
    val status: Int
): BaseModel
