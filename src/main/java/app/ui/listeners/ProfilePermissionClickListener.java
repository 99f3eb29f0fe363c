/*
 * Routes a click to one of two static handlers on a stored ProfilePermissionActivity, chosen by
 * the int fixed at construction. 0 calls onBackClick and any other value calls onSettingsClick.
 * Both receive the activity and the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import ph.valvato.mcdelivery.view.dashboard.myaccount.permission.ProfilePermissionActivity;

public final /* synthetic */ class ProfilePermissionClickListener implements View.OnClickListener {
    public final int constant1;
    public final ProfilePermissionActivity constant2;

    public ProfilePermissionClickListener(ProfilePermissionActivity activity, int i) {
        this.constant1 = i;
        this.constant2 = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.constant1) {
            case 0:
                ProfilePermissionActivity.onBackClick(this.constant2, view);
                return;
            default:
                ProfilePermissionActivity.onSettingsClick(this.constant2, view);
                return;
        }
    }
}
