/*
 * Passes window-inset dispatches for a ContactNumberActivity view to either the top-insets or the
 * bottom-insets handler, chosen by the kind code given at construction. Whatever insets that
 * handler returns become this listener's return value.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ContactNumberInsetsListener
        implements OnApplyWindowInsetsListener {

    public final ContactNumberActivity activity;
    public final int kind;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only kind 0 applies top insets; any other kind applies bottom insets.
        switch (kind) {
            case 0:
                return ContactNumberActivity.applyTopInsets(activity, view, insets);
            default:
                return ContactNumberActivity.applyBottomInsets(activity, view, insets);
        }
    }

    public ContactNumberInsetsListener(ContactNumberActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
