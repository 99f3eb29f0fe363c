/*
 * Runs the password reset screen, which is opened with an email and a reset token in its launch
 * intent. The user types a new password twice, and the change button is enabled only when both
 * fields pass the local checks. Typing feeds ProfileViewModel's text watcher, whose five LiveData
 * counters update the criterion icons and the flags that checkValidations combines with blank and
 * match tests. Pressing the button posts a ForgotChangePasswordBody through LoginViewModel if a
 * connection is available. The observed response then shows either a success dialog that leads to
 * LoginActivity or a message that leads to OnboardingActivity.
 */
package ph.valvato.mcdelivery.view.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityForgotChangePasswordBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.ForgotChangePasswordBody
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.displayPasswordSuggestions
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

class ForgotChangePasswordActivity : BaseMainActivity<ActivityForgotChangePasswordBinding>() {

    /**
     * Supplies the per-criterion password counters; only its text watcher and its LiveData are
     * used on this screen.
     */
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Sends the reset request and exposes the response that the observer in onViewCreated handles.
     */
    private val loginVM: LoginViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_forgot_change_password

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun onBackPressed() {
        // The transition is set after super, so it applies to the finish that
        // super.onBackPressed() triggers.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
    }

    /**
     * Nothing is re-requested here; the only request is sent from the change button's click
     * handler.
     */
    override fun reloadApiCalls() {}

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.backgroundBlue)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Change Password"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }

        // The view model's watcher is added before this activity's own watcher, so it is notified
        // first for each edit to the password field.
        binding.passwordEditText.addTextChangedListener(viewModel.textChangedListener)
        binding.passwordEditText.addTextChangedListener(textChangedListener)

        // checkValidations runs before the accessed flag is set, so the first focus shows no
        // "required" error; losing focus, or any later check, shows it if the field is still
        // blank. The checklist is shown only while this field has focus.
        binding.passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedPassword = true
            if (hasFocus) {
                binding.forgotPasswordCheckList.visible(true)
            } else {
                binding.forgotPasswordCheckList.visible(false)
            }
            highlightFocusBoxStroke(hasFocus, binding.passwordTextLayout, this)
        }

        // Confirm password
        binding.confirmPasswordEditText.addTextChangedListener(textChangedListener)
        // Uses the same order as the password field, so required and mismatch errors on this field
        // appear only after it has been focused once.
        binding.confirmPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedConfirmPassword = true
            highlightFocusBoxStroke(hasFocus, binding.confirmPasswordTextLayout, this)
        }

        observeViewModels()

        // Email and token are read once here and captured by the click handler below, so every
        // request sends these same values.
        val extras = intent.extras
        val email = extras?.getString("user_email").toString()
        val token = extras?.getString("password_token").toString()

        binding.changePasswordButton.setOnClickListener {
            // The indicator is shown before the connection check and hidden again on the
            // offline path.
            binding.progressIndicator.visible(true)
            // When offline, no request is sent; the indicator is hidden again and the
            // no-connection message is shown instead.
            if (isConnectionOn()) {
                loginVM.postForgotChangePassword(
                    ForgotChangePasswordBody(
                        email,
                        token,
                        binding.passwordEditText.text.toString(),
                        binding.confirmPasswordEditText.text.toString()
                    )
                )
            } else {
                binding.progressIndicator.visible(false)
                displayNoInternetConnection()
            }
        }

        // Status 200 is the only success case. Any other status shows res.message, and confirming
        // that message goes to OnboardingActivity rather than back to login.
        loginVM.forgotChangePasswordResponse.observe(this) { res ->
            if (res.status == 200) {
                MaterialModalUtil.showDialogWithImage(
                    "Password changed successfully!",
                    "You may now log in with your new password.",
                    "Back to Login",
                    false,
                    this,
                    R.drawable.ic_dialog_checkmark
                ).let { (alertDialog, button) ->
                    button.setOnClickListener {
                        // Tapping the dialog button opens LoginActivity, hides the indicator,
                        // finishes this screen and then dismisses the dialog.
                        startActivity(Intent(this, LoginActivity::class.java))
                        overridePendingTransition(R.anim.slide_start_in, R.anim.stay)
                        binding.progressIndicator.visible(false)
                        finish()
                        alertDialog.dismiss()
                    }
                }
            } else {
                modal.showMessage(res.message) {
                    startActivity(Intent(this, OnboardingActivity::class.java))
                    overridePendingTransition(R.anim.slide_start_in, R.anim.stay)
                    finish()
                    binding.progressIndicator.visible(false)
                    return@showMessage true
                }
            }
        }
    }

    /**
     * Shared by both fields, so an edit in either one re-runs the full validation and keeps the
     * button state in step with both values.
     */
    private val textChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            checkValidations()
        }
    }

    /**
     * Recomputes the result from the current text and flags on every call and returns whether the
     * form may be submitted. Both strokes start at default, and each failing check may then mark a
     * field. Errors are drawn only for fields the user has focused, but the button is disabled
     * either way. Example: password "Abcdef1!" and confirm "Abcdef1" are both non-blank but
     * differ, so the mismatch error shows (once confirm was focused) and the button stays
     * disabled.
     */
    private fun checkValidations(): Boolean {
        val password = binding.passwordEditText.text.toString()
        val confirmPassword = binding.confirmPasswordEditText.text.toString()

        var enableButton = true
        defaultFieldBoxStroke(false, binding.passwordTextLayout)
        defaultFieldBoxStroke(false, binding.confirmPasswordTextLayout)

        // if password is empty
        if (password.isBlank()) {
            if (hasAccessedPassword) {
                showErrorBoxStroke(true, binding.passwordTextLayout, this)
                binding.passwordTextLayout.error = resources.getString(R.string.error_password_required)
            }
            enableButton = false
        } else {
            // A non-blank password also makes the checklist visible here, independent of the focus
            // listener's show and hide.
            binding.forgotPasswordCheckList.visible(true)
        }

        // if confirm password is empty
        if (confirmPassword.isBlank()) {
            if (hasAccessedConfirmPassword) {
                showErrorBoxStroke(true, binding.confirmPasswordTextLayout, this)
                binding.confirmPasswordTextLayout.error = resources.getString(R.string.error_password_required)
            }
            enableButton = false
        }

        // if password mismatch
        if (confirmPassword != password) {
            if (hasAccessedConfirmPassword) {
                showErrorBoxStroke(true, binding.confirmPasswordTextLayout, this)
                binding.confirmPasswordTextLayout.error = resources.getString(R.string.error_password_mismatch)
            }
            enableButton = false
        } else {
            defaultFieldBoxStroke(false, binding.confirmPasswordTextLayout)
        }

        // These five flags are set by the on...Changed handlers from the view model counters. All
        // five must be true, together with non-blank and equal fields, for the button to be
        // enabled.
        if (!hasMoreCount) enableButton = false
        if (!hasUpperCase) enableButton = false
        if (!hasLowerCase) enableButton = false
        if (!hasNumeric) enableButton = false
        if (!hasSpecialChar) enableButton = false

        setButtonEnabled(enableButton)

        return enableButton
    }

    /**
     * Each observer is tied to this activity's lifecycle and forwards one counter to its matching
     * handler.
     */
    private fun observeViewModels() {
        viewModel.charCount.observe(this) { count -> onCharCountChanged(count) }
        viewModel.lowerCase.observe(this) { count -> onLowerCaseChanged(count) }
        viewModel.upperCase.observe(this) { count -> onUpperCaseChanged(count) }
        viewModel.digit.observe(this) { count -> onDigitChanged(count) }
        viewModel.specialChar.observe(this) { count -> onSpecialCharChanged(count) }
    }

    /**
     * A count of exactly 1 marks the criterion as met, and any other value clears it.
     * displayPasswordSuggestions receives the raw count to update the matching icon. The other
     * four handlers below follow the same pattern.
     */
    private fun onUpperCaseChanged(count: Int) {
        checkValidations()
        displayPasswordSuggestions(count, binding.upperCaseImg, this)
        hasUpperCase = count == 1
    }

    private fun onLowerCaseChanged(count: Int) {
        checkValidations()
        displayPasswordSuggestions(count, binding.lowerCaseImg, this)
        hasLowerCase = count == 1
    }

    private fun onCharCountChanged(count: Int) {
        checkValidations()
        displayPasswordSuggestions(count, binding.charCountCaseImg, this)
        hasMoreCount = count == 1
    }

    private fun onDigitChanged(count: Int) {
        checkValidations()
        displayPasswordSuggestions(count, binding.digitImg, this)
        hasNumeric = count == 1
    }

    private fun onSpecialCharChanged(count: Int) {
        checkValidations()
        displayPasswordSuggestions(count, binding.specialCharImg, this)
        hasSpecialChar = count == 1
    }

    /**
     * This is the only place the button's enabled state is changed, and it is called only from
     * checkValidations.
     */
    private fun setButtonEnabled(enabled: Boolean) {
        binding.changePasswordButton.enable(enabled)
    }
}
