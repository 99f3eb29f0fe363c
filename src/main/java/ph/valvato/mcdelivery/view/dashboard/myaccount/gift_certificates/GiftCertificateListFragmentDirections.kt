/*
 * Builds the navigation action from the gift-certificate list to the details screen, carrying the
 * selected certificate and its availability string. The arguments Bundle uses the same keys and
 * the same Parcelable-then-Serializable choice that GiftCertificateDetailsFragmentArgs.fromBundle
 * reads, so the details screen can decode what this sends.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

class GiftCertificateListFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when both the certificate and the isAvailable
     * string are equal; the action id is the same for every instance.
     */
    data class ActionGiftCertificateListFragment2ToGiftCertificateDetailsFragment(
        val giftCertificateData: GiftCertificateData,
        val isAvailable: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_giftCertificateListFragment2_to_giftCertificateDetailsFragment

        override val arguments: Bundle
                get() {
                    val result = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
                        result.putParcelable("giftCertificateData",
                                this.giftCertificateData as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(GiftCertificateData::class.java)) {
                        result.putSerializable("giftCertificateData",
                                this.giftCertificateData as Serializable)
                    } else {
                        throw UnsupportedOperationException(GiftCertificateData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putString("isAvailable", this.isAvailable)
                    return result
                }
    }

    companion object {
        fun actionGiftCertificateListFragment2ToGiftCertificateDetailsFragment(
            giftCertificateData: GiftCertificateData,
            isAvailable: String
        ): NavDirections =
                ActionGiftCertificateListFragment2ToGiftCertificateDetailsFragment(giftCertificateData,
                        isAvailable)
    }
}
