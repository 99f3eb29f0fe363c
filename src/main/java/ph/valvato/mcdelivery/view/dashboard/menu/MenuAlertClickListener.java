/*
 * Handles clicks on a MenuFragment alert dialog. It carries the dialog, the fragment and the
 * AppAlert, so the chosen MenuFragment helper receives all three along with the clicked view. The
 * constructor that built the listener fixes which helper runs, because the two constructors differ
 * only in parameter order.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ph.valvato.mcdelivery.models.app_alert.AppAlert;

public final class MenuAlertClickListener implements View.OnClickListener {
    // Set by the constructor used: 0 redirects, 1 dismisses and shows the next alert.
    public final int mode;
    public final AlertDialog dialog;
    public final MenuFragment fragment;
    public final AppAlert alert;

    /**
     * Taking the dialog first selects mode 1, so the parameter order matters even though the same
     * three objects are stored either way.
     */
    public MenuAlertClickListener(AlertDialog alertDialog, MenuFragment menuFragment, AppAlert appAlert) {
        this.mode = 1;
        this.dialog = alertDialog;
        this.fragment = menuFragment;
        this.alert = appAlert;
    }

    /**
     * Taking the fragment first selects mode 0.
     */
    public MenuAlertClickListener(MenuFragment menuFragment, AppAlert appAlert, AlertDialog alertDialog) {
        this.mode = 0;
        this.fragment = menuFragment;
        this.alert = appAlert;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppAlert appAlert = this.alert;
                MenuFragment.onAlertRedirect$lambda$22$lambda$21(this.dialog, this.fragment, appAlert, view);
                return;
            default:
                MenuFragment menuFragment = this.fragment;
                AppAlert appAlert2 = this.alert;
                MenuFragment.dismissAndShowNextAlert$lambda$42(this.dialog, menuFragment, appAlert2, view);
                return;
        }
    }
}
