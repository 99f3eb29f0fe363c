/*
 * Binds a text label of the OTP input screen through one of two helpers, passing the fragment
 * along. Kind 0 takes SeniorPwdEmailValidateDetails and kind 1 a MultiScPwdDataState. The two
 * helpers also take the fragment and the label in opposite orders.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment;

import kotlin.jvm.functions.Function1;

// The constructor's argument order selects the kind.
public final class TextViewBindingFunction implements Function1 {
    public final int kind;
    public final AppCompatTextView label;
    public final InputOTPFragment fragment;

    /**
     * Putting the label first gives kind 1, which uses the state-driven helper.
     */
    public TextViewBindingFunction(AppCompatTextView label, InputOTPFragment fragment) {
        this.kind = 1;
        this.label = label;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return InputOTPBindingsKt.updateFragmentTextFromDetails(fragment, label, (SeniorPwdEmailValidateDetails) o);
            default:
                return InputOTPBindingsKt.updateFragmentTextFromState(label, fragment, (MultiScPwdDataState) o);
        }
    }

    /**
     * Putting the fragment first gives kind 0, which uses the details-driven helper. Since the
     * constructors differ only in parameter order, swapping the arguments at a call site changes
     * the kind.
     */
    public TextViewBindingFunction(InputOTPFragment fragment, AppCompatTextView label) {
        this.kind = 0;
        this.fragment = fragment;
        this.label = label;
    }
}
