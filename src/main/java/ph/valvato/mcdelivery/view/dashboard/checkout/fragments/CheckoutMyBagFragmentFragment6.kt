/*
 * Returns the wrapped fragment, unchanged, each time it is invoked.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import androidx.fragment.app.Fragment

class CheckoutMyBagFragmentFragment6(private val fragment: Fragment): Function0<Fragment> {
    override operator fun invoke() = fragment
}
