/*
 * Checked-change listener for the sign-up screen: it passes the button and its new checked state
 * to ContinueWithEmailActivity's onConsentChecked for kind 0, or to onSppChecked for any other
 * kind.
 */
package ph.valvato.mcdelivery.view.signup;

import android.widget.CompoundButton;

public final class ContinueWithEmailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ContinueWithEmailActivity self;

    public ContinueWithEmailCheckedListener(ContinueWithEmailActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        switch (kind) {
            case 0:
                ContinueWithEmailActivity.onConsentChecked(self, v, isChecked);
                break;
            default:
                ContinueWithEmailActivity.onSppChecked(self, v, isChecked);
                break;
        }
    }
}
