/*
 * Handles button clicks inside an AlertDialog shown by the second registration form. It passes
 * both the fragment and that dialog to one of two static handlers, so the handler can act on the
 * dialog the button belongs to. The index fixed at construction selects the handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SeniorPwdRegistration2DialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Held so the handler receives the same dialog this listener was attached to, rather than one
     * looked up at click time.
     */
    public final AlertDialog dialog;

    public final SeniorPwdDiscountRegistration2FormFragment fragment;

    public SeniorPwdRegistration2DialogClickListener(SeniorPwdDiscountRegistration2FormFragment seniorPwdDiscountRegistration2FormFragment, AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration2FormFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration2FormFragment seniorPwdDiscountRegistration2FormFragment = this.fragment;
        AlertDialog alertDialog = this.dialog;
        // 0 reaches handleFirstDialogButtonClick; any other value reaches
        // handleSecondDialogButtonClick.
        switch (i) {
            case 0:
                SeniorPwdDiscountRegistration2FormFragment.handleFirstDialogButtonClick(seniorPwdDiscountRegistration2FormFragment, alertDialog, view);
                return;
            default:
                SeniorPwdDiscountRegistration2FormFragment.handleSecondDialogButtonClick(seniorPwdDiscountRegistration2FormFragment, alertDialog, view);
                return;
        }
    }
}
