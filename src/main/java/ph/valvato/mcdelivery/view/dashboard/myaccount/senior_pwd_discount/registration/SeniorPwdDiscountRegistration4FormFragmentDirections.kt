/*
 * Provides the navigation action from the fourth registration form to the senior/PWD discount
 * listing. It carries no arguments, and the private constructor leaves only the companion factory
 * usable.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class SeniorPwdDiscountRegistration4FormFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSeniorPwdDiscountRegistration4FormToFragmentSeniorPwdDiscountListing(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_senior_pwd_discount_registration_4_form_to_fragment_senior_pwd_discount_listing)
    }
}
