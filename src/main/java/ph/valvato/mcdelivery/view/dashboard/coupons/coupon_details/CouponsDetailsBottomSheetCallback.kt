/*
 * A bottom sheet callback whose state-change and slide overrides both do nothing, so attaching it
 * adds no behaviour to the sheet.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CouponsDetailsBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
