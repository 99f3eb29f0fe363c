/*
 * A zero-argument function object that returns the activity's ViewModelStore, read when invoked
 * rather than when constructed.
 */
package ph.valvato.mcdelivery.view.stm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
