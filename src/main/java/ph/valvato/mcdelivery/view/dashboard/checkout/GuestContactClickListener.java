/*
 * Routes view clicks to guest contact details handlers or the PayMaya web view exit handler,
 * chosen by the integer given at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class GuestContactClickListener implements View.OnClickListener {
    /**
     * Cast back to a subclass in onClick. Kinds 0 and 1 need a GuestContactDetailsActivity, and
     * any other kind needs a PayMayaWebViewActivity.
     */
    public final BaseMainActivity activity;
    public final int kind;

    public GuestContactClickListener(BaseMainActivity baseMainActivity, int i) {
        this.kind = i;
        this.activity = baseMainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GuestContactDetailsActivity.onPrimaryActionClick((GuestContactDetailsActivity) this.activity, view);
                return;
            case 1:
                GuestContactDetailsActivity.onSecondaryActionClick((GuestContactDetailsActivity) this.activity, view);
                return;
            default:
                PayMayaWebViewActivity.onExitRequested((PayMayaWebViewActivity) this.activity, view);
                return;
        }
    }
}
