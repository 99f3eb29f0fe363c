/*
 * Gson maps one recipient entry from the JSON keys user_id, item_id, item_code and reason onto
 * these fields.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so all four must be given when building this in Kotlin.
 */
data class GiftCertificateSuccessRecipient(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_code")
    val itemCode: String,
    @SerializedName("reason")
    val reason: String
)
