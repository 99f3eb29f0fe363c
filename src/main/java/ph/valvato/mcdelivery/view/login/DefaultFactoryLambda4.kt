/*
 * Hands out the activity's default ViewModelProvider.Factory as a no-argument function, reading
 * the property when called, not at construction.
 */
package ph.valvato.mcdelivery.view.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactoryLambda4(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
