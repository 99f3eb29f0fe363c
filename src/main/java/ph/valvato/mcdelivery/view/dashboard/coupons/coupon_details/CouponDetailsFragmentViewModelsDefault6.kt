/*
 * A no-argument function that hands back the fragment it captured, the same instance on every
 * call.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class CouponDetailsFragmentViewModelsDefault6(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
