/*
 * Routes view clicks to one of two CouponsDetailsActivity handlers: dismissing the expired modal
 * or going back. Each instance is built with its own type.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import android.view.View;

/** Forwards a click to the CouponsDetailsActivity handler chosen by {@code type}. */
public final class CouponsDetailsActivityClickHandler implements View.OnClickListener {
    public final CouponsDetailsActivity activity;

    public final int type;

    public CouponsDetailsActivityClickHandler(CouponsDetailsActivity couponsDetailsActivity, int i) {
        this.type = i;
        this.activity = couponsDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 picks the modal dismissal. A value of 1, or any other value, falls to the back
        // handler.
        switch (this.type) {
            case 0:
                CouponsDetailsActivity.dismissExpiredModal(this.activity, view);
                break;
            default:
                CouponsDetailsActivity.onBackClicked(this.activity, view);
                break;
        }
    }
}
