/*
 * Wraps a fragment's argument Bundle in a no-argument function, so the arguments are read when the
 * function is called rather than when it is built.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment's navigation arguments, failing when there are none. */
class CouponDetailsFragmentNavArgs1(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {

    /**
     * The null check runs on every call, so arguments attached after construction but before the
     * first call are still found.
     */
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
