/*
 * Function object that returns the given activity's default ViewModel factory, read each time it
 * is called.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer4(private val activity: ComponentActivity) :
  () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
