/*
 * Returns the activity's own ViewModelStore when invoked, fetched each time, as the place its view
 * models are held.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CouponsViewModelStore2(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
