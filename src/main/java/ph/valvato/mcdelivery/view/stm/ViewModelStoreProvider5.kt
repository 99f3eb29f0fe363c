/*
 * Zero-argument function returning the activity's ViewModelStore, fetched from the activity each
 * time it is invoked.
 */
package ph.valvato.mcdelivery.view.stm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider5(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
	Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = activity.viewModelStore
}
