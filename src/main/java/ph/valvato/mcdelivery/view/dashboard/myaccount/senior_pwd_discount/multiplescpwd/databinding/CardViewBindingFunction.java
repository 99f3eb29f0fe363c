/*
 * Binds one CardView of the OTP input screen to a MultiScPwdDataState. The kind picks one of six
 * card helpers: kinds 0 to 4 map to the first through fifth card, and any other value maps to the
 * sixth. The fragment, the view and the state are passed to whichever helper runs.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding;

import androidx.cardview.widget.CardView;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment;

import kotlin.jvm.functions.Function1;

// Applies the state to one of the cards through the binding helper chosen by kind.
public final class CardViewBindingFunction implements Function1 {
    public final int kind;
    public final CardView view;
    public final InputOTPFragment fragment;

    public CardViewBindingFunction(CardView view, InputOTPFragment fragment, int kind) {
        this.kind = kind;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast runs before the switch, so every kind needs a MultiScPwdDataState. A null value
        // passes the cast and reaches the helper.
        MultiScPwdDataState state = (MultiScPwdDataState) o;
        switch (kind) {
            case 0:
                return InputOTPBindingsKt.updateFirstCard(view, fragment, state);
            case 1:
                return InputOTPBindingsKt.updateSecondCard(view, fragment, state);
            case 2:
                return InputOTPBindingsKt.updateThirdCard(view, fragment, state);
            case 3:
                return InputOTPBindingsKt.updateFourthCard(view, fragment, state);
            case 4:
                return InputOTPBindingsKt.updateFifthCard(view, fragment, state);
            default:
                return InputOTPBindingsKt.updateSixthCard(view, fragment, state);
        }
    }
}
