/*
 * Zero-argument function that returns the activity's viewModelStore, looking it up each time it is
 * invoked.
 */
package ph.valvato.mcdelivery.view.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultStore11(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
