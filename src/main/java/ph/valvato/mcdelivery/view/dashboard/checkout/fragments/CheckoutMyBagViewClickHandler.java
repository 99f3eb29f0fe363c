/*
 * Routes clicks on CheckoutMyBagFragment's main buttons to static handlers, choosing by the type
 * set at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import android.view.View;

public final class CheckoutMyBagViewClickHandler implements View.OnClickListener {
    public final int type;
    public final CheckoutMyBagFragment fragment;

    public CheckoutMyBagViewClickHandler(CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is checkout, 1 back and 2 add more; any other value, not only 3, reaches the
        // apply-coupon handler, so any unlisted number is treated as a coupon click.
        switch (this.type) {
            case 0:
                CheckoutMyBagFragment.onCheckoutClicked(this.fragment, view);
                return;
            case 1:
                CheckoutMyBagFragment.onBackClicked(this.fragment, view);
                return;
            case 2:
                CheckoutMyBagFragment.onAddMoreClicked(this.fragment, view);
                return;
            default:
                CheckoutMyBagFragment.onApplyCouponClicked(this.fragment, view);
                return;
        }
    }
}
