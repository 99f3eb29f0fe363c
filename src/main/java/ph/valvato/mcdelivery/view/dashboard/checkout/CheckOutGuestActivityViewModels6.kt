/*
 * Resolves CreationExtras for ViewModel creation: a non-null value from the optional producer
 * wins, and in every other case the activity's default extras are returned.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CheckOutGuestActivityViewModels6(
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
        // Fallback for a missing producer or a producer that returns null.
        return activity.defaultViewModelCreationExtras
    }
}
