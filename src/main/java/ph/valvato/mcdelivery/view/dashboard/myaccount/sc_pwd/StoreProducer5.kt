/*
 * Function object that returns the activity's ViewModelStore each time it is called, so ViewModels
 * are scoped to that activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer5(private val activity: ComponentActivity) :
  () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
