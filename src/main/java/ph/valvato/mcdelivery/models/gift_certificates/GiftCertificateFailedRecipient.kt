package ph.valvato.mcdelivery.models.gift_certificates

import m3.b_2

/**
 * Unlike the other models, userId is a String and no field has a default.
 */
data class GiftCertificateFailedRecipient(
	@field:b_2("user_id") val userId: String,
	@field:b_2("item_id") val itemId: Int,
	@field:b_2("item_code") val itemCode: String,
	@field:b_2("reason") val reason: String
)
