/*
 * Carries a position and label captured when a dialog is set up into a dismiss handler on one of
 * five screens, chosen by kind. The target is stored as plain Object and cast per kind at dismiss
 * time, so one listener class covers checkout and several coupon screens.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.content.DialogInterface;

import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity;
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsFragment;
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponDetailsFragment;
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponsDetailsActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Cast only when the dialog is dismissed; a target whose class does not match the kind throws
     * ClassCastException then, not at construction.
     */
    public final Object target;
    public final int kind;
    public final String label;
    public final int position;

    /**
     * Convenience form for CouponsActivity that fixes kind to 1; its parameters come as position,
     * label, target, unlike the general constructor's label, position, kind, target.
     */
    public DialogDismissListener(int position, String label, CouponsActivity target) {
        this.kind = 1;
        this.position = position;
        this.label = label;
        this.target = target;
    }

    /**
     * General form: the caller must pass a target whose class matches kind, 0 for
     * CheckOutActivity, 2 for CouponsFragment, 3 for CouponDetailsFragment and any other value for
     * CouponsDetailsActivity.
     */
    public DialogDismissListener(String label, int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.label = label;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                int position = this.position;
                String label = this.label;
                CheckOutActivity.onExpiredCouponClick((CheckOutActivity) this.target, position, label, dialogInterface);
                return;
            }
            case 1: {
                String label = this.label;
                // This handler takes position before label and the target third, a different
                // parameter order from the other four handlers.
                CouponsActivity.expiredModalDismissed(this.position, label, (CouponsActivity) this.target, dialogInterface);
                return;
            }
            case 2: {
                int position = this.position;
                String label = this.label;
                CouponsFragment.onExpiredModalDismissed((CouponsFragment) this.target, position, label, dialogInterface);
                return;
            }
            case 3: {
                int position = this.position;
                String label = this.label;
                CouponDetailsFragment.onExpiredCouponRemoveConfirmed((CouponDetailsFragment) this.target, position, label, dialogInterface);
                return;
            }
            default: {
                int position = this.position;
                String label = this.label;
                CouponsDetailsActivity.onExpiredModalDismissed((CouponsDetailsActivity) this.target, position, label, dialogInterface);
                return;
            }
        }
    }
}
