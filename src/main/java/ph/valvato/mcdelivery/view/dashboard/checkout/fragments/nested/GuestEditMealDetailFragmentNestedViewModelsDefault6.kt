/*
 * Returns the fragment passed to the constructor, unchanged, every time it is invoked.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Default owner producer: the fragment itself.
class GuestEditMealDetailFragmentNestedViewModelsDefault6(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
