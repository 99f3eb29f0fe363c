/*
 * Supplies CreationExtras for a view model lookup. It returns the given producer's result when a
 * producer is present, and otherwise the activity's default creation extras.
 */
package ph.valvato.mcdelivery.view.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LocationMapCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
