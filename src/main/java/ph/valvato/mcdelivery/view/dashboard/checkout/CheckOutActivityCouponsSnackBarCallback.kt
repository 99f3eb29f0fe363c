/*
 * Snackbar callback whose shown and dismissed hooks only forward to BaseCallback, so attaching it
 * adds no behaviour of its own.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class CheckOutActivityCouponsSnackBarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    /**
     * event holds one of the Snackbar DISMISS_EVENT constants, such as swipe, action, timeout or
     * manual.
     */
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
    }

    override fun onShown(snackbar: Snackbar?) {
        super.onShown(snackbar)
    }
}
