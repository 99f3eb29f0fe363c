/*
 * Binds an AppCompatTextView to OTP input data, using kind to choose the helper: kind 0 takes a
 * MultiScPwdDataState, and any other kind takes SeniorPwdEmailValidateDetails.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails;

import kotlin.jvm.functions.Function1;

// Applies the value to the text view through the binding helper chosen by kind.
public final class TextViewStateBindingFunction implements Function1 {
    public final int kind;
    public final AppCompatTextView view;

    public TextViewStateBindingFunction(AppCompatTextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        // Only 0 is tested, so any nonzero kind reaches the details helper. A value of the other
        // type fails at the cast.
        switch (kind) {
            case 0:
                return InputOTPBindingsKt.updateTextFromState(view, (MultiScPwdDataState) o);
            default:
                return InputOTPBindingsKt.updateTextFromDetails(view, (SeniorPwdEmailValidateDetails) o);
        }
    }
}
