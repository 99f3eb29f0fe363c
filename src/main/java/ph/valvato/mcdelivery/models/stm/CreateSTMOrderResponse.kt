/*
 * A read-only Gson mapping of a reply that carries the JSON keys status, invoice_number and
 * redirect_url.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CreateSTMOrderResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("invoice_number") val invoiceNumber: String,
    @SerializedName("redirect_url") val redirectURL: String
) : BaseModel
