/*
 * Supplies the one navigation action out of the gift-certificate details screen, back to the
 * certificate list, as directions that carry only the action id and no arguments.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class GiftCertificateDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGiftCertificateDetailsFragmentToGiftCertificateListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_giftCertificateDetailsFragment_to_giftCertificateListFragment)
    }
}
