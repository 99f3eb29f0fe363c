/*
 * Zero-argument producer returning the same captured Fragment on every invocation.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment

class HomeFragmentViewModelsDefault6(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
