/*
 * Drives the email request step of the SC/PWD OTP flow. It keeps the view model, activity and
 * dialog passed in through the register calls, asks the view model to validate with a chosen mode,
 * and navigates on to the OTP input screen. The register calls must come first because the
 * activity and view model are lateinit, and only onValidateEmailAddress checks the view model
 * before using it. startSubmitOTP waits for an expired-id result from the OTP screen before it
 * navigates there.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners

import android.app.Activity
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragmentDirections

internal open class EmailRequestStateListenerImpl : EmailRequestStateListener {
    /* ====================================== Based Properties ====================================== */
    private lateinit var scPwdIdViewModel: ScPwdIdViewModel
    /**
     * Used for the destroyed check and for reading the dialog's string resources, so it must be
     * registered before showSelectOTPOptions runs.
     */
    private lateinit var activity: Activity

    /* ================================== SC PWD Dialogs Properties =================================== */
    private var alertDialog: AlertDialog? = null

    /* ===================================== EmailRequestOTP ======================================= */
    override fun registerScPwdIdViewModel(scPwdIdViewModel: ScPwdIdViewModel) {
        this.scPwdIdViewModel = scPwdIdViewModel
    }

    override fun registerActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * A non-null dialog makes showSelectMode re-show it instead of building one, while null makes
     * the next call build a new dialog.
     */
    override fun registerAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog
    }

    /**
     * Requests sms-mode validation with the email checker flag on, and does nothing if no view
     * model has been registered yet.
     */
    override fun onValidateEmailAddress() {
        if (!::scPwdIdViewModel.isInitialized) return
        scPwdIdViewModel.setMultipleScpwdValidate(
            mode = "sms",
            fromEmailRequest = true,
            emailChecker = true
        )
    }

    /**
     * The positive button asks for email-mode validation and the negative button asks for sms
     * mode, and both pass the fromEmailRequest flag.
     */
    override fun showSelectOTPOptions() {
        val positive: () -> Unit = {
            scPwdIdViewModel.setMultipleScpwdValidate(
                mode = "email",
                fromEmailRequest = true
            )
        }
        val negative: () -> Unit = {
            scPwdIdViewModel.setMultipleScpwdValidate(
                mode = "sms",
                fromEmailRequest = true
            )
        }
        // The view model is read only when a button is clicked, so these lambdas do not need it at
        // build time.
        showSelectMode(positive, negative)
    }

    private fun showSelectMode(functionPositive: () -> Unit, functionNegative: () -> Unit) {
        // Skips the dialog once the activity is destroyed, so nothing is attached to a dead
        // window.
        if (activity.isDestroyed) return

        // The dialog is built only on the first call, and later calls re-show the stored one with
        // the click handlers bound at that time.
        if (alertDialog == null) {
            val title = activity.resources.getString(R.string.email_sc_pwd_select_otp_mode)
            val body = SpannableStringBuilder(
                activity.resources.getString(R.string.email_sc_pwd_select_otp_mode_body)
            )
            val placeHolderPositiveButtonText =
                activity.resources.getString(R.string.email_sc_pwd_select_otp_positive_button)
            val placeHolderNegativeButtonText =
                activity.resources.getString(R.string.email_sc_pwd_select_otp_negative_button)
            // The helper returns the dialog and its positive and negative buttons as a triple, and
            // they are unpacked in that order below.
            val modalResult =
                MaterialModalUtil.showCustomDefaultDialogMaxWidthWhite(
                    title,
                    body,
                    placeHolderPositiveButtonText,
                    placeHolderNegativeButtonText,
                    true,
                    true,
                    activity
                )

            val modalDialog = modalResult.first
            val modalPositiveButton = modalResult.second
            val modalNegativeButton = modalResult.third

            // Each handler runs its action before dismissing, so the validation request is made
            // even though the dialog closes.
            modalPositiveButton.setOnClickListener {
                functionPositive.invoke()
                modalDialog.dismiss()
            }
            modalNegativeButton.setOnClickListener {
                functionNegative.invoke()
                modalDialog.dismiss()
            }

            alertDialog = modalDialog
        } else if (!alertDialog!!.isShowing) {
            alertDialog?.show()
        }
    }

    /**
     * Registers the result listener before navigating, so the OTP screen can report back when it
     * pops. A later call with the same key replaces this listener.
     */
    override fun startSubmitOTP(emailRequestOTPFragment: EmailRequestOTPFragment, function: () -> Unit) {
        val directionOtp =
            EmailRequestOTPFragmentDirections.actionFragmentEmailRequestOTPFragmentToFragmentInputOTPFragment()

        // The OTP screen reports back an expired SC/PWD id through this result key
        emailRequestOTPFragment.setFragmentResultListener("EmailRequestOTPFragment") { _, bundle ->
            if (!bundle.isEmpty && bundle.getString("data") != null) {
                // Only "expired_scpwd" runs the callback, and any other value in the bundle is
                // ignored.
                when (bundle.getString("data")) {
                    "expired_scpwd" -> function.invoke()
                }
            }
        }

        emailRequestOTPFragment
            .findNavController()
            .navigate(directionOtp)
    }
}
