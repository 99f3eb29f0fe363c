/*
 * Declares the OTP input screen's contract. It covers registering the dialogs, fragment, activity
 * and view model it uses, the events that InputOTPFunction and InputOTPObserver raise, and the
 * submit and resend actions.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment;

public interface InputOTPStateListener {

    // Register methods
    void registerAlertDialog(AlertDialog alertDialog);
    void registerFragment(Fragment fragment);
    void registerScPwdIdViewModel(ScPwdIdViewModel scPwdIdViewModel);
    void registerActivity(Activity activity);
    void registerAlertExpiredDiscountDialog(AlertDialog alertDialog);

    // Event methods
    void inputOTPFragmentResult(InputOTPFragment fragment);
    /**
     * InputOTPFunction passes the response's title and message here, in that order, with null
     * values replaced by empty strings.
     */
    void onExpiredDiscountId(String discountType, String seniorPwdId);
    void onOtpResendLimit();

    void submitOTP();
    void resendOTP();
}
