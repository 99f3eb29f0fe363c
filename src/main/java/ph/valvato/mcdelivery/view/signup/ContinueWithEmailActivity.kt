/*
 * Runs the email sign-up screen. It gathers name, email, password, confirmation and mobile number,
 * and validates them on every edit, focus change and checkbox toggle. The create-account button is
 * enabled only when every rule passes. checkValidations is the shared gate: the hasAccessed flags
 * decide whether a failing field shows an error, and the password-rule flags are fed from
 * ContinueWithEmailViewModel's LiveData. Pressing the button clears stored user preferences and
 * asks OnboardingViewModel for a refresh token; only a status 200 response saves the tokens and
 * sends the registration body. A registration status of "200" opens VerifyEmailActivity and
 * finishes this screen, while a non-empty error shows an already-registered dialog.
 */
package ph.valvato.mcdelivery.view.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityContinueWithEmailBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.ContactNumber
import ph.valvato.mcdelivery.models.body.RegisterUserBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.ScPwdRegister
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.displayPasswordSuggestions
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.makeLinks
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.textInputFilterSignup
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.utils.whiteSpaceMaxLengthFilter
import ph.valvato.mcdelivery.view.dashboard.adapters.GovernmentIdsAdapter
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel
import ph.valvato.mcdelivery.view.terms_and_condition.TermsAndConditionActivity

