/*
 * A Snackbar callback whose shown and dismissed hooks only pass through to the base class and add
 * no behavior of their own.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class CouponDetailsFragmentValidCouponSnackBar1 : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onShown(transientBottomBar: Snackbar?) {
        super.onShown(transientBottomBar)
    }

    /**
     * The event code tells why the bar closed and is handed to the base implementation as is.
     */
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
    }
}
