/*
 * Lets a signed-in user change their password. The current and confirm fields feed
 * checkValidations, which draws field errors and enables the submit button. A press sends the old,
 * new and confirmation values, with the stored user id, to ProfileViewModel. The new-password
 * field's watcher belongs to ProfileViewModel, whose per-rule LiveData come back through
 * observeViewModels to set the rule icons and the has* flags that checkValidations reads. Every
 * server reply ends in a modal dialog; only an HTTP 200 reply, once its button is pressed, clears
 * the saved login flags and restarts at LoginActivity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile

import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData

import java.net.HttpURLConnection

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityChangePasswordBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.UpdateUserPasswordBody
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.displayPasswordSuggestions
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.login.LoginActivity

class ChangePasswordActivity : BaseMainActivity<ActivityChangePasswordBinding>() {

    /**
     * Filled from the stored profile; stays 0 when the profile, its details or the id is missing,
     * and that 0 is what gets sent in the request.
     */
    private var userId = 0

    private val profileVM by viewModels<ProfileViewModel>()

    private val dashboardVM by viewModels<DashboardSharedViewModel>()

    /**
     * Shared by the current and confirm fields so every edit re-runs the whole validation; the
     * new-password field uses the view model's watcher instead.
     */
    private val textChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {
            checkValidations()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun reloadApiCalls() {}

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Change Password"
        getToolbarBinding().toolbarTitle.setTextColor(
            ContextCompat.getColor(
                this, R.color.accessibility_black
            )
        )

        // Each emission of the stored profile JSON is parsed again, so userId follows the latest
        // saved profile rather than a one-time read.
        userPreferences.userProfile.asLiveData().observe(this) {
            userProfile = gson.fromJson<UserProfileDataResponse>(it, typeToken)
            userId = userProfile?.profile?.details?.userId?.toInt() ?: 0
        }

        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        // current password
        binding.currentPasswordEditText.addTextChangedListener(textChangedListener)
        // checkValidations runs before the accessed flag is set, so the first focus on an
        // untouched blank field shows no error; the flag then lets the error appear on the next
        // check, such as when focus leaves.
        binding.currentPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedCurrentPassword = true
            highlightFocusBoxStroke(hasFocus, binding.currentPasswordTextLayout, this)
        }

        // new password
        binding.passwordEditText.addTextChangedListener(profileVM.textChangedListener)
        binding.passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedPassword = true
            // The checklist hides on focus loss, but checkValidations shows it again whenever the
            // new password is non-blank, so an edit in another field can bring it back.
            if (hasFocus) binding.passwordCheckList.visible(true) else binding.passwordCheckList.visible(
                false
            )
            highlightFocusBoxStroke(hasFocus, binding.passwordTextLayout, this)
        }

        // confirm password
        binding.confirmPasswordEditText.addTextChangedListener(textChangedListener)
        binding.confirmPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedConfirmPassword = true
            highlightFocusBoxStroke(hasFocus, binding.confirmPasswordTextLayout, this)
        }

        observeViewModels()

        binding.changePasswordButton.setOnClickListener {
            // The indicator is hidden only from the dialog button. Every response status opens a
            // dialog.
            binding.progressIndicator.visible(true)
            profileVM.updateUserPassword(
                UpdateUserPasswordBody(
                    userId = userId,
                    oldPassword = binding.currentPasswordEditText.text.toString(),
                    newPassword = binding.passwordEditText.text.toString(),
                    confirmPassword = binding.confirmPasswordEditText.text.toString()
                )
            )
        }

        // Statuses 405 and 408 and any other non-200 code all get the same retry dialog; only
        // HTTP_OK passes isSuccess as true.
        profileVM.userPasswordResponse.observe(this) { response ->
            when (response.status) {
                // success
                HttpURLConnection.HTTP_OK -> {
                    showModalDialog(
                        "Change Password",
                        response.message,
                        true,
                        "OK"
                    )
                }

                // method not allowed
                HttpURLConnection.HTTP_BAD_METHOD -> {
                    showModalDialog(
                        "Oops",
                        response.message,
                        false,
                        "Try Again"
                    )
                }
                // request timeout
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> {
                    showModalDialog(
                        "Oops",
                        response.message,
                        false,
                        "Try Again"
                    )
                }

                else -> {
                    showModalDialog(
                        "Oops",
                        response.message,
                        false,
                        "Try Again"
                    )
                }
            }
        }
    }

    private fun observeViewModels() {
        // Each rule LiveData reports a count where 1 means the rule is met: a value of 1 sets the
        // matching flag true, and any other value sets it false. checkValidations runs before the
        // flag is updated, so the button state can lag one update behind until the next check.
        profileVM.charCount.observe(this) { count ->
            checkValidations()
            displayPasswordSuggestions(count, binding.charCountCaseImg, this)
            this.hasMoreCount = count == 1
        }

        profileVM.lowerCase.observe(this) { count ->
            checkValidations()
            displayPasswordSuggestions(count, binding.lowerCaseImg, this)
            this.hasLowerCase = count == 1
        }

        profileVM.upperCase.observe(this) { count ->
            checkValidations()
            displayPasswordSuggestions(count, binding.upperCaseImg, this)
            this.hasUpperCase = count == 1
        }

        profileVM.digit.observe(this) { count ->
            checkValidations()
            displayPasswordSuggestions(count, binding.digitImg, this)
            this.hasNumeric = count == 1
        }

        // The special-character flag drives its icon here but is not among the flags
        // checkValidations requires.
        profileVM.specialChar.observe(this) { count ->
            checkValidations()
            displayPasswordSuggestions(count, binding.specialCharImg, this)
            this.hasSpecialChar = count == 1
        }
    }

    /**
     * Recomputes validity from scratch on each call. Strokes are reset first, then each blank
     * field marks the form invalid but shows a required-field error only once that field has been
     * focused. Returns the same value it pushes to the button.
     */
    private fun checkValidations(): Boolean {
        val currentPassword = binding.currentPasswordEditText.text.toString()
        val newPassword = binding.passwordEditText.text.toString()
        val confirmPassword = binding.confirmPasswordEditText.text.toString()

        var isValid = true

        defaultFieldBoxStroke(false, binding.currentPasswordTextLayout)
        defaultFieldBoxStroke(false, binding.passwordTextLayout)
        defaultFieldBoxStroke(false, binding.confirmPasswordTextLayout)

        when {
            currentPassword.isBlank() -> {
                if (hasAccessedCurrentPassword) {
                    showErrorBoxStroke(true, binding.currentPasswordTextLayout, this)
                    binding.currentPasswordTextLayout.error =
                        resources.getString(R.string.field_is_required)
                }
                isValid = false
            }
        }

        when {
            newPassword.isBlank() -> {
                if (hasAccessedPassword) {
                    showErrorBoxStroke(true, binding.passwordTextLayout, this)
                    binding.passwordTextLayout.error =
                        resources.getString(R.string.field_is_required)
                }
                isValid = false
            }
            else -> binding.passwordCheckList.visible(true)
        }

        when {
            confirmPassword.isBlank() -> {
                if (hasAccessedConfirmPassword) {
                    showErrorBoxStroke(true, binding.confirmPasswordTextLayout, this)
                    binding.confirmPasswordTextLayout.error =
                        resources.getString(R.string.field_is_required)
                }
                isValid = false
            }
        }

        // Two blank fields compare equal and take the else branch. For example, new "abc" with
        // confirm "ab" fails here even though neither field is blank.
        if (confirmPassword != newPassword) {
            if (hasAccessedConfirmPassword) {
                showErrorBoxStroke(true, binding.confirmPasswordTextLayout, this)
                binding.confirmPasswordTextLayout.error =
                    resources.getString(R.string.password_do_not_match)
            }
            isValid = false
        } else {
            defaultFieldBoxStroke(false, binding.confirmPasswordTextLayout)
        }

        // These flags are set by observeViewModels. For example, a matching pair that lacks a
        // digit leaves hasNumeric false, so the button stays disabled.
        if (!hasMoreCount) isValid = false
        if (!hasUpperCase) isValid = false
        if (!hasLowerCase) isValid = false
        if (!hasNumeric) isValid = false


        setButtonEnabled(isValid)
        return isValid
    }

    private fun setButtonEnabled(enable: Boolean) {
        binding.changePasswordButton.enable(enable)
    }

    /**
     * isSuccess chooses what the dialog button does: true signs the user out and leaves for login,
     * while false just closes the dialog so the form can be retried.
     */
    private fun showModalDialog(
        title: String,
        message: String?,
        isSuccess: Boolean,
        label: String
    ) {
        val (dialog, btnYes) = MaterialModalUtil.showDefaultDialog(
            title,
            message ?: "",
            label,
            false,
            this
        )
        btnYes.setOnClickListener {
            if (isSuccess) {
                // Clears every saved login mode, including the Facebook session, before opening
                // LoginActivity, so the user has to sign in again.
                dashboardVM.saveUserLogin(false)
                dashboardVM.saveUserGuestLogin(false)
                dashboardVM.logOutFacebookUser()
                dashboardVM.saveUserFacebookLogin(false)
                dashboardVM.saveUserEmailLogin(false)
                startNewActivity(this, LoginActivity::class.java)
                // finish removes this screen from the back stack, so pressing back after logout
                // does not return to it.
                finish()
            }
            binding.progressIndicator.visible(false)
            dialog.dismiss()
        }
    }

    /**
     * The toolbar back action also comes here, so both exits play the same slide-out animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
    }
}
