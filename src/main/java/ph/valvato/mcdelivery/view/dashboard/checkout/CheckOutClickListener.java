/*
 * Turns one View.OnClickListener class into thirteen different checkout-screen click actions. The
 * integer passed at construction selects which static CheckOutActivity method receives the
 * activity and the clicked view. Each instance is bound to one action for its lifetime, so a
 * screen needs one instance per button, each built with the matching number.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

public final class CheckOutClickListener implements View.OnClickListener {
    public final CheckOutActivity activity;
    /**
     * Selects the handler. The field is final, so the mapping cannot change after construction.
     */
    public final int kind;

    public CheckOutClickListener(CheckOutActivity checkOutActivity, int i) {
        this.kind = i;
        this.activity = checkOutActivity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 11 are explicit. The number 12 and every value outside 0 to 11 go to
        // onPrimaryButtonClick, so an unlisted number triggers that action instead of failing.
        switch (this.kind) {
            case 0:
                CheckOutActivity.onSetupClick(this.activity, view);
                return;
            case 1:
                CheckOutActivity.onOrderButtonClick2(this.activity, view);
                return;
            case 2:
                CheckOutActivity.onSecondaryButtonClick2(this.activity, view);
                return;
            case 3:
                CheckOutActivity.onSecondaryButtonClick(this.activity, view);
                return;
            case 4:
                CheckOutActivity.handleNoCouponApplicableClick(this.activity, view);
                return;
            case 5:
                CheckOutActivity.onSecondaryButtonTapped(this.activity, view);
                return;
            case 6:
                CheckOutActivity.onViewCreatedAction(this.activity, view);
                return;
            case 7:
                CheckOutActivity.onExpiredCouponModalClick(this.activity, view);
                return;
            case 8:
                CheckOutActivity.onPrimaryClick(this.activity, view);
                return;
            case 9:
                CheckOutActivity.onRetryClick(this.activity, view);
                return;
            case 10:
                CheckOutActivity.onOrderButtonClick(this.activity, view);
                return;
            case 11:
                CheckOutActivity.onCheckoutClick(this.activity, view);
                return;
            default:
                CheckOutActivity.onPrimaryButtonClick(this.activity, view);
                return;
        }
    }
}
