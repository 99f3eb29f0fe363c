/*
 * Supplies the activity's default ViewModelProvider.Factory whenever invoked, looking it up at
 * call time rather than capturing it when the object is built.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CheckOutGuestActivityViewModels4(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
