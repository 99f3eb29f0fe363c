/*
 * Reacts to a dialog being dismissed by calling a static handler on CheckOutActivity or
 * CheckOutGuestActivity, chosen by the integer given at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.content.DialogInterface;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Stored as the shared base type and cast in onDismiss. Kinds 0 and 1 need a CheckOutActivity,
     * and any other kind needs a CheckOutGuestActivity; a mismatch throws ClassCastException.
     */
    public final BaseMainActivity activity;
    public final int kind;

    public DismissListener(BaseMainActivity baseMainActivity, int i) {
        this.kind = i;
        this.activity = baseMainActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                CheckOutActivity.onStoreNotAvailableDismissed((CheckOutActivity) this.activity, dialogInterface);
                return;
            case 1:
                CheckOutActivity.onNoCouponApplicable((CheckOutActivity) this.activity, dialogInterface);
                return;
            default:
                CheckOutGuestActivity.onStoreUnavailableDismissed((CheckOutGuestActivity) this.activity, dialogInterface);
                return;
        }
    }
}
