/*
 * Supplies the creation extras used when a view model is created for an activity, and is called
 * like a zero-argument function.
 */
package ph.valvato.mcdelivery.view.dashboard.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * Uses the activity's default extras when no producer is given or the producer returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
