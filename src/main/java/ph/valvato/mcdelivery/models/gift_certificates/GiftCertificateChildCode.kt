package ph.valvato.mcdelivery.models.gift_certificates

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Annotated keys differ from property names: giftCertificateId holds "id", the parent
 * certificate's id is giftCertificateGiftCertificateId. Only awardedBy may be null.
 */
data class GiftCertificateChildCode(
	@field:b_2("id") val giftCertificateId: Int = 0,
	@field:b_2("gift_certificate_id") val giftCertificateGiftCertificateId: Int = 0,
	@field:b_2("code") val giftCertificateCode: String = "",
	@field:b_2("user_id") val giftCertificateUserId: Int = 0,
	@field:b_2("status") val giftCertificateStatus: String = "",
	@field:b_2("created_at") val giftCertificateCreatedAt: String = "",
	@field:b_2("updated_at") val giftCertificatePpdatedAt: String = "",
	@field:b_2("awarded_by") val giftCertificateAwardedBy: String? = null,
	@field:b_2("email_address") val giftCertificateEmailAddress: String = ""
) : BaseModel
