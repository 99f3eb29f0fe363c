/*
 * Gives the one navigation action out of the senior PWD discount listing, to the registration
 * selection screen; it carries no arguments, and the private constructor leaves only the companion
 * function.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class SeniorPwdDiscountListingFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSeniorPwdDiscountListingToFragmentSeniorPwdDiscountRegistration1Selection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentSeniorPwdDiscountListing_to_fragmentSeniorPwdDiscountRegistration1Selection)
    }
}
