package ph.valvato.mcdelivery.models.gift_certificates

import serialization.JsonName

/**
 * Both recipient lists have no default and must always be supplied. The three Int codes default to
 * 0.
 */
data class GiftCertificateProfileTagging(
    @JsonName("type")
    val type: Int = 0,
    @JsonName("data_type")
    val dataType: Int = 0,
    @JsonName("operation")
    val operation: Int = 0,
    @JsonName("success_recipient")
    val successRecipient: List<GiftCertificateSuccessRecipient>,
    @JsonName("failed_recipient")
    val failedRecipient: List<GiftCertificateFailedRecipient>,
)
