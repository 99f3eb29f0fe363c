/*
 * Hands window-insets dispatch for the About screen to static handlers on AboutActivity. The index
 * chooses top or bottom handling, so one instance is registered for each edge that needs insets
 * applied.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adapter-based listener for {@link AboutActivity}.
 *
 * <p>Handles WindowInsets application.</p>
 */
public final class AboutInsetsListener implements OnApplyWindowInsetsListener {

    private final AboutActivity activity;
    private final int index;

    public AboutInsetsListener(@NonNull AboutActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Index 0 applies top insets; any other value applies bottom insets.
        switch (index) {
            case 0:
                return AboutActivity.applyTopInsets(activity, v, insets);
            default:
                return AboutActivity.applyBottomInsets(activity, v, insets);
        }
    }
}
