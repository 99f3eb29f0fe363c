/*
 * Pushes observed states into a ProgressBar through helpers from the email-request, OTP input and
 * survey screens, chosen by kind. Kinds 0 and 1 expect a MultiScPwdDataState, kind 2 a
 * SurveyDataState, and any other kind a SurveyAnswerState.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding;

import android.widget.ProgressBar;

import ph.valvato.mcdelivery.models.survey.SurveyAnswerState;
import ph.valvato.mcdelivery.models.survey.SurveyDataState;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyListBindingsKt;

import kotlin.jvm.functions.Function1;

// Applies the value to the progress bar through the binding helper chosen by kind.
public final class ProgressBarBindingFunction implements Function1 {
    public final int kind;
    public final ProgressBar progressBar;

    public ProgressBarBindingFunction(ProgressBar progressBar, int kind) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 and 1 take the same state type but call different screens' helpers, so swapping
        // them changes which screen's rules drive the bar.
        switch (kind) {
            case 0:
                return EmailRequestOTPBindingsKt.updateProgressBar(progressBar, (MultiScPwdDataState) o);
            case 1:
                return InputOTPBindingsKt.updateProgressBar(progressBar, (MultiScPwdDataState) o);
            case 2:
                return SurveyListBindingsKt.updateProgressFromDataState(progressBar, (SurveyDataState) o);
            default:
                return SurveyListBindingsKt.updateProgressFromAnswerState(progressBar, (SurveyAnswerState) o);
        }
    }
}
