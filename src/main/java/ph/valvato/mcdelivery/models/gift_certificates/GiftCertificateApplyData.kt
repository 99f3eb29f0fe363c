/*
 * Status and profile tagging returned inside an apply reply; an absent status reads as 0.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName

data class GiftCertificateApplyData(
    @field:SerializedName("status") val status: Int = 0,
    @field:SerializedName("profile_tagging") val profileTagging: GiftCertificateProfileTagging
)
