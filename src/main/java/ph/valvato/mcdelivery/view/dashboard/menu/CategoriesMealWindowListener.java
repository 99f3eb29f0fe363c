/*
 * Serves CategoriesMealActivity both as a window-insets listener and as an activity-result
 * callback. The selector affects only insets handling, where it chooses the top or bottom inset
 * logic. Results always go to the cart result handler, whatever the selector.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CategoriesMealWindowListener implements OnApplyWindowInsetsListener, ActivityResultCallback {
    public final int selector;
    public final CategoriesMealActivity activity;

    public CategoriesMealWindowListener(CategoriesMealActivity categoriesMealActivity, int i2) {
        this.selector = i2;
        this.activity = categoriesMealActivity;
    }

    @Override 
    public final void onActivityResult(Object obj) {
        // The result object is cast to ActivityResult, so this callback fits only a launcher whose
        // contract yields that type.
        CategoriesMealActivity.onCartActivityResult$lambda$35(this.activity, (ActivityResult) obj);
    }

    @Override 
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.selector) {
            case 0:
                return CategoriesMealActivity.applyTopInsets$lambda$12$lambda$11(this.activity, view, windowInsetsCompat);
            default:
                return CategoriesMealActivity.applyBottomInsets$lambda$14$lambda$13(this.activity, view, windowInsetsCompat);
        }
    }
}
