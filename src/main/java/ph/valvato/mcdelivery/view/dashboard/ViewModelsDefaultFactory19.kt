/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory, reading it
 * on every invocation rather than at construction.
 */
package ph.valvato.mcdelivery.view.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultFactory19(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
