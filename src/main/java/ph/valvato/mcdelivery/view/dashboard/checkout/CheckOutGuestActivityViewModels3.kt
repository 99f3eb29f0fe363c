/*
 * Chooses CreationExtras for ViewModel creation, preferring a non-null result from the optional
 * producer and falling back to the activity's default extras otherwise.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CheckOutGuestActivityViewModels3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // Used both when the producer is absent and when it yields null.
        return activity.defaultViewModelCreationExtras
    }
}
