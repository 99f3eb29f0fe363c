/*
 * Routes CouponsActivity view clicks to one of three static handlers, each given the activity and
 * the clicked view, with the target fixed when the listener is built.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

// Click handlers of CouponsActivity; mode selects the handler.
public final class CouponsActivityClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity activity;

    public CouponsActivityClickListener(
            ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override 
    public final void onClick(android.view.View v) {
        // Only 0 and 1 are matched; 2 and any other value, even a negative one, go to
        // dismissExpiredModal.
        switch (mode) {
            case 0:
                CouponsActivity.onToolbarBackClicked(activity, v);
                break;
            case 1:
                CouponsActivity.onApplyCouponClicked(activity, v);
                break;
            default:
                CouponsActivity.dismissExpiredModal(activity, v);
                break;
        }
    }
}
