/*
 * Returns the default ViewModelProvider.Factory of the given activity whenever invoked. It is
 * typed as a zero-argument function.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CheckOutActivityViewModelFactory19(private val activity: ComponentActivity): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each invocation reads defaultViewModelProviderFactory from the activity again.
        return activity.defaultViewModelProviderFactory
    }
}
