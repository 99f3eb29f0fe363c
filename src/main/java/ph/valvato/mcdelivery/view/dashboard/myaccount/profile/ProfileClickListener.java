/*
 * Dispatches clicks on the profile screen to one of five navigation or edit handlers, passing the
 * activity and the clicked view. The type code set at construction picks which handler runs.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.type = i;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 2 and 3 call separate change-password handlers. Any code outside 0 to 3 reaches the
        // birthday handler rather than failing.
        switch (this.type) {
            case 0:
                ProfileActivity.navigateBack(this.activity, view);
                break;
            case 1:
                ProfileActivity.openNameEditor(this.activity, view);
                break;
            case 2:
                ProfileActivity.openChangePasswordScreen(this.activity, view);
                break;
            case 3:
                ProfileActivity.openChangePasswordFromLayout(this.activity, view);
                break;
            default:
                ProfileActivity.onBirthdayClick(this.activity, view);
                break;
        }
    }
}
