/*
 * Declares the list screen's contract: registering its alert dialog and fragment, and handling
 * taps on renew-now and the tooltip.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public interface ScPwdListStateListener {

    // Register Methods
    void registerAlertDialog(AlertDialog alertDialog);
    void registerFragment(Fragment fragment);

    void onRenewNowClicked();
    void onToolTipClicked();
}
