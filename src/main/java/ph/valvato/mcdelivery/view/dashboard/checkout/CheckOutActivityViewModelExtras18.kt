/*
 * No-argument provider of CreationExtras for ViewModel creation. It prefers the caller's producer
 * over the activity defaults.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CheckOutActivityViewModelExtras18(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis operator only applies when extrasProducer itself is null. In that case,
        // defaultViewModelCreationExtras is fetched from the activity on each invoke.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
