/*
 * Zero-argument function returning the activity's default ViewModelProvider.Factory, read on each
 * call rather than captured at construction.
 */
package ph.valvato.mcdelivery.view.stm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelProviderFactory7(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
	Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
