/*
 * Returns the same fragment it was constructed with on every call, without any lookup or check.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class GuestEditMealBundleDetailFragmentNestedViewModelsFragment6(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke() = fragment

}
