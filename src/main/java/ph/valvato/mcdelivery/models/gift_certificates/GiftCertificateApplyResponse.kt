/*
 * Reply to applying a gift certificate. Every field is nullable, so absent keys decode as null,
 * and status here is a string, unlike the integer status inside data.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GiftCertificateApplyResponse(
    @field:SerializedName("data") val data: GiftCertificateApplyData?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("status") val status: String?
) : BaseModel
