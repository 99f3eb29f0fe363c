/*
 * Sends a dialog's cancel event to one handler chosen by the which code, and casts the callback to
 * the type that handler expects.
 */
package ph.valvato.mcdelivery.utils

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.splash.SplashActivity
import android.app.Dialog

class DialogCancelListener(val which: Int, val callback: KeyEvent.Callback): DialogInterface.OnCancelListener {

    /**
     * Takes the same two arguments in swapped order.
     */
    constructor(callback: KeyEvent.Callback, which: Int) : this(which, callback)

    override fun onCancel(dialog: DialogInterface?) {
        // Dispatches to the cancel handler of the owner passed in as callback
        when (which) {
            // The callback's type must match which: a MaterialAutoCompleteTextView for 0, the
            // named activities for 1 and 2, and a Dialog otherwise, or the cast throws.
            0 -> onTimePickerDialogCancel(callback as MaterialAutoCompleteTextView, dialog)
            1 -> SelectAddressActivity.onSelectAddressDialogCancel(callback as SelectAddressActivity, dialog)
            2 -> SplashActivity.onSplashDialogCancel(callback as SplashActivity, dialog)
            else -> (callback as Dialog).cancel()
        }
    }
}
