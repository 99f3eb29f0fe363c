/*
 * Sends clicks on the name-editing screen to its save or back handler, with the activity and the
 * clicked view.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import android.view.View;

public final class NameClickListener implements View.OnClickListener {
    public final int type;
    public final NameActivity activity;

    public NameClickListener(NameActivity nameActivity, int i) {
        this.type = i;
        this.activity = nameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only type 0 saves; every other value goes back, so an unknown code never triggers a
        // save.
        switch (this.type) {
            case 0:
                NameActivity.onSaveClicked(this.activity, view);
                break;
            default:
                NameActivity.onBackClicked(this.activity, view);
                break;
        }
    }
}
