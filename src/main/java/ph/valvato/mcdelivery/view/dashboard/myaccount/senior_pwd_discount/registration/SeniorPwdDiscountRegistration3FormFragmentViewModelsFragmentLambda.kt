/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import androidx.fragment.app.Fragment

class SeniorPwdDiscountRegistration3FormFragmentViewModelsFragmentLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
