package ph.valvato.mcdelivery.models.gift_certificates

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is nullable. status is a String here, while GiftCertificateApplyData.status is an
 * Int.
 */
data class GiftCertificateApplyResponse(
    @field:b_2("data") val data: GiftCertificateApplyData?,
    @field:b_2("message") val message: String?,
    @field:b_2("title") val title: String?,
    @field:b_2("status") val status: String?
) : BaseModel
