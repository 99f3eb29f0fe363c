/*
 * Forwards alert-modal button clicks to one of two static CouponsFragment handlers, passing the
 * dialog, fragment, alert and clicked view. All three references are captured at construction and
 * never change.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

// Click handlers for the alert modal buttons of CouponsFragment.
// The constructor overload chosen sets the mode:
//   mode 0 -> onAlertRedirectClicked
//   mode 1 -> onAlertDismissedNext
public final class CouponsAlertClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final CouponsFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ph.valvato.mcdelivery.models.app_alert.AppAlert alert;

    /**
     * The two constructors take the same three types in different orders, so the argument order at
     * the call site alone decides the mode, and swapping it silently switches the handler.
     */
    public CouponsAlertClickListener(
            CouponsFragment fragment,
            ph.valvato.mcdelivery.models.app_alert.AppAlert alert,
            androidx.appcompat.app.AlertDialog dialog) {
        this.mode = 0;
        this.fragment = fragment;
        this.alert = alert;
        this.dialog = dialog;
    }

    public CouponsAlertClickListener(
            androidx.appcompat.app.AlertDialog dialog,
            CouponsFragment fragment,
            ph.valvato.mcdelivery.models.app_alert.AppAlert alert) {
        this.mode = 1;
        this.dialog = dialog;
        this.fragment = fragment;
        this.alert = alert;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Any mode other than 0 reaches onAlertDismissedNext, though the constructors only ever
        // set 0 or 1.
        switch (mode) {
            case 0:
                CouponsFragment.onAlertRedirectClicked(dialog, fragment, alert, v);
                break;
            default:
                CouponsFragment.onAlertDismissedNext(dialog, fragment, alert, v);
                break;
        }
    }
}
