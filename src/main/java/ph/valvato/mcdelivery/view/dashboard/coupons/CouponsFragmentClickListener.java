/*
 * Sends clicks on CouponsFragment views to one of three static handlers, each given the fragment
 * and the clicked view.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

// Click handlers of CouponsFragment; mode selects the handler.
public final class CouponsFragmentClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final CouponsFragment fragment;

    public CouponsFragmentClickListener(
            CouponsFragment fragment,
            int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Only 0 and 1 are matched; 2 and every other value go to onExpiredDeeplinkConfirmed.
        switch (mode) {
            case 0: CouponsFragment.onExpiredModalConfirmed(fragment, v); break;
            case 1: CouponsFragment.onApplyCouponClicked(fragment, v); break;
            default: CouponsFragment.onExpiredDeeplinkConfirmed(fragment, v); break;
        }
    }
}
