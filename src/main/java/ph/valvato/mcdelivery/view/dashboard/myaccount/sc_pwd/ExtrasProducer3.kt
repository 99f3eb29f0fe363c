/*
 * Supplies ViewModel creation extras: the given producer's result if that is non-null, otherwise
 * the activity's default extras.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras? {
    override fun invoke(): CreationExtras? {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
