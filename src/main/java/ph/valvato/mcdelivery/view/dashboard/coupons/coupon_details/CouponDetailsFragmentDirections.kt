/*
 * Builds the navigation action from the coupon details screen to the coupons screen, which carries
 * no arguments; the class itself cannot be instantiated.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ph.valvato.mcdelivery.R

class CouponDetailsFragmentDirections private constructor() {
    companion object {
        fun actionCouponDetailsFragmentToCouponsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_couponDetailsFragment_to_couponsFragment)
    }
}
