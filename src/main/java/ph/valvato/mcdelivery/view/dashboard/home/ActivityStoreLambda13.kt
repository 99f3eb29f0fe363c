package ph.valvato.mcdelivery.view.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ActivityStoreLambda13
constructor(fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val `$this_activityViewModels`: Fragment = fragment

    override operator fun invoke(): ViewModelStore = `$this_activityViewModels`.requireActivity().viewModelStore
}
