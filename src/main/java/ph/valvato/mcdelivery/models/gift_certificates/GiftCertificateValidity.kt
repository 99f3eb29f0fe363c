/*
 * Gson maps one validity row of a gift certificate, holding its own id, the parent
 * gift_certificate_id, a day value and raw timestamp strings.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The JSON key day fills giftCertificateActivityName, and the defaults of zero and empty string
 * also give Kotlin a no-argument constructor.
 */
data class GiftCertificateValidity(
    @SerializedName(value = "id")
    val giftCertificateId: Int = 0,
    @SerializedName(value = "gift_certificate_id")
    val giftCertificateGiftCertificateId: Int = 0,
    @SerializedName(value = "day")
    val giftCertificateActivityName: String = "",
    @SerializedName(value = "created_at")
    val giftCertificateCreatedAt: String = "",
    @SerializedName(value = "updated_at")
    val giftCertificatePpdatedAt: String = ""
) : BaseModel