class ContinueWithEmailActivity :
    BaseMainActivity<ActivityContinueWithEmailBinding>() {

    /**
     * Owns the password rule LiveData (charCount, lowerCase, upperCase, digit, specialChar), the
     * password TextWatcher that feeds them, and the registration call with its response.
     */
    private val viewModel: ContinueWithEmailViewModel by viewModels()

    /**
     * Supplies the refresh-token request and its response, which must succeed before registration
     * is sent.
     */
    private val onboardingVM: OnboardingViewModel by viewModels()

    lateinit var idsAdapter: GovernmentIdsAdapter
    val idTypeList = listOf(
        "OSCA (Senior Citizen ID)", "Passport", "Driver’s License",
        "Voter’s", "Voter's ID", "SSS/GSIS", "PRC", "Postal"
    )

    var selectedSupportingId = ""
    var isScSelected = true

    override fun getLayoutId(): Int
        = R.layout.activity_continue_with_email

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * Left empty, like reloadApiCalls below; every listener and observer for this screen is set up
     * in onCreate.
     */
    override fun onViewCreated() {

    }
    override fun reloadApiCalls() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The transition is set after super so that it applies to the finish triggered by the
        // back press.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // Adds the system bar top inset as toolbar padding; the insets are returned as given
        // rather than consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbarView.root.updatePadding(top = insets.top)
            windowInsets
        }

        // Same for the bottom inset on the scroll view, so the end of the scrolled content clears
        // the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScrollView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.nestedScrollView.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        with (getToolbarBinding()) {
            toolbarAction.visible(true)
            toolbarTitle.visible(true)
            toolbarTitle.text = "Sign up"
            // onBackPressed already applies this transition, and it is set again after that call.
            toolbarAction.setOnClickListener {
                onBackPressed()
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
            }
        }

        // Each focus listener runs checkValidations before setting its hasAccessed flag. On the
        // first focus gain, while the flag is still false, no error is drawn; when focus leaves,
        // the flag is true and an empty field shows its required error. Errors therefore appear
        // only once a field has been visited.
        binding.firstNameEditText.addTextChangedListener(textChangedListener)
        binding.firstNameEditText.filters = textInputFilterSignup()
        binding.firstNameEditText.setOnFocusChangeListener { _, hasFocused ->
            checkValidations()
            hasAccessedFirstName = true
            hasFocused.highlightFocusBoxStroke(
                binding.firstNameTextLayout,
                this
            )
        }

        binding.lastNameEditText.filters = textInputFilterSignup()
        binding.lastNameEditText.addTextChangedListener(textChangedListener)
        binding.lastNameEditText.setOnFocusChangeListener { _, hasFocused ->
            checkValidations()
            hasAccessedLastName = true
            hasFocused.highlightFocusBoxStroke(
                binding.lastNameTextLayout,
                this
            )
        }

        // Email gets whiteSpaceMaxLengthFilter instead of the name filter; the shared
        // textChangedListener only trims first- and last-name fields, so for email it just
        // revalidates.
        binding.emailEditText.filters = whiteSpaceMaxLengthFilter()
        binding.emailEditText.addTextChangedListener(textChangedListener)
        binding.emailEditText.setOnFocusChangeListener { _, hasFocused ->
            checkValidations()
            hasAccessedEmail = true
            hasFocused.highlightFocusBoxStroke(
                binding.emailTextLayout,
                this
            )
        }

        // Two watchers sit on the password: the view model one updates the rule LiveData observed
        // below, and the shared one revalidates the form.
        binding.passwordEditText.addTextChangedListener(viewModel.textChangedListener)
        binding.passwordEditText.addTextChangedListener(textChangedListener)
        binding.passwordEditText.setOnFocusChangeListener { _, hasFocused ->
            checkValidations()
            hasAccessedPassword = true
            // checkValidations above shows the check list for non-blank text; this branch runs
            // after it, so losing focus still hides the list.
            if (hasFocused) {
                binding.passwordCheckList.visible(true)
            } else {
                binding.passwordCheckList.visible(false)
            }
            hasFocused.highlightFocusBoxStroke(
                binding.passwordTextLayout,
                this
            )
        }

        binding.confirmPasswordEditText.addTextChangedListener(textChangedListener)
        binding.confirmPasswordEditText.setOnFocusChangeListener { _, hasFocused ->
            checkValidations()
            hasAccessedConfirmPassword = true
            hasFocused.highlightFocusBoxStroke(
                binding.confirmPasswordTextLayout,
                this
            )
        }

        // Each rule LiveData drives its check icon and the matching has... flag that
        // checkValidations requires, so the button stays disabled until all five report 1.
        viewModel.charCount.observe(this) {
            onMoreCountStateChanged(it)
        }
        viewModel.lowerCase.observe(this) {
            onLowerCaseStateChanged(it)
        }
        viewModel.upperCase.observe(this) {
            onUpperCaseStateChanged(it)
        }
        viewModel.digit.observe(this) {
            onDigitStateChanged(it)
        }
        viewModel.specialChar.observe(this) {
            onSpecialCharStateChanged(it)
        }

        // The field starts with prefix, and stickPrefix plus the watcher below keep that prefix
        // from being deleted.
        binding.mobileNumberEditText.setText(prefix)
        binding.mobileNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedMobile = true

            hasFocus.highlightFocusBoxStroke(
                binding.mobileNumberTextLayout,
                this
            )
        }

        with(TextUtil) { binding.mobileNumberEditText.stickPrefix(prefix) }
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                checkValidations()
                val str = editable.toString()
                // If an edit leaves fewer characters than prefix, the whole text is reset to
                // prefix with the cursor at its end, discarding that edit. setText fires this
                // watcher again, but the text then equals prefix, so this branch is skipped.
                if (str.length < prefix.length) {
                    binding.mobileNumberEditText.setText(prefix)
                    var selection = str.length + 1
                    if (selection < prefix.length) selection = prefix.length
                    binding.mobileNumberEditText.setSelection(selection)

                    // Because selection always equals prefix.length, this only fires when the prefix is
                    // four characters long. The button is then disabled, since only the prefix is
                    // left.
                    if (selection == 4) {
                        setButtonEnabled(false)
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Both checkboxes are required, so toggling either re-runs the gate.
        binding.checkboxConsent.setOnCheckedChangeListener { _, _ ->
            checkValidations()
        }

        binding.checkboxToSPP.setOnCheckedChangeListener { _, _ ->
            checkValidations()
        }

        // Registration is not sent here. The button clears the user shared preferences file and
        // requests a refresh token, and the observer of userIdRefreshTokenResponse sends the
        // registration once the token arrives.
        binding.createAccountButton.setOnClickListener {
            binding.progressIndicator.visible(true)
            val sharedPrefUser = getSharedPreferences(getString(R.string.shared_pref_user), Context.MODE_PRIVATE)
            sharedPrefUser.edit().clear().apply()
            onboardingVM.postRefreshToken()
        }

        onboardingVM.userIdRefreshTokenResponse.observe(this) {
            if (it.status == 200) {
                // Stores an empty user ID with the new access token and gid before registration;
                // the connection is checked only after the token response arrives.
                sessionManager.saveUserId("")
                sessionManager.saveAuthToken(it.accessToken)
                sessionManager.saveGidToken(it.gid)
                if(this.isConnectionOn()){
                    // Field values are read when the response arrives, not when the button was
                    // tapped. "+63 " is removed from the mobile text before it becomes the single
                    // ContactNumber, and scIdRegister is always null on this path.
                    postRegisterUserWithEmail(
                        email = binding.emailEditText.text.toString(),
                        password = binding.passwordEditText.text.toString(),
                        confirmPassword = binding.confirmPasswordEditText.text.toString(),
                        firstName = binding.firstNameEditText.text.toString(),
                        lastName = binding.lastNameEditText.text.toString(),
                        contactNumbers = listOf(
                            ContactNumber(
                                binding.mobileNumberEditText.text.toString().replace(
                                    "+63 ",
                                    ""
                                )
                            )
                        ),
                        scIdRegister = null,
                    )
                } else {
                    // The no-connection path hides the progress indicator itself before showing
                    // the modal.
                    binding.progressIndicator.visible(false)
                    modal.showMessage("No Internet Connection", "Please try again when your connection is available", { true })
                }
            } else {
                // Any refresh status other than 200 shows the generic sign-up failure dialog.
                MaterialModalUtil.displayErrorDialog(null, "Sign up failed.",
                        binding.progressIndicator, supportFragmentManager, false)
            }
        }
        // A refresh that fails outright (no connection, server error) is reported here instead.
        onboardingVM.responseError.observe(this) { error ->
            if (error != null) MaterialModalUtil.displayErrorDialog(null, error, binding.progressIndicator, supportFragmentManager, false)
        }

        // Status is compared here as the string "200", while the refresh response compares an Int.
        viewModel.registerUserWithEmailResponse.observe(this) { res ->
            if (res.status == "200") {
                modal.hideMessage()
                binding.progressIndicator.visible(false)
                val bundle = Bundle()
                // VerifyEmailActivity receives the entered email as user_email and the returned ID
                // as user_id. finish removes this screen, so going back does not return to the
                // filled form.
                val intent = Intent(this, VerifyEmailActivity::class.java)
                bundle.putString("user_email", binding.emailEditText.text.toString())
                bundle.putInt("user_id", res.userId)
                intent.putExtras(bundle)
                startActivity(intent)
                getFacebookEventManager().logCompleteRegistrationEvent("Email", res.userId.toString())
                getFirebaseEventManager().loggerSignUp("Email", res.userId.toString())
                finish()
            }
            // Checked separately from the status, so any response with a non-empty error shows the
            // already-registered dialog, whatever the error text says.
            if (!res.error.isNullOrEmpty()) {
                val modalViews = MaterialModalUtil.showExistingEmailDialog(
                    responseTitle = "Uh-oh, this email is already registered",
                    responseMessage = "You may reset your password or register using another email address to proceed",
                    positiveButtonText = "Try Again",
                    isNegativeVisible = false,
                    context= this
                )

                // showExistingEmailDialog returns a pair, with the dialog first and its positive
                // button second.
                val alertDialog = modalViews.first
                val positiveButton = modalViews.second

                // dismiss the dialog and hide the progress indicator
                positiveButton.setOnClickListener {
                    alertDialog.dismiss()
                    binding.progressIndicator.visible(false)
                }
                // check for below line is if we are closing our activity or not.
                if (!isDestroyed && !isFinishing) {
                    // finally, show modal on below line.
                    alertDialog.show()
                }
            }
        }

        // Each phrase is paired with its click handler; both open TermsAndConditionActivity, with
        // userSelected 1 for the privacy policy and 0 for the terms.
        binding.tosPpTextSignUp.makeLinks(
                Pair("Data Privacy policy", View.OnClickListener {
                    val intent = Intent(this, TermsAndConditionActivity::class.java).apply {
                        putExtra("userSelected", 1)
                    }
                    startActivity(intent)
                }),
                Pair("terms and conditions", View.OnClickListener {
                    val intent = Intent(this, TermsAndConditionActivity::class.java).apply {
                        putExtra("userSelected", 0)
                    }
                    startActivity(intent)
                })
        )
    }

    /**
     * Shared by the name, email, password and confirm fields, so it can only tell which field to
     * trim through currentFocus.
     */
    private val textChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Rejected text is being trimmed by onTextChanged, so validation waits for the
            // corrected text.
            if (!isValidInput(s.toString())) {
                return
            }
            checkValidations()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // When isValidInput rejects the text and the first or last name field has focus, the
            // final character is dropped and the cursor moved to the end, wherever it was.
            // Example: a valid "Ana" plus one rejected character gives 4 characters, cut back to
            // "Ana" with the cursor at 3. The setText call fires this watcher again with the
            // shorter text. Other fields are left as typed. An empty string would make substring
            // throw, and the catch swallows that.
            if (!isValidInput(s.toString())) {
                val str = s.toString()
                try {
                    when (currentFocus?.id) {
                        R.id.firstNameEditText -> {
                            binding.firstNameEditText.setText(str.substring(0, str.length - 1))
                            binding.firstNameEditText.setSelection(str.length - 1)
                        }
                        R.id.lastNameEditText -> {
                            binding.lastNameEditText.setText(str.substring(0, str.length - 1))
                            binding.lastNameEditText.setSelection(str.length - 1)
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * A value of 1 marks the rule as met; any other value leaves hasMoreCount false.
     * checkValidations runs before the flag is updated, so that call sees the previous value, and
     * the new one counts from the next validation.
     */
    private fun onMoreCountStateChanged(value: Int) {
        checkValidations()
        val displayBoolean = value == 1
        value.displayPasswordSuggestions(binding.charCountCaseImg, this)
        hasMoreCount = displayBoolean
    }

    /**
     * Same pattern as above for lower case, upper case, digit and special character, each with its
     * own icon and flag.
     */
    private fun onLowerCaseStateChanged(value: Int) {
        checkValidations()
        val displayBoolean = value == 1
        value.displayPasswordSuggestions(binding.lowerCaseImg, this)
        hasLowerCase = displayBoolean
    }

    private fun onUpperCaseStateChanged(value: Int) {
        checkValidations()
        val displayBoolean = value == 1
        value.displayPasswordSuggestions(binding.upperCaseImg, this)
        hasUpperCase = displayBoolean
    }

    private fun onDigitStateChanged(value: Int) {
        checkValidations()
        val displayBoolean = value == 1
        value.displayPasswordSuggestions(binding.digitImg, this)
        hasNumeric = displayBoolean
    }

    private fun onSpecialCharStateChanged(value: Int) {
        checkValidations()
        val displayBoolean = value == 1
        value.displayPasswordSuggestions(binding.specialCharImg, this)
        hasSpecialChar = displayBoolean
    }

    /**
     * Recomputes the whole form on every call. It resets every box stroke, then walks each rule,
     * clearing isButtonEnabled on any failure and drawing an error only for fields whose
     * hasAccessed flag is set. It always ends by enabling or disabling the button and returns the
     * same result, which the callers here ignore.
     */
    private fun checkValidations(): Boolean {
        val email = binding.emailEditText.text.toString()
        val password = binding.passwordEditText.text.toString()
        val confirmPassword = binding.confirmPasswordEditText.text.toString()
        val mobile = binding.mobileNumberEditText.text.toString()

        val isScToSPPChecked = binding.checkboxToSPP.isChecked
        val isConsentChecked = binding.checkboxConsent.isChecked

        // Strokes are reset first, so a field that has become valid loses its earlier error
        // stroke.
        false.defaultFieldBoxStroke(binding.firstNameTextLayout)
        false.defaultFieldBoxStroke(binding.lastNameTextLayout)
        false.defaultFieldBoxStroke(binding.emailTextLayout)
        false.defaultFieldBoxStroke(binding.passwordTextLayout)
        false.defaultFieldBoxStroke(binding.confirmPasswordTextLayout)
        false.defaultFieldBoxStroke(binding.mobileNumberTextLayout)

        var isButtonEnabled = true
        if (binding.firstNameEditText.text.isNullOrBlank()) {
            isButtonEnabled = false
            if (hasAccessedFirstName) {
                true.showErrorBoxStroke(
                    binding.firstNameTextLayout,
                    this
                )
                binding.firstNameTextLayout.error = resources.getString(R.string.required)
            }
        }
        if (binding.lastNameEditText.text.isNullOrBlank()) {
            isButtonEnabled = false
            if (hasAccessedLastName) {
                true.showErrorBoxStroke(
                    binding.lastNameTextLayout,
                    this
                )
                binding.lastNameTextLayout.error = resources.getString(R.string.required)
            }
        }
        // A blank email shows the required message; a non-blank one that TextUtil.isEmailValid
        // rejects shows email_invalid instead.
        if (email.isBlank()) {
            isButtonEnabled = false
            if (hasAccessedEmail) {
                true.showErrorBoxStroke(
                    binding.emailTextLayout,
                    this
                )
                binding.emailTextLayout.error = resources.getString(R.string.required)
            }
        } else if (!TextUtil.isEmailValid(email)) {
            isButtonEnabled = false
            if (hasAccessedEmail) {
                true.showErrorBoxStroke(
                    binding.emailTextLayout,
                    this
                )
                binding.emailTextLayout.error = resources.getString(R.string.email_invalid)
            }
        }
        if (password.isBlank()) {
            isButtonEnabled = false
            if (hasAccessedPassword) {
                true.showErrorBoxStroke(
                    binding.passwordTextLayout,
                    this
                )
                binding.passwordTextLayout.error = resources.getString(R.string.required)
            }
        } else {
            // A non-blank password keeps the rule check list visible, even when the field is not
            // focused.
            binding.passwordCheckList.visible(true)
        }
        if (confirmPassword.isBlank()) {
            isButtonEnabled = false
            if (hasAccessedConfirmPassword) {
                true.showErrorBoxStroke(
                    binding.confirmPasswordTextLayout,
                    this
                )
                binding.confirmPasswordTextLayout.error = resources.getString(R.string.required)
            }
        }
        // This also runs when both fields are blank; they match then, so only the blank check
        // above supplies the error.
        if (confirmPassword != password) {
            isButtonEnabled = false
            if (hasAccessedConfirmPassword) {
                true.showErrorBoxStroke(
                    binding.confirmPasswordTextLayout,
                    this
                )
                binding.confirmPasswordTextLayout.error = resources.getString(R.string.password_does_not_match)
            }
        } else {
            false.defaultFieldBoxStroke(binding.confirmPasswordTextLayout)
        }
        // The five rule flags come from the view model observers, and the button stays disabled
        // until each observer has delivered a value of 1.
        if (!hasMoreCount) isButtonEnabled = false
        if (!hasUpperCase) isButtonEnabled = false
        if (!hasLowerCase) isButtonEnabled = false
        if (!hasNumeric) isButtonEnabled = false
        if (!hasSpecialChar) isButtonEnabled = false
        // The mobile text must be exactly 14 characters. At length 4 or less only the required
        // message is set; from 5 to 13 characters, or above 14, invalid_mobile overwrites it.
        if (mobile.length != 14) {
            isButtonEnabled = false
            if (hasAccessedMobile) {
                true.showErrorBoxStroke(
                    binding.mobileNumberTextLayout,
                    this
                )
                binding.mobileNumberTextLayout.error = resources.getString(R.string.required)
            }
            if (mobile.length > 4) {
                if (hasAccessedMobile) {
                    true.showErrorBoxStroke(
                        binding.mobileNumberTextLayout,
                        this
                    )
                    binding.mobileNumberTextLayout.error = resources.getString(R.string.invalid_mobile)
                }
            }
        } else {
            // Reached only at length 14; the fifth character, index 4, must be 9, so with a
            // four-character prefix the first typed digit has to be 9.
            if (mobile.length == 14) {
                if (mobile[4].toString() != "9") {
                    isButtonEnabled = false
                    if (hasAccessedMobile) {
                        true.showErrorBoxStroke(
                            binding.mobileNumberTextLayout,
                            this
                        )
                        binding.mobileNumberTextLayout.error = resources.getString(R.string.invalid_mobile)
                    }
                }
            }
        }
        // terms of service and privacy policy
        if (!isScToSPPChecked)
            isButtonEnabled = false

        // consent
        if (!isConsentChecked)
            isButtonEnabled = false
        // Reached on every path, so the button always reflects the latest check.
        setButtonEnabled(isButtonEnabled)
        return isButtonEnabled
    }

    private fun postRegisterUserWithEmail(
        email: String,
        password: String,
        confirmPassword: String,
        firstName: String,
        lastName: String,
        contactNumbers: List<ContactNumber>,
        scIdRegister: ScPwdRegister?,
    ) {
        // The updates checkbox is not part of the gate; it is sent as 1 when checked and 0
        // otherwise, as the last RegisterUserBody argument.
        val isOptIn = binding.checkboxUpdates.isChecked
        viewModel.postRegisterUserWithEmail(
            RegisterUserBody(
                email,
                password,
                confirmPassword,
                firstName,
                lastName,
                contactNumbers,
                scIdRegister,
                if (isOptIn) 1 else 0
            )
        )
    }

    /**
     * Used by checkValidations and by the mobile watcher when only the prefix remains.
     */
    private fun setButtonEnabled(enable: Boolean) {
        binding.createAccountButton.enable(enable)
    }
}
