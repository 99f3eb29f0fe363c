package ph.valvato.mcdelivery.models.gift_certificates

import m3.b_2

/**
 * status defaults to 0 when omitted, but profileTagging has no default.
 */
data class GiftCertificateApplyData(
    @field:b_2("status") val status: Int = 0,
    @field:b_2("profile_tagging") val profileTagging: GiftCertificateProfileTagging
)
