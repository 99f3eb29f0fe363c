/*
 * Returns the activity's default ViewModelProvider.Factory. It reads the factory from the activity
 * each time it is invoked, not at construction.
 */
package ph.valvato.mcdelivery.view.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class LocationMapFactoryProducer(
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
