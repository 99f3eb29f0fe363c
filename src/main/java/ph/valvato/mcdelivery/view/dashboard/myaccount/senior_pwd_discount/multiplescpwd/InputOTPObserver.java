/*
 * Handles LiveData changes for the OTP input fragment, using kind to choose the work. Kind 0
 * passes the value to InputOTPFunction kind 0, which does not read it. Any other kind parses a
 * non-empty JSON string into validate details, stores them, calls the resend-limit handler for
 * status 472 and clears the saved detail.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import java.util.ArrayList;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails;

// Does the fragment's inline observer work for the observed value, chosen by kind.
public final class InputOTPObserver implements Observer {

    public final int kind;
    public final InputOTPFragment fragment;

    public InputOTPObserver(InputOTPFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                // The cast still throws ClassCastException for a value that is neither an
                // ArrayList nor null, even though the list is never read.
                new InputOTPFunction(fragment, 0).invoke((ArrayList) o);
                return;
            default:
                String detail = (String) o;
                if (detail != null && !detail.isEmpty()) {
                    SeniorPwdEmailValidateDetails data = new Gson().fromJson(detail, SeniorPwdEmailValidateDetails.class);
                    fragment.getScPwdVM().setSeniorPwdEmailValidateDetails(data);
                    if (data.getStatus() == 472) {
                        fragment.onOtpResendLimit();
                    }
                    fragment.getScPwdVM().clearSeniorPwdDetail();
                }
                return;
        }
    }
}
