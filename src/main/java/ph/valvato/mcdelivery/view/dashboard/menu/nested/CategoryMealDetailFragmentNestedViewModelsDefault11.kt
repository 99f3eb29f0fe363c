/*
 * A no-argument producer that returns the fragment it captured, the same instance each time it is
 * invoked.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0

internal class CategoryMealDetailFragmentNestedViewModelsDefault11(private val fragment: Fragment):
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
