/*
 * Returns the activity's view model store when invoked, so view models resolved through it are
 * scoped to that activity.
 */
package ph.valvato.mcdelivery.view.dashboard.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
