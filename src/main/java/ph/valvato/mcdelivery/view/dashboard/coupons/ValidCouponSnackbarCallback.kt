package ph.valvato.mcdelivery.view.dashboard.coupons

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Both overrides only call the base callback, so showing or dismissing adds no behaviour of its
 * own.
 */
class ValidCouponSnackbarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    // Runs when a Snackbar is no longer visible.
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
        super.onDismissed(snackbar, event)
    }

    // Runs when a Snackbar first appears.
    override fun onShown(snackbar: Snackbar?) {
        super.onShown(snackbar)
    }
}
