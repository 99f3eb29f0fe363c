package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd;

import java.util.ArrayList;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;

import kotlin.jvm.functions.Function1;

// Forwards the value to one of the fragment's handlers, chosen by kind.
public final class InputOTPFunction implements Function1 {

    /**
     * 0 takes a list, and 1 and 2 go to separate flag handlers. Kinds above 2 and below 0 reach
     * the state handler.
     */
    public final int kind;
    public final InputOTPFragment fragment;

    public InputOTPFunction(InputOTPFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast is checked per call, so a wrong value type fails here and not at construction.
        switch (kind) {
            case 0:
                return InputOTPFragment.handleListUpdate(fragment, (ArrayList) o);
            case 1:
                return InputOTPFragment.handleFirstFlagUpdate(fragment, (Boolean) o);
            case 2:
                return InputOTPFragment.handleSecondFlagUpdate(fragment, (Boolean) o);
            default:
                return InputOTPFragment.handleStateUpdate(fragment, (MultiScPwdDataState) o);
        }
    }
}
