/*
 * Maps one gift certificate record from JSON through Gson, nesting the certificate's details and
 * its child code as objects beside the flat ids, code and status.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both nested objects default to null, so a response without gift_certificate or child_code still
 * parses, and callers must check them.
 */
data class GiftCertificateData(
	@field:SerializedName("id") val id: Int = 0,
	@field:SerializedName("gift_certificate_id") val giftCertificateId: Int = 0,
	@field:SerializedName("gift_certificate_child_code_id") val giftCertificateChildCodeId: Int = 0,
	@field:SerializedName("user_id") val userId: Int = 0,
	@field:SerializedName("code") val giftCertificateCode: String = "",
	@field:SerializedName("status") val giftCertificateStatus: String = "",
	@field:SerializedName("created_at") val giftCertificateCreatedAt: String = "",
	@field:SerializedName("updated_at") val giftCertificateUpdatedAt: String = "",
	@field:SerializedName("gift_certificate") val giftCertificateInfo: GiftCertificateInfo? = null,
	@field:SerializedName("child_code") val giftCertificateChildCode: GiftCertificateChildCode? = null
) : BaseModel
