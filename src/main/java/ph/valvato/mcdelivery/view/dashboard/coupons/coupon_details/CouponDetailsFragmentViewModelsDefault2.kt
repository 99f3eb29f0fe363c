/*
 * Calls the supplied owner producer on each invocation and returns its result, so every call may
 * yield a different owner.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CouponDetailsFragmentViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
