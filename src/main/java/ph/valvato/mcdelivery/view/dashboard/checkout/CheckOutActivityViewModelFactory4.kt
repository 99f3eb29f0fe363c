/*
 * Zero-arity function that yields the activity's default ViewModelProvider.Factory. The lookup is
 * deferred until the function is called.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CheckOutActivityViewModelFactory4(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Delegates directly to the activity's defaultViewModelProviderFactory getter on each
        // call.
        return activity.defaultViewModelProviderFactory
    }
}
