/*
 * Serves the ID details screen as two callbacks at once: it receives the result of an activity
 * launched for a result, and the window insets applied to a view. Both are forwarded to static
 * handlers with the stored activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ScPwdIdDetailsCallback implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final ScPwdIdDetailsActivity activity;

    public ScPwdIdDetailsCallback(ScPwdIdDetailsActivity scPwdIdDetailsActivity) {
        this.activity = scPwdIdDetailsActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ScPwdIdDetailsActivity.onUpdateResult(this.activity, (ActivityResult) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ScPwdIdDetailsActivity.onBottomInsetsApplied(this.activity, view, windowInsetsCompat);
    }
}
