/*
 * Declares what the email-request OTP screen exposes: registering the dialog, activity and view
 * model it works with, showing OTP options, starting submission and validating the entered email.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment;

import kotlin.jvm.functions.Function0;

public interface EmailRequestStateListener {

	// Register methods
	void registerAlertDialog(AlertDialog alertDialog);
	void registerActivity(Activity activity);
	void registerScPwdIdViewModel(ScPwdIdViewModel scPwdIdViewModel);

	void showSelectOTPOptions();
	/**
	 * EmailRequestOTPFunction passes the fragment itself here, with a callback that clears the
	 * email form.
	 */
	void startSubmitOTP(EmailRequestOTPFragment fragment, Function0<kotlin.Unit> onNavigate);
	void onValidateEmailAddress();
}
