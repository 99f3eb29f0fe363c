/*
 * Receives state changes and slide offsets from a BottomSheetBehavior, and both handlers leave the
 * sheet exactly as the behavior set it.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CouponDetailsFragmentBottomSheetExpand1 : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
