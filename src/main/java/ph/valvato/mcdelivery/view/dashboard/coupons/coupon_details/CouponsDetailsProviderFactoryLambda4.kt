/*
 * Supplies the activity's default ViewModelProvider.Factory, looking it up on the activity each
 * time it is invoked.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CouponsDetailsProviderFactoryLambda4(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
