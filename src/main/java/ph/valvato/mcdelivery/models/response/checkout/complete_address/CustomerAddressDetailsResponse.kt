/*
 * Holds a parsed address-details reply: a status code, the address record under the data key, and
 * a message that may be absent.
 */
package ph.valvato.mcdelivery.models.response.checkout.complete_address

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

class CustomerAddressDetailsResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("data")
    val customerAddressDetailsResponseData: CustomerAddressDetailsResponseData,
    @SerializedName("message")
    val message: String?
) : BaseModel
