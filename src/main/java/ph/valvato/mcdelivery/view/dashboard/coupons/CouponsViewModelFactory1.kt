/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, read from the activity each
 * time it is invoked, for building its view models.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CouponsViewModelFactory1(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
