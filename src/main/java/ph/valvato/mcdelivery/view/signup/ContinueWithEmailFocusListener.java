/*
 * Focus-change listener for the sign-up form: the kind fixed at construction selects one of six
 * static ContinueWithEmailActivity handlers, for first name, last name, email, mobile, password or
 * password confirmation, and each focus change passes the view and hasFocus to it. The handler
 * runs both when focus arrives and when it leaves, so telling the two apart is left to hasFocus.
 */
package ph.valvato.mcdelivery.view.signup;

import android.view.View;

public final class ContinueWithEmailFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ContinueWithEmailActivity self;

    public ContinueWithEmailFocusListener(ContinueWithEmailActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                ContinueWithEmailActivity.onFirstNameFocusChanged(self, v, hasFocus);
                break;
            case 1:
                ContinueWithEmailActivity.onLastNameFocusChanged(self, v, hasFocus);
                break;
            case 2:
                ContinueWithEmailActivity.onEmailFocusChanged(self, v, hasFocus);
                break;
            case 3:
                ContinueWithEmailActivity.onMobileFocusChanged(self, v, hasFocus);
                break;
            case 4:
                ContinueWithEmailActivity.onPasswordFocusChanged(self, v, hasFocus);
                break;
            default:
                ContinueWithEmailActivity.onConfirmPasswordFocusChanged(self, v, hasFocus);
                break;
        }
    }
}
