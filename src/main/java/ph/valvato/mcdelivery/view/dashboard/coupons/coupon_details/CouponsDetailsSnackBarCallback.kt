/*
 * Runs the given function each time the snackbar is dismissed, whatever the dismissal event, after
 * the base callback's handling; showing the snackbar triggers only the base behaviour.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class CouponsDetailsSnackBarCallback(
    private val function: () -> Unit
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        function.invoke()
    }

    override fun onShown(sb: Snackbar?) {
        super.onShown(sb)
    }
}
