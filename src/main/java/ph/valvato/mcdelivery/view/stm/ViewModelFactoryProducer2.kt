/*
 * A zero-argument function object that returns the activity's default ViewModelProvider.Factory.
 */
package ph.valvato.mcdelivery.view.stm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer2(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call, not captured when this object is
        // constructed.
        return activity.defaultViewModelProviderFactory
    }
}
