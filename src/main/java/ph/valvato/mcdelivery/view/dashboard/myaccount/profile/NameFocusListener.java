/*
 * Forwards focus changes from the first-name and last-name fields to the name screen's handlers.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import android.view.View;

public final class NameFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final NameActivity activity;

    public NameFocusListener(NameActivity nameActivity, int i) {
        this.type = i;
        this.activity = nameActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Mind the order: type 0 is the last-name field, and any other value the first-name field.
        switch (this.type) {
            case 0:
                NameActivity.onLastNameFocusChanged(this.activity, view, z);
                break;
            default:
                NameActivity.onFirstNameFocusChanged(this.activity, view, z);
                break;
        }
    }
}
