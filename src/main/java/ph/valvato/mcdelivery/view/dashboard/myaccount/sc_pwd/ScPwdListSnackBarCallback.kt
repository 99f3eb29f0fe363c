/*
 * When the snackbar is dismissed, for any dismissal event, this callback sets the activity's
 * isDeleted to false and takes selectedUserId from TemporaryID.tempSelectedID. It returns both
 * with RESULT_OK under "selected_sc_pwd_id" and "isDeleted", then finishes the activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID

class ScPwdListSnackBarCallback(private val activity: ScPwdIdDetailsActivity): BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        val result = activity.scPwdListItems.filter { scPwdIdType ->
            scPwdIdType.id == activity.getSelectedScPwdIdType
        }
        val bundle = Bundle()
        val intent = Intent()
        activity.apply {
            isDeleted = false
            selectedUserId = TemporaryID.tempSelectedID
            bundle.putSerializable("selected_sc_pwd_id", selectedUserId)
            // isDeleted was set to false just above, so callers always receive false. The order in
            // which keys go into the bundle does not affect how they are read.
            bundle.putBoolean("isDeleted", isDeleted)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent);
            finish()
        }
    }

    override fun onShown(transientBottomBar: Snackbar?) {
        super.onShown(transientBottomBar)
    }
}
