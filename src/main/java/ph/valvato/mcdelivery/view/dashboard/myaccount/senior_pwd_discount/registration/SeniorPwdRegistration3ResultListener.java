/*
 * Serves the third registration form in two roles. As a window-insets listener, it passes every
 * insets event to the fragment's applyWindowInsets. As an activity-result callback, it casts the
 * untyped result and forwards it to one of four handlers chosen by the construction index. The
 * same class can be registered for several result launchers, each with an index matching the
 * result type that launcher produces.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Map;

public final class SeniorPwdRegistration3ResultListener implements ActivityResultCallback, OnApplyWindowInsetsListener {
    /**
     * Read only by onActivityResult; onApplyWindowInsets ignores it and behaves the same for any
     * index.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration3FormFragment fragment;

    public SeniorPwdRegistration3ResultListener(SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration3FormFragment;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Whatever insets object the fragment returns is handed back to the caller unchanged.
        return SeniorPwdDiscountRegistration3FormFragment.applyWindowInsets(this.fragment, view, windowInsetsCompat);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment = this.fragment;
        // 0 expects an ActivityResult, 1 a Uri, 2 a Boolean, and any other value a Map. A result
        // of another type throws ClassCastException at the cast.
        switch (i) {
            case 0:
                SeniorPwdDiscountRegistration3FormFragment.onActivityResultReceived(seniorPwdDiscountRegistration3FormFragment, (ActivityResult) obj);
                return;
            case 1:
                SeniorPwdDiscountRegistration3FormFragment.onUriResult(seniorPwdDiscountRegistration3FormFragment, (Uri) obj);
                return;
            case 2:
                SeniorPwdDiscountRegistration3FormFragment.onBooleanResult(seniorPwdDiscountRegistration3FormFragment, (Boolean) obj);
                return;
            default:
                // onMapResult takes the map first and the fragment second, the reverse order of
                // the other three handlers.
                SeniorPwdDiscountRegistration3FormFragment.onMapResult((Map) obj, seniorPwdDiscountRegistration3FormFragment);
                return;
        }
    }
}
