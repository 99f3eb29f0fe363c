/*
 * Combines a window-insets listener and an activity-result callback for two screens, holding the
 * activity as the shared base type and casting it only when a callback fires.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class ContactDetailsResultListener implements OnApplyWindowInsetsListener, ActivityResultCallback {
    public final int kind;
    public final BaseMainActivity activity;

    public ContactDetailsResultListener(BaseMainActivity baseMainActivity, int kind) {
        this.kind = kind;
        this.activity = baseMainActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 0 applies insets through ContactDetailsActivity; any other kind treats the activity
        // as CheckOutMyBagActivity.
        switch (this.kind) {
            case 0:
                return ContactDetailsActivity.applyBottomInsets((ContactDetailsActivity) this.activity, view, windowInsetsCompat);
            default:
                return CheckOutMyBagActivity.applyWindowInsets((CheckOutMyBagActivity) this.activity, view, windowInsetsCompat);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The result path ignores kind and always casts to ContactDetailsActivity, so an instance
        // built around a CheckOutMyBagActivity throws ClassCastException if used as a result
        // callback.
        ContactDetailsActivity.onContactNumberResult((ContactDetailsActivity) this.activity, (ActivityResult) result);
    }
}
