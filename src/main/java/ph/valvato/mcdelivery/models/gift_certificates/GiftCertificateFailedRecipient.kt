/*
 * Maps a failed-recipient JSON entry through Gson: a string user id, an item id and code, and a
 * reason.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName

data class GiftCertificateFailedRecipient(
	@field:SerializedName("user_id") val userId: String,
	@field:SerializedName("item_id") val itemId: Int,
	@field:SerializedName("item_code") val itemCode: String,
	@field:SerializedName("reason") val reason: String
)
