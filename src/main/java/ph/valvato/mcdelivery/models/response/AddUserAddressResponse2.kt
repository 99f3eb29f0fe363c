/*
 * Gson model for an address reply that keeps the error text and the error code in separate fields.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike AddUserAddressResponse, this class does not implement BaseModel.
 */
data class AddUserAddressResponse2(
    @SerializedName("address_id")
    val addressId: List<Int>,
    @SerializedName("error")
    val error: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("error_code")
    val errorCode: String
)
