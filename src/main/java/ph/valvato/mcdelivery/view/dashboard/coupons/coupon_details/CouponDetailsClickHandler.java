/*
 * Lets one OnClickListener class serve three CouponDetailsFragment click handlers. The int given
 * at construction is kept in a final field, and each click is passed with its View to the static
 * handler that int selects.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import android.view.View;

/** Forwards a click to the CouponDetailsFragment handler chosen by {@code type}. */
public final class CouponDetailsClickHandler implements View.OnClickListener {

    public final int type;
    public final CouponDetailsFragment fragment;

    public CouponDetailsClickHandler(CouponDetailsFragment couponDetailsFragment, int i) {
        this.type = i;
        this.fragment = couponDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly. A value of 2, or any other value including a negative
        // one, ends in the expired-modal handler.
        switch (this.type) {
            case 0:
                CouponDetailsFragment.onToolbarBackClicked(this.fragment, view);
                break;
            case 1:
                CouponDetailsFragment.onDeeplinkModalDismissClicked(this.fragment, view);
                break;
            default:
                CouponDetailsFragment.onExpiredModalDismissClicked(this.fragment, view);
                break;
        }
    }
}
