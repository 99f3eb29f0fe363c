package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;

import kotlin.jvm.functions.Function1;

// Forwards the value to one of the fragment's handlers, chosen by kind.
public final class EmailRequestOTPFunction implements Function1 {

    /**
     * 0 takes a String and 1 a Boolean. Any other value, including a negative one, goes to the
     * state handler.
     */
    public final int kind;
    public final EmailRequestOTPFragment fragment;

    public EmailRequestOTPFunction(EmailRequestOTPFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A value whose type doesn't match kind throws ClassCastException here. A null passes
        // every cast.
        switch (kind) {
            case 0:
                return EmailRequestOTPFragment.handleTextUpdate(fragment, (String) o);
            case 1:
                return EmailRequestOTPFragment.handleFlagUpdate(fragment, (Boolean) o);
            default:
                return EmailRequestOTPFragment.handleStateUpdate(fragment, (MultiScPwdDataState) o);
        }
    }
}
