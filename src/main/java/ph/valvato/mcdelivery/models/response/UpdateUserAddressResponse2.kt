package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

/**
 * Fields bind by their SerializedName names, and all three are declared non-null, including error_code.
 */
data class UpdateUserAddressResponse2(
    @SerializedName("error")
    val error: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("error_code")
    val errorCode: String
)
