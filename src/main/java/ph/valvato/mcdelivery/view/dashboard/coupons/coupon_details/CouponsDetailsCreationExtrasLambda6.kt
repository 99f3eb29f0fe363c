/*
 * Returns CreationExtras for view model creation, preferring the optional producer's non-null
 * result and otherwise falling back to the activity's default extras.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CouponsDetailsCreationExtrasLambda6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?:
    activity.defaultViewModelCreationExtras
}
