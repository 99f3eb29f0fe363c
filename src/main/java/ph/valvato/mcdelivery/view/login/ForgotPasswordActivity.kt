/*
 * Collects an email address, checks it as it is typed, and starts a password reset in two network
 * steps. A click first clears the stored preferences and asks the onboarding view model for a
 * fresh token. Only when that token response arrives with status 200 are the tokens saved and the
 * reset request sent through the login view model. The reset response then opens the check-email
 * screen, shows a blocked-account dialog on 423, or shows a not-found error. The progress
 * indicator shown at the click is hidden directly on success or when the blocked dialog is
 * dismissed, and is otherwise handed to the dialog helpers.
 */
package ph.valvato.mcdelivery.view.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityForgotPasswordBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.EmailResetPasswordBody
import ph.valvato.mcdelivery.models.response.EmailResetPasswordResponse
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.utils.whiteSpaceMaxLengthFilter
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel

class ForgotPasswordActivity : BaseMainActivity<ActivityForgotPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun reloadApiCalls() {
    }

    /**
     * Assigned at the start of onViewCreated, before any observer or click handler that reads it
     * is registered; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoginViewModel
    /**
     * Created lazily and scoped to this activity; it supplies the token refresh that must come
     * before the reset request.
     */
    private val onboardingVM by viewModels<OnboardingViewModel>()

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Reset Password"

        getToolbarBinding().toolbarAction.setOnClickListener { onBackClick(this, it) }
        binding.emailEditText.filters = whiteSpaceMaxLengthFilter()
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // checkValidations first clears the error and resets the stroke, then the lines below
            // set the error again for an invalid address; reversing the order would wipe the new
            // error.
            override fun afterTextChanged(s: Editable?) {
                checkValidations()

                // Unlike checkValidations there is no separate blank test here, so whether an
                // empty field shows the error depends only on TextUtil.isEmailValid.
                if (!TextUtil.isEmailValid(s.toString())) {
                    binding.emailTextLayout.isErrorEnabled = true
                    binding.emailTextLayout.error = resources.getString(R.string.enter_a_valid_email_address)
                } else {
                    binding.emailTextLayout.isErrorEnabled = false
                }
            }

        })

        binding.resetPasswordButton.setOnClickListener { onResetPasswordClick(this, it) }

        // Run once at start so the button matches the initial text; an empty field fails the blank
        // check and leaves the button disabled.
        checkValidations()
        observeViewModel()
        // Token responses drive the second step: on success, onRefreshTokenResponse sends the
        // actual reset request.
        onboardingVM.userIdRefreshTokenResponse.observe(this) { onRefreshTokenResponse(this, it) }
        // A refresh that fails outright (no connection, server error) is reported here instead.
        onboardingVM.responseError.observe(this) { error ->
            if (error != null) MaterialModalUtil.displayErrorDialog(null, error, binding.progressIndicator, supportFragmentManager, false)
        }
    }


    /**
     * Returns true only when the email is non-blank and passes TextUtil.isEmailValid, and enables
     * the reset button to match. It also clears the error flag and resets the field stroke, so
     * callers must set any error after calling it.
     */
    private fun checkValidations(): Boolean {

        binding.emailTextLayout.isErrorEnabled = false
        val email = binding.emailEditText.text.toString()

        defaultFieldBoxStroke(false, binding.emailTextLayout)

        // The two checks are independent; for example, an empty string is rejected at the blank
        // check whatever isEmailValid returns for it.
        var valid = true

        if (email.isBlank()) {
            valid = false
        }

        if (!TextUtil.isEmailValid(email)) {
            valid = false
        }

        setButtonEnabled(valid)

        return valid
    }

    private fun observeViewModel() {

        // The observer is tied to this activity's lifecycle, so reset responses reach
        // onResetPasswordResponse only while the activity is active.
        viewModel.emailResetPasswordResponse.observe(this) { onResetPasswordResponse(this, it) }

    }

    private fun setButtonEnabled(state: Boolean) {
        binding.resetPasswordButton.enable(state)
    }

    /**
     * Handlers take the activity explicitly and reach its binding, its private onboardingVM and
     * its session manager through that argument.
     */
    companion object {

        fun onBackClick(activity: ForgotPasswordActivity, view: View) {
            activity.onBackPressed()
        }

        fun onResetPasswordClick(activity: ForgotPasswordActivity, view: View) {
            // Every key in the app's private preferences file is cleared before the token request,
            // so that stored data is gone even if the reset later fails.
            activity.getSharedPreferences(activity.resources.getString(R.string.shared_prefs_name), Context.MODE_PRIVATE).edit().clear().apply()
            // The token request goes first; the reset itself is sent only from
            // onRefreshTokenResponse when this request succeeds.
            activity.onboardingVM.postRefreshToken()

            activity.binding.progressIndicator.visible(true)
            activity.binding.root.closeKeyboard()
        }

        fun onResetPasswordResponse(activity: ForgotPasswordActivity, response: EmailResetPasswordResponse) {

            // Status 200 leads to the confirmation screen and 423 to a blocked-account dialog; any
            // other status, for example 404 or 500, shows the same not-found message.
            when (response.status) {
                200 -> {
                    activity.binding.progressIndicator.visible(false)

                    // Finishing after the start removes this form from the back stack, so leaving
                    // the confirmation screen does not return here.
                    activity.startActivity(Intent(activity, ForgotCheckEmailActivity::class.java))
                    activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)

                    activity.finish()
                }
                423 -> {
                    // The helper returns the dialog paired with its dismiss view, and the progress
                    // indicator stays visible until that view is clicked.
                    val blockedDialog = MaterialModalUtil.loginAccountBlockedDialogModalNew(activity, "Reset password failed", response.message)
                    blockedDialog.second.setOnClickListener { onDismissModalClick(activity, blockedDialog.first, it) }
                    blockedDialog.first.show()

                }
                else -> {
                    MaterialModalUtil.displayErrorDialog(null, "Email address does not exist.",
                            activity.binding.progressIndicator, activity.supportFragmentManager, false)
                }
            }

        }

        fun onDismissModalClick(activity: ForgotPasswordActivity, alertDialog: AlertDialog, view: View) {
            activity.binding.progressIndicator.visible(false)
            alertDialog.dismiss()
        }

        fun onRefreshTokenResponse(activity: ForgotPasswordActivity, userIdRefreshTokenResponse: UserIdRefreshTokenResponse) {
            if (userIdRefreshTokenResponse.status == 200) {
                activity.sessionManager.saveUserId("")
                activity.sessionManager.saveAuthToken(userIdRefreshTokenResponse.accessToken)
                activity.sessionManager.saveGidToken(userIdRefreshTokenResponse.gid)
                // Connectivity is checked again after the token round trip, so a connection that
                // drops meanwhile brings up the network dialog instead of a reset request.
                if (activity.isConnectionOn()) {
                    // The email is read from the field when the token response arrives, not at
                    // click time, so edits made while waiting are what gets sent.
                    activity.viewModel.postEmailResetPassword(EmailResetPasswordBody(activity.binding.emailEditText.text.toString()))
                } else {
                    MaterialModalUtil.displayNetworkDialog(activity.binding.progressIndicator, activity.supportFragmentManager)
                }
            } else if (!activity.isConnectionOn()) {
                MaterialModalUtil.displayNetworkDialog(activity.binding.progressIndicator, activity.supportFragmentManager)
            } else {
                MaterialModalUtil.displayErrorDialog(null, "Reset password failed.",
                        activity.binding.progressIndicator, activity.supportFragmentManager, false)
            }
        }


    }
}
