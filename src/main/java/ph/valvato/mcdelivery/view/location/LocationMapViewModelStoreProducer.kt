/*
 * Returns the activity's ViewModelStore on each call, so view models are held in that activity's
 * store.
 */
package ph.valvato.mcdelivery.view.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class LocationMapViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
