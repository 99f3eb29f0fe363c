/*
 * Routes a click on an app alert dialog button to the fragment's primary or secondary alert
 * handler, passing along the dialog, fragment, alert and clicked view. Which handler runs depends
 * only on which constructor built the instance.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ph.valvato.mcdelivery.models.app_alert.AppAlert;

public final class CheckoutMyBagAlertClickHandler implements View.OnClickListener {
    /**
     * Set by the constructor rather than passed in: 1 means the secondary handler and 0 means the
     * primary one.
     */
    public final int type;
    public final AppAlert appAlert;
    public final AlertDialog dialog;
    public final CheckoutMyBagFragment fragment;

    /**
     * The dialog-first argument order builds the secondary-button handler. The fragment-first
     * constructor below builds the primary one, so swapping constructors swaps which handler a
     * click reaches.
     */
    public CheckoutMyBagAlertClickHandler(AlertDialog alertDialog, CheckoutMyBagFragment checkoutMyBagFragment, AppAlert appAlert) {
        this.type = 1;
        this.dialog = alertDialog;
        this.fragment = checkoutMyBagFragment;
        this.appAlert = appAlert;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppAlert appAlert = this.appAlert;
                CheckoutMyBagFragment.onAppAlertPrimaryClicked(this.dialog, this.fragment, appAlert, view);
                return;
            default:
                CheckoutMyBagFragment checkoutMyBagFragment = this.fragment;
                AppAlert alert = this.appAlert;
                CheckoutMyBagFragment.onAppAlertSecondaryClicked(this.dialog, checkoutMyBagFragment, alert, view);
                return;
        }
    }

    public CheckoutMyBagAlertClickHandler(CheckoutMyBagFragment checkoutMyBagFragment, AppAlert appAlert, AlertDialog alertDialog) {
        this.type = 0;
        this.fragment = checkoutMyBagFragment;
        this.appAlert = appAlert;
        this.dialog = alertDialog;
    }
}
