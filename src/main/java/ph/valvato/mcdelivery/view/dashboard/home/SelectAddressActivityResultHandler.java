/*
 * Serves two callback roles for SelectAddressActivity with one object. It receives results of
 * launched activities and it applies window insets, and both are keyed by the same type field.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Forwards activity results and window insets to the SelectAddressActivity handler chosen by {@code type}. */
public final class SelectAddressActivityResultHandler implements ActivityResultCallback, OnApplyWindowInsetsListener {

    /**
     * The two methods read this value differently. Type 0 gives location-map results and top
     * insets, and type 1 gives complete-address results and bottom insets. Any other value gives
     * location-map results and bottom insets.
     */
    public final int type;
    public final SelectAddressActivity activity;

    public SelectAddressActivityResultHandler(SelectAddressActivity selectAddressActivity, int i) {
        this.type = i;
        this.activity = selectAddressActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 1:
                SelectAddressActivity.onCompleteAddressResult(this.activity, (ActivityResult) obj);
                break;
            default:
                SelectAddressActivity.onLocationMapResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Here 0 is the matched case and 1 falls to the default, the reverse of onActivityResult.
        switch (this.type) {
            case 0:
                return SelectAddressActivity.applyTopInsets(this.activity, view, windowInsetsCompat);
            default:
                return SelectAddressActivity.applyBottomInsets(this.activity, view, windowInsetsCompat);
        }
    }
}
