/*
 * Wraps an apply reply with a code; Gson maps these unannotated properties by their exact names.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import ph.valvato.mcdelivery.models.base.BaseModel

data class GiftCertificateApplyDataResponse(
    val data: GiftCertificateApplyResponse?,
    val resonse_code: Int?
) : BaseModel
