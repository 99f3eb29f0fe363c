/*
 * Handles the OTP input step of the SC/PWD flow. It keeps the registered view model, activity,
 * fragment and two dialogs, and sends submit or resend requests to the view model using the mode
 * stored in its validation details. It also shows dialogs for an expired id or a reached resend
 * limit. Confirming the expired-id dialog posts data "expired_scpwd" under the key
 * "EmailRequestOTPFragment", which EmailRequestStateListenerImpl.startSubmitOTP listens for, and
 * then pops back to that screen. Each dialog is built once and then reused.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragmentDirections

internal open class InputOTPStateListenerImpl : InputOTPStateListener {
    /* ====================================== Based Properties ====================================== */
    private lateinit var scPwdIdViewModel: ScPwdIdViewModel
    private lateinit var activity: Activity
    /**
     * Source of the fragment result and of the nav controller used to pop back after an expired
     * id.
     */
    private lateinit var fragment: Fragment

    /* ====================================== Dialog Properties ===================================== */
    private var alertDialog: AlertDialog? = null
    /**
     * Kept apart from alertDialog, which holds the resend-limit dialog, so the two dialogs never
     * replace each other.
     */
    private var alertExpiredDiscountDialog: AlertDialog? = null

    /* ======================================== InputOTP ============================================ */
    override fun registerScPwdIdViewModel(scPwdIdViewModel: ScPwdIdViewModel) {
        this.scPwdIdViewModel = scPwdIdViewModel
    }

    override fun registerActivity(activity: Activity) {
        this.activity = activity
    }

    override fun registerFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * This slot holds the resend-limit dialog, and passing null makes the next showOtpResendLimit
     * call build a new one.
     */
    override fun registerAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog
    }

    override fun registerAlertExpiredDiscountDialog(alertExpiredDiscountDialog: AlertDialog?) {
        this.alertExpiredDiscountDialog = alertExpiredDiscountDialog
    }

    /**
     * Returns without showing anything if the view model is not registered, even though the
     * callback itself only uses the fragment.
     */
    override fun onExpiredDiscountId(title: String, message: String) {
        if (!::scPwdIdViewModel.isInitialized) return
        // Tells the email request screen that the id expired, then goes back to it
        val functionCallback: () -> Unit = {
            fragment.setFragmentResult("EmailRequestOTPFragment", bundleOf("data" to "expired_scpwd"))
            fragment.findNavController().popBackStack()
        }
        showExpiredDiscountId(title, message, functionCallback)
    }

    /**
     * Skips the dialog for a destroyed activity. Otherwise it builds the dialog on the first call
     * and on later calls only re-shows the stored one, keeping the title and body from its first
     * build.
     */
    private fun showExpiredDiscountId(title: String, body: String, functionPositive: () -> Unit) {
        if (activity.isDestroyed) return

        if (alertExpiredDiscountDialog == null) {
            val placeHolderPositiveButton =
                activity.resources.getString(R.string.account_link_invalid_well_get_back_to_you_button)
            val placeHolderNegativeButton =
                activity.resources.getString(R.string.email_sc_pwd_select_otp_negative_button)
            // Only the positive button gets a handler here, and that handler runs the callback
            // before dismissing.
            val modalResult =
                MaterialModalUtil.showCustomDefaultDialog(
                    title,
                    body,
                    placeHolderPositiveButton,
                    placeHolderNegativeButton,
                    true,
                    false,
                    activity
                )

            val modalDialog = modalResult.first
            val modalPositiveButton = modalResult.second
            val modalNegativeButton = modalResult.third

            modalPositiveButton.setOnClickListener {
                functionPositive.invoke()
                modalDialog.dismiss()
            }
            alertExpiredDiscountDialog = modalDialog
        } else if (!alertExpiredDiscountDialog!!.isShowing) {
            alertExpiredDiscountDialog?.show()
        }
    }

    /**
     * Follows the same build-once, re-show-later pattern as the expired-id dialog, but with a
     * fixed title and body and the layout that places the body inside the title.
     */
    private fun showOtpResendLimit(functionPositive: () -> Unit) {
        if (activity.isDestroyed) return

        if (alertDialog == null) {
            val title = "OTP Resend Limit Reached"
            val body =
                "You have reached the maximum number of OTP resend attempts for today. Please try again tomorrow to receive a new OTP."
            val placeHolderPositiveButton =
                activity.resources.getString(R.string.otp_resend_limit_positive_button)
            val placeHolderNegativeButton =
                activity.resources.getString(R.string.email_sc_pwd_select_otp_negative_button)
            val modalResult =
                MaterialModalUtil.showCustomDefaultBodyInsideTitleDialog(
                    title,
                    body,
                    placeHolderPositiveButton,
                    placeHolderNegativeButton,
                    true,
                    false,
                    activity
                )

            val modalDialog = modalResult.first
            val modalPositiveButton = modalResult.second
            val modalNegativeButton = modalResult.third

            modalPositiveButton.setOnClickListener {
                functionPositive.invoke()
                modalDialog.dismiss()
            }
            alertDialog = modalDialog
        } else if (!alertDialog!!.isShowing) {
            alertDialog?.show()
        }
    }

    /**
     * The callback is empty, so pressing the positive button only dismisses the dialog.
     */
    override fun onOtpResendLimit() {
        if (!::scPwdIdViewModel.isInitialized) return
        val callback: () -> Unit = {}
        showOtpResendLimit(callback)
    }

    /**
     * Called once the OTP result is in, and moves from the OTP screen to the SC/PWD listing
     * screen.
     */
    override fun inputOTPFragmentResult(inputOTPFragment: InputOTPFragment) {
        val directionInputPinOTP =
            InputOTPFragmentDirections.actionFragmentInputOTPFragmentToFragmentSeniorPwdDiscountListing2()

        inputOTPFragment
            .findNavController()
            .navigate(directionInputPinOTP)
    }

    /**
     * The mode comes from the stored validation details and falls back to "sms" when none exist.
     * For example, details with mode "email" lead to a request with mode "email" and inputOTP set
     * to true.
     */
    override fun submitOTP() {
        if (!::scPwdIdViewModel.isInitialized) return

        val mode = scPwdIdViewModel.seniorPwdEmailValidateDetails.value?.mode ?: "sms"

        // The email address is set before the validation call, and resendOTP keeps the same order.
        scPwdIdViewModel.setEmailAddress(
            scPwdIdViewModel.seniorPwdEmailValidateDetails.value?.data?.otherEmailAddress ?: ""
        )

        scPwdIdViewModel.setMultipleScpwdValidate(
            mode = mode,
            inputOTP = true
        )
    }

    /**
     * Same as submitOTP except that it sends the resendOTP flag in place of inputOTP.
     */
    override fun resendOTP() {
        if (!::scPwdIdViewModel.isInitialized) return

        val mode = scPwdIdViewModel.seniorPwdEmailValidateDetails.value?.mode ?: "sms"

        scPwdIdViewModel.setEmailAddress(
            scPwdIdViewModel.seniorPwdEmailValidateDetails.value?.data?.otherEmailAddress ?: ""
        )

        scPwdIdViewModel.setMultipleScpwdValidate(
            mode = mode,
            resendOTP = true
        )
    }
}
