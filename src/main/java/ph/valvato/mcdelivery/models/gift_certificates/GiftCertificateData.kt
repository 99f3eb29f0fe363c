package ph.valvato.mcdelivery.models.gift_certificates

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Here giftCertificateId holds "gift_certificate_id", unlike GiftCertificateChildCode where it
 * holds "id". The nested info and child code default to null.
 */
data class GiftCertificateData(
	@field:b_2("id") val id: Int = 0,
	@field:b_2("gift_certificate_id") val giftCertificateId: Int = 0,
	@field:b_2("gift_certificate_child_code_id") val giftCertificateChildCodeId: Int = 0,
	@field:b_2("user_id") val userId: Int = 0,
	@field:b_2("code") val giftCertificateCode: String = "",
	@field:b_2("status") val giftCertificateStatus: String = "",
	@field:b_2("created_at") val giftCertificateCreatedAt: String = "",
	@field:b_2("updated_at") val giftCertificateUpdatedAt: String = "",
	@field:b_2("gift_certificate") val giftCertificateInfo: GiftCertificateInfo? = null,
	@field:b_2("child_code") val giftCertificateChildCode: GiftCertificateChildCode? = null
) : BaseModel
