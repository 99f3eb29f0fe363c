/*
 * Provides the activity's default ViewModelProvider.Factory through a no-argument function. The
 * factory is obtained only when invoked.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CheckOutActivityViewModelFactory7(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached here; the activity's default factory is fetched on every call.
        return activity.defaultViewModelProviderFactory
    }
}
