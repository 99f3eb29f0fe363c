/*
 * Runs a given action each time the snackbar it is attached to is dismissed, whatever the
 * dismissal event.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class CouponsSnackBarCallback(
    private val dismissAction: () -> Unit
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // The action runs after the base callback has handled the dismissal.
        dismissAction()
    }

    override fun onShown(transientBottomBar: Snackbar?) {
        super.onShown(transientBottomBar)
    }
}
