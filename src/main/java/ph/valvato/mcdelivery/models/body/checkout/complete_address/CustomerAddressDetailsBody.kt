/*
 * Holds the address details that Gson writes as JSON under snake_case keys set on the backing
 * fields; none of the five values may be null.
 */
package ph.valvato.mcdelivery.models.body.checkout.complete_address

import com.google.gson.annotations.SerializedName

data class CustomerAddressDetailsBody(
    @field:SerializedName("address_id")
    val addressId: Int,
    @field:SerializedName("address_remarks")
    val addressRemarks: String,
    @field:SerializedName("landmark")
    val landmark: String,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("user_id")
    val userId: Int,
)
