/*
 * Snackbar callback whose onShown and onDismissed overrides only delegate to BaseCallback.
 * Registering it adds no behaviour of its own to the snackbar.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class CheckOutActivityObserveComputationSnackBarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onShown(snackbar: Snackbar?) {
        super.onShown(snackbar)
    }

    /**
     * event reports why the snackbar closed, as one of the DISMISS_EVENT constants such as action,
     * timeout or swipe.
     */
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
    }
}
