/*
 * Returns the activity's default ViewModel factory when invoked, for use as a lazily evaluated
 * factory source.
 */
package ph.valvato.mcdelivery.view.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider28(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
