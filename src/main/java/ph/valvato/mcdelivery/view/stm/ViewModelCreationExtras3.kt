/*
 * Supplies view model CreationExtras: the producer's result when a producer exists and returns
 * non-null, otherwise the activity's default extras.
 */
package ph.valvato.mcdelivery.view.stm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtras3(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0),
	Function0<CreationExtras> {
	override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
