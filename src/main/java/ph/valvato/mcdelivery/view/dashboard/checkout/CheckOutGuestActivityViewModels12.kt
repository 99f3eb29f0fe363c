/*
 * Picks the CreationExtras for creating a ViewModel: the result of the optional producer when one
 * is given and it returns non-null, otherwise the activity's default extras.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CheckOutGuestActivityViewModels12(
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
        // Reached when no producer was given or the producer returned null.
        return activity.defaultViewModelCreationExtras
    }
}
