/*
 * Reports focus changes on the guest contact details views to the activity. Each view gets its own
 * listener instance, numbered 0 to 3 at construction to pick the matching static handler.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

public final class GuestContactFocusListener implements View.OnFocusChangeListener {
    public final GuestContactDetailsActivity activity;
    public final int kind;

    public GuestContactFocusListener(GuestContactDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every number above 2, and every negative number, goes to the fourth handler. Four views
        // therefore need the distinct numbers 0 to 3 to reach four different handlers.
        switch (this.kind) {
            case 0:
                // hasFocus is true when the view gains focus and false when it loses it.
                GuestContactDetailsActivity.onFirstFieldFocusChange(this.activity, view, hasFocus);
                return;
            case 1:
                GuestContactDetailsActivity.onSecondFieldFocusChange(this.activity, view, hasFocus);
                return;
            case 2:
                GuestContactDetailsActivity.onThirdFieldFocusChange(this.activity, view, hasFocus);
                return;
            default:
                GuestContactDetailsActivity.onFourthFieldFocusChange(this.activity, view, hasFocus);
                return;
        }
    }
}
