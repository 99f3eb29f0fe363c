/*
 * Records the outcome of a tagging request, with recipients split into those that succeeded and
 * those that failed.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName

/**
 * The two lists have no defaults, so there is no no-argument constructor and Gson skips the
 * constructor and its defaults.
 */
data class GiftCertificateProfileTagging(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("data_type")
    val dataType: Int = 0,
    @SerializedName("operation")
    val operation: Int = 0,
    @SerializedName("success_recipient")
    val successRecipient: List<GiftCertificateSuccessRecipient>,
    @SerializedName("failed_recipient")
    val failedRecipient: List<GiftCertificateFailedRecipient>,
)
