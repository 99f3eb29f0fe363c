/*
 * Adapts one MaterialButton to a one-argument function so that observed values can be pushed into
 * it, using kind to choose the helper and the argument type. Kinds 0, 1 and 3 expect a Boolean,
 * kind 2 a MultiScPwdDataState, and every other kind a SurveyAnswerState. The helper's return
 * value is passed back unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding;

import com.google.android.material.button.MaterialButton;

import ph.valvato.mcdelivery.models.survey.SurveyAnswerState;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyBindingsKt;

import kotlin.jvm.functions.Function1;

// Applies the value to the button through the binding helper chosen by kind.
public final class ButtonBindingFunction implements Function1 {
    public final int kind;
    public final MaterialButton button;

    public ButtonBindingFunction(MaterialButton button, int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final Object invoke(Object o) {
        // A value of the wrong type for the kind throws ClassCastException at the cast, before any
        // helper runs.
        switch (kind) {
            case 0:
                return EmailRequestOTPBindingsKt.updateButton(button, (Boolean) o);
            case 1:
                return InputOTPBindingsKt.updateButtonFromFlag(button, (Boolean) o);
            case 2:
                return InputOTPBindingsKt.updateButtonFromState(button, (MultiScPwdDataState) o);
            case 3:
                return SurveyBindingsKt.updateButtonFromFlag(button, (Boolean) o);
            default:
                return SurveyBindingsKt.updateButtonFromAnswerState(button, (SurveyAnswerState) o);
        }
    }
}
