/*
 * Serves the checkout screen in two roles. As a window-insets listener it forwards to
 * reschedule$lambda$28 whatever its selector. As an activity-result callback it uses the selector
 * to choose between two result handlers.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StmCheckOutResultListener
        implements OnApplyWindowInsetsListener, ActivityResultCallback {
    public final int selector;

    public StmCheckOutResultListener(StmCheckOutActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The selector is not read here, so every instance returns what reschedule$lambda$28
        // produces for this view and these insets.
        return StmCheckOutActivity.reschedule$lambda$28(activity, view, insets);
    }

    @Override
    public void onActivityResult(Object result) {
        switch (selector) {
            case 1:
                StmCheckOutActivity.reschedule$lambda$15(activity, (ActivityResult) result);
                break;
            // Selector 0 and every value except 1 come here; the result is cast to ActivityResult
            // and any other type throws ClassCastException.
            default:
                StmCheckOutActivity.reschedule$lambda$13(activity, (ActivityResult) result);
                break;
        }
    }

    public final StmCheckOutActivity activity;
}
