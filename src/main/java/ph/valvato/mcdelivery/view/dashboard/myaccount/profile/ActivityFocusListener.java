/*
 * Routes a view's focus change to one of two static handlers, choosing by the type code fixed at
 * construction. The stored activity is cast to the handler's own class at each event.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import android.view.View;

import ph.valvato.mcdelivery.base.BaseMainActivity;
import ph.valvato.mcdelivery.view.location.LocationMapActivity;

public final class ActivityFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final BaseMainActivity activity;

    public ActivityFocusListener(BaseMainActivity baseMainActivity, int i) {
        this.type = i;
        this.activity = baseMainActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Type 0 needs an UpdateMobileNumberActivity and any other value a LocationMapActivity. A
        // mismatched activity throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                UpdateMobileNumberActivity.onMobileFocusChange((UpdateMobileNumberActivity) this.activity, view, z);
                break;
            default:
                LocationMapActivity.onSearchFocusChanged((LocationMapActivity) this.activity, view, z);
                break;
        }
    }
}
