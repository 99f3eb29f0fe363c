/*
 * Supplies ViewModel creation extras lazily, using the given producer's result when one is set and
 * otherwise the activity's defaults.
 */
package ph.valvato.mcdelivery.view.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider15(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
