/*
 * Works out the CreationExtras used to build a ViewModel, taking the optional producer's result
 * when it is non-null and the activity's default extras otherwise.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CheckOutGuestActivityViewModels9(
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
        // Taken when the producer is null or its result is null.
        return activity.defaultViewModelCreationExtras
    }
}
