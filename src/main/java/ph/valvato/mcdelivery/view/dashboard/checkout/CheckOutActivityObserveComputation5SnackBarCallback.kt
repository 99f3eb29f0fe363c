/*
 * Snackbar callback for showing and dismissing a snackbar. Both overrides only call the
 * BaseCallback implementation, so behaviour matches the base class.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class CheckOutActivityObserveComputation5SnackBarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onShown(snackbar: Snackbar?) {
        super.onShown(snackbar)
    }

    /**
     * event is the dismissal reason, one of the Snackbar DISMISS_EVENT constants such as swipe,
     * action or timeout.
     */
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
    }
}
