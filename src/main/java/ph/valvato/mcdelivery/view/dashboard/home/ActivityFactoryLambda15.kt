/*
 * Each invocation reads the hosting activity's default ViewModelProvider.Factory afresh; the
 * fragment must be attached, or requireActivity throws IllegalStateException.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class ActivityFactoryLambda15
constructor(fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment = fragment

    override operator fun invoke(): ViewModelProvider.Factory = this.fragment.requireActivity().defaultViewModelProviderFactory
}
