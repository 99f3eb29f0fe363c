/*
 * Gives the activity's default ViewModelProvider.Factory on every call, fetched from the activity
 * only when invoked, for use as a lazy factory producer.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CheckOutGuestActivityViewModels7(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
