/*
 * Yields the activity's ViewModelStore on every call, scoping any view models obtained through it
 * to the activity.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CouponsDetailsViewModelStoreLambda5(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
