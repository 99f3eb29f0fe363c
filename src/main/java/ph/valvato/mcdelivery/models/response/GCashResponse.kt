/*
 * Gson maps a GCash payment reply; redirectUrl also takes the "message" key, so it may hold
 * message text rather than a URL.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GCashResponse(
    @SerializedName("acquirementId")
    val acquirementId: String,
    @SerializedName("client_reference_number")
    val clientReferenceNumber: String,
    @SerializedName(value = "redirectUrl", alternate = ["message"])
    val redirectUrl: String,
    @SerializedName("status")
    val status: Int
): BaseModel
