/*
 * When the snackbar is dismissed, for any dismissal event, this callback clears the activity's
 * isDeleted and copies TemporaryID.tempSelectedID into selectedUserId. It then sends both back
 * under "isDeleted" and "selected_sc_pwd_id" with RESULT_OK and finishes the activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID

class DeletedSnackBarCallback(private val activity: ScPwdIdDetailsActivity): BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        val bundle = Bundle()
        val intent = Intent()
        activity.apply {
            isDeleted = false
            // isDeleted has just been set to false, so the result always carries false.
            bundle.putBoolean("isDeleted", isDeleted)
            selectedUserId = TemporaryID.tempSelectedID
            bundle.putSerializable("selected_sc_pwd_id", selectedUserId)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent);
            finish()
        }
    }

    override fun onShown(transientBottomBar: Snackbar?) {
        super.onShown(transientBottomBar)
    }
}
