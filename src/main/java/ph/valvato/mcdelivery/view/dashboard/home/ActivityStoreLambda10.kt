/*
 * Hands out the hosting activity's ViewModelStore, so stored ViewModels live with the activity,
 * not the fragment; requireActivity throws when detached.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ActivityStoreLambda10
constructor(fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val fragment: Fragment = fragment

    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
