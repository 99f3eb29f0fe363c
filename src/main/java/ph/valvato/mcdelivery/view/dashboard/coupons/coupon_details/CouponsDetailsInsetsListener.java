/*
 * Lets the activity register window-insets listeners for two views with one class. Type 0 hands
 * the view and insets to the top-inset handler, and any other value hands them to the bottom-inset
 * handler.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Forwards window insets to the CouponsDetailsActivity handler chosen by {@code type}. */
public final class CouponsDetailsInsetsListener implements OnApplyWindowInsetsListener {
    public final CouponsDetailsActivity activity;

    public final int type;

    public CouponsDetailsInsetsListener(CouponsDetailsActivity couponsDetailsActivity, int i) {
        this.type = i;
        this.activity = couponsDetailsActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The handler's return value is passed straight back as the listener result. What the
        // handler returns therefore becomes the insets reported for that view; this class does not
        // alter them.
        switch (this.type) {
            case 0:
                return CouponsDetailsActivity.applyTopInsets(this.activity, view, windowInsetsCompat);
            default:
                return CouponsDetailsActivity.applyBottomInsets(this.activity, view, windowInsetsCompat);
        }
    }
}
