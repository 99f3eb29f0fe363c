/*
 * Routes observer values for the OTP input fragment, using kind to pick the branch. Kind 0 ignores
 * its argument and moves any pending validate-details data from the view model into the saved
 * list, then resets the validate state and clears the pending data. Kinds 1 and 2 take Booleans
 * that trigger the fragment result and login-expired handling. Any other kind reads a
 * MultiScPwdDataState and sends Failure and Success responses to fragment handlers by status code.
 * A Success with status 200 can repeat kind 0's save inside a one-shot preference observation.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd;

import androidx.lifecycle.FlowLiveDataConversions;

import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetailsKt;
import ph.valvato.mcdelivery.utils.SnackBarUtil;
import ph.valvato.mcdelivery.utils.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards the value to one of the fragment's handlers, chosen by kind.
public final class InputOTPFunction implements Function1 {

    public final int kind;
    public final InputOTPFragment fragment;

    public InputOTPFunction(InputOTPFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // The null check makes this branch repeat-safe. After the first run the data is
                // null, so further calls do nothing until new data is stored.
                if (fragment.getScPwdVM().getSeniorPwdEmailValidateDetailsData() != null) {
                    fragment.getScPwdVM().saveSeniorPwdEmailValidateDetailsList(SeniorPwdEmailValidateDetailsKt.convert(fragment.getScPwdVM().getSeniorPwdEmailValidateDetailsData()));
                    fragment.getScPwdVM().setMultipleScpwdValidate(MultiScPwdDataState.Default.INSTANCE);
                    // The data is cleared only after convert has read it; clearing it earlier
                    // would hand convert a null.
                    fragment.getScPwdVM().setSeniorPwdEmailValidateDetailsData(null);
                }
                return Unit.INSTANCE;
            case 1:
                // The result is delivered only when both the flag and isSafe hold; a false flag
                // does nothing.
                if ((Boolean) o && fragment.isSafe()) {
                    fragment.inputOTPFragmentResult(fragment);
                }
                return Unit.INSTANCE;
            case 2:
                if ((Boolean) o) {
                    fragment.accountLoginExpired();
                }
                return Unit.INSTANCE;
            default:
                // Default, and any other state that is neither Failure nor Success, falls through
                // with no effect.
                MultiScPwdDataState state = (MultiScPwdDataState) o;
                if (state instanceof MultiScPwdDataState.Failure) {
                    SeniorPwdEmailValidateDetails response = ((MultiScPwdDataState.Failure) state).getResponse();
                    // A null response, or any status other than 471 or 472, is ignored. For 471
                    // only the multiple_scpwd error type is acted on, and a missing title or
                    // message is passed as an empty string.
                    if (response != null && response.getStatus() == 471) {
                        if ("multiple_scpwd".equals(response.getErrorType())) {
                            fragment.onExpiredDiscountId(response.getTitle() != null ? response.getTitle() : "",
                                    response.getMessage() != null ? response.getMessage() : "");
                        }
                    } else if (response != null && response.getStatus() == 472) {
                        fragment.onOtpResendLimit();
                    }
                } else if (state instanceof MultiScPwdDataState.Success) {
                    SeniorPwdEmailValidateDetails details = ((MultiScPwdDataState.Success) state).getData();
                    switch (details.getStatus()) {
                        case 200:
                            // A submitted OTP stores the returned data as pending, then observes
                            // the stored use-now list once. If that list already has entries, the
                            // list is cleared and the pending data stays in the view model.
                            // Otherwise the pending data is saved at once, in the same steps as
                            // kind 0.
                            if (details.isSubmitOtp()) {
                                fragment.getScPwdVM().setSeniorPwdEmailValidateDetailsData(details.getData());
                                UtilsKt.observeOnceOf(FlowLiveDataConversions.asLiveData(fragment.getUserPreferences().getSeniorPwdEmailValidateDetailLisUseNow()),
                                        fragment.getViewLifecycleOwner(),
                                        stored -> {
                                            // Returning here skips the save, so the pending data
                                            // stays set.
                                            if (stored != null && !stored.isEmpty()) {
                                                fragment.getScPwdVM().clearSeniorPwdEmailValidateDetailListUseNow();
                                                return;
                                            }
                                            if (fragment.getScPwdVM().getSeniorPwdEmailValidateDetailsData() != null) {
                                                fragment.getScPwdVM().saveSeniorPwdEmailValidateDetailsList(SeniorPwdEmailValidateDetailsKt.convert(fragment.getScPwdVM().getSeniorPwdEmailValidateDetailsData()));
                                                fragment.getScPwdVM().setMultipleScpwdValidate(MultiScPwdDataState.Default.INSTANCE);
                                                fragment.getScPwdVM().setSeniorPwdEmailValidateDetailsData(null);
                                            }
                                        });
                            } else if (!details.getFromEmailRequest()) {
                                SnackBarUtil.INSTANCE.customToast(fragment.requireActivity(), fragment.getBinding().btnSeniorPwdRegistrationNext, 20f, "OTP resent").show();
                                fragment.getScPwdVM().setSeniorPwdEmailValidateDetails(details);
                            }
                            break;
                        case 472:
                            // A 472 inside a Success goes to the same handler as a 472 Failure.
                            fragment.onOtpResendLimit();
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
