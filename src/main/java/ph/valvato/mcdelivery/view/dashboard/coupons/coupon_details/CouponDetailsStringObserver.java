/*
 * Feeds values from an androidx.lifecycle Observer into one of two CouponDetailsFragment string
 * handlers, chosen by the constructor's type and fixed for the observer's life.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import androidx.lifecycle.Observer;

/** Forwards an observed string to the CouponDetailsFragment handler chosen by {@code type}. */
public final class CouponDetailsStringObserver implements Observer {

    public final int type;
    public final CouponDetailsFragment fragment;

    public CouponDetailsStringObserver(CouponDetailsFragment couponDetailsFragment, int i) {
        this.type = i;
        this.fragment = couponDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 goes to the user-store-bind handler and every other value goes to the user-id
        // handler. onChanged returns nothing, so no handler result reaches the caller.
        switch (this.type) {
            case 0:
                CouponDetailsFragment.handleUserStoreBind(this.fragment, (String) obj);
                break;
            default:
                CouponDetailsFragment.handleUserId(this.fragment, (String) obj);
                break;
        }
    }
}
