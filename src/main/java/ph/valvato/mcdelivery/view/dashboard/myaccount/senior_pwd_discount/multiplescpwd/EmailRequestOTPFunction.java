/*
 * Routes each value an observer delivers to the email-request OTP fragment, using the kind fixed
 * at construction to pick the branch. Kind 0 takes a String; if it is non-empty and isSafe holds,
 * it starts OTP submission with a callback that resets the email form. Kind 1 takes a Boolean and
 * calls accountLoginExpired only when it is true. Any other kind reads a MultiScPwdDataState and
 * acts only on Success results, by their status.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails;
import ph.valvato.mcdelivery.utils.SnackBarUtil;
import ph.valvato.mcdelivery.utils.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards the value to one of the fragment's handlers, chosen by kind.
public final class EmailRequestOTPFunction implements Function1 {

    /**
     * Set once in the constructor and never changed; every value other than 0 and 1 falls to the
     * state branch.
     */
    public final int kind;
    public final EmailRequestOTPFragment fragment;

    public EmailRequestOTPFunction(EmailRequestOTPFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                String detail = (String) o;
                if (detail != null && !detail.isEmpty() && fragment.isSafe()) {
                    // This lambda is the onNavigate callback handed to startSubmitOTP. When the
                    // fragment runs it, it empties the view model's email and the text field, sets
                    // the field box stroke with false and disables Next.
                    fragment.startSubmitOTP(fragment, () -> {
                        fragment.getScPwdVM().setEmailAddress("");
                        fragment.getBinding().etEmailAddress.setText("");
                        UtilsKt.defaultFieldBoxStrokeOf(false, fragment.getBinding().tilEmailAddress);
                        UtilsKt.enableView(fragment.getBinding().btnAddScPwdNext, false);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            case 1:
                if ((Boolean) o) {
                    fragment.accountLoginExpired();
                }
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException for a value that is not a
                // MultiScPwdDataState. Any non-Success state, and any Success status other than
                // 200 or 472, returns with no effect.
                MultiScPwdDataState data = (MultiScPwdDataState) o;
                if (data instanceof MultiScPwdDataState.Success) {
                    SeniorPwdEmailValidateDetails details = ((MultiScPwdDataState.Success) data).getData();
                    switch (details.getStatus()) {
                        case 200:
                            // When the email checker flag is set the user is shown the OTP
                            // options; otherwise the details are saved straight into the view
                            // model.
                            if (details.getEmailChecker()) {
                                fragment.showSelectOTPOptions();
                            } else {
                                fragment.getScPwdVM().saveSeniorPwdDetail(details);
                            }
                            // Putting the state back to Default after a 200 means a later delivery
                            // of the same state finds no Success to act on.
                            fragment.getScPwdVM().setMultipleScpwdValidate(MultiScPwdDataState.Default.INSTANCE);
                            break;
                        case 472:
                            // The snackbar appears only when isSafe holds, because this branch
                            // reads requireContext and the binding; its action callback does
                            // nothing.
                            if (fragment.isSafe()) {
                                SnackBarUtil.INSTANCE.showGenericSnackbar(fragment.getBinding().getRoot(),
                                        fragment.requireContext(),
                                        null,
                                        fragment.getResources().getString(R.string.otp_request_error_message),
                                        R.color.snackbar_info_bg,
                                        () -> Unit.INSTANCE);
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
