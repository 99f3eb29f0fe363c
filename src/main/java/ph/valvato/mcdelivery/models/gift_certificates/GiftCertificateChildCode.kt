/*
 * Maps a gift certificate child code JSON object through Gson, binding each property to its
 * snake_case key by SerializedName rather than by its Kotlin name.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys stay 0 or
 * empty, or null for awarded_by alone.
 */
data class GiftCertificateChildCode(
	@field:SerializedName("id") val giftCertificateId: Int = 0,
	@field:SerializedName("gift_certificate_id") val giftCertificateGiftCertificateId: Int = 0,
	@field:SerializedName("code") val giftCertificateCode: String = "",
	@field:SerializedName("user_id") val giftCertificateUserId: Int = 0,
	@field:SerializedName("status") val giftCertificateStatus: String = "",
	@field:SerializedName("created_at") val giftCertificateCreatedAt: String = "",
	@field:SerializedName("updated_at") val giftCertificatePpdatedAt: String = "",
	@field:SerializedName("awarded_by") val giftCertificateAwardedBy: String? = null,
	@field:SerializedName("email_address") val giftCertificateEmailAddress: String = ""
) : BaseModel
