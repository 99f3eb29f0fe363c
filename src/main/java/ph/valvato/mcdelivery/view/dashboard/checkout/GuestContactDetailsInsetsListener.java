/*
 * Applies window insets on the guest contact details screen through one of two static
 * GuestContactDetailsActivity handlers, so the same listener class can be attached to two views
 * with different kinds.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GuestContactDetailsInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final GuestContactDetailsActivity activity;

    public GuestContactDetailsInsetsListener(GuestContactDetailsActivity guestContactDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = guestContactDetailsActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 0 uses applyBottomInsets and any other value uses applyTopInsets; the insets the
        // handler returns are handed straight back to the caller.
        switch (this.kind) {
            case 0:
                return GuestContactDetailsActivity.applyBottomInsets(this.activity, view, windowInsetsCompat);
            default:
                return GuestContactDetailsActivity.applyTopInsets(this.activity, view, windowInsetsCompat);
        }
    }
}
