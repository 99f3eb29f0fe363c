/*
 * Attaches a click action to an app alert dialog shown by HomeFragment. It carries the dialog, the
 * fragment and the alert, so the static handler can use all three when a view in the dialog is
 * clicked.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ph.valvato.mcdelivery.models.app_alert.AppAlert;

/** Handles a click in an app alert dialog; the constructor used picks the handler. */
public final class HomeAlertClickHandler implements View.OnClickListener {

    /**
     * The type is set only by the constructors and is never passed in. The fragment-first
     * constructor gives 0 and the dialog-first one gives 1.
     */
    public final int type;
    public final AlertDialog dialog;
    public final AppAlert appAlert;
    public final HomeFragment fragment;

    /**
     * Argument order alone selects the handler, so calling with (dialog, fragment, alert) instead
     * switches to the second handler.
     */
    public HomeAlertClickHandler(HomeFragment homeFragment, AppAlert appAlert, AlertDialog alertDialog) {
        this.type = 0;
        this.fragment = homeFragment;
        this.appAlert = appAlert;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Both handlers receive the same four arguments in the same order; only the method
                // called differs.
                HomeFragment.onAlertDialogClick(this.dialog, this.fragment, this.appAlert, view);
                break;
            default:
                HomeFragment.onAlertDialogClick2(this.dialog, this.fragment, this.appAlert, view);
                break;
        }
    }

    public HomeAlertClickHandler(AlertDialog alertDialog, HomeFragment homeFragment, AppAlert appAlert) {
        this.type = 1;
        this.dialog = alertDialog;
        this.fragment = homeFragment;
        this.appAlert = appAlert;
    }
}
