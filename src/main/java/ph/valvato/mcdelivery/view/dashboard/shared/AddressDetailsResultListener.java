/*
 * Serves CompleteAddressDetailsActivity as both an activity result callback and a window insets
 * listener from a single object. There is no type switch: each interface method always calls its
 * own fixed static handler.
 */
package ph.valvato.mcdelivery.view.dashboard.shared;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AddressDetailsResultListener implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final CompleteAddressDetailsActivity activity;

    public AddressDetailsResultListener(CompleteAddressDetailsActivity completeAddressDetailsActivity) {
        this.activity = completeAddressDetailsActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        CompleteAddressDetailsActivity.L(this.activity, (ActivityResult) obj);
    }

    /**
     * Returns the handler's insets as is, so the handler alone decides what is consumed or passed
     * on to child views.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CompleteAddressDetailsActivity.M(this.activity, view, windowInsetsCompat);
    }
}
