/*
 * Returns the activity's default view model factory each time it is invoked, as a zero-argument
 * function that other code can call lazily.
 */
package ph.valvato.mcdelivery.view.dashboard.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
