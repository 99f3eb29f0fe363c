/*
 * Adapts two AndroidX callback interfaces to one LocationMapActivity. Activity results and
 * window-inset changes are each handed to a static method of the activity, along with the stored
 * activity reference, so one instance can be registered for both roles.
 */
package ph.valvato.mcdelivery.view.location;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ActivityInsetsAndResultListener implements OnApplyWindowInsetsListener,ActivityResultCallback {
    public final LocationMapActivity activity;

    public ActivityInsetsAndResultListener(LocationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {
        // The raw result is cast to ActivityResult, so a launcher whose output is another type
        // would throw ClassCastException here.
        LocationMapActivity.handleActivityResult(this.activity, (ActivityResult) object);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets returned by applyBottomInsets become this listener's result unchanged.
        return LocationMapActivity.applyBottomInsets(this.activity, view, windowInsetsCompat);
    }
}
