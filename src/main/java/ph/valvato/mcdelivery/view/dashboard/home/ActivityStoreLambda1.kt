/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there belong to the activity
 * rather than this fragment; requires an attached fragment.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ActivityStoreLambda1
constructor(fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val fragment: Fragment = fragment

    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
