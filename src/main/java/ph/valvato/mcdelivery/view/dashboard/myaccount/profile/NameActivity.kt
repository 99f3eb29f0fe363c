/*
 * Lets the user edit their first and last name and send the change to the server. The screen first
 * fills both fields from the cached profile JSON in user preferences. It then asks the server for
 * a fresh profile and for the user's senior or PWD discount ID records, both keyed by the stored
 * user id. Text and focus changes re-run checkValidations, which enables Save only when both names
 * are non-blank, differ from the last loaded values, and the discount status is neither pending
 * review nor approved. Save posts an UpdateUserProfileBody, and the update response either closes
 * the screen or shows an error dialog.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile

import android.annotation.SuppressLint
import ph.valvato.mcdelivery.utils.TextUtil.afterTextChangedDebounce
import android.app.Activity
import android.text.InputType
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityNameBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.GetSeniorPwdListRequest
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.textInputFilterSignup
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount

class NameActivity : BaseMainActivity<ActivityNameBinding>() {


    private val profileVM: ProfileViewModel by viewModels()
    private val seniorPwdDiscountIdViewModel: ScPwdIdViewModel by viewModels()
    /**
     * Baseline names from the latest preferences or server load. While both fields equal these
     * exactly, checkValidations treats the form as unchanged.
     */
    private var existingFirstName: String = ""
    private var existingLastName: String = ""
    /**
     * Stays "0" until a loaded profile carries a user id. It is sent as text in UserIdBody and
     * converted with toInt for the discount-record and update requests.
     */
    private var userId: String = "0"
    /**
     * Starts as PENDING_REVIEW so Save stays disabled until the discount-record observer maps a
     * real status.
     */
    private var seniorPwdDiscountRegisterStatus: SeniorPwdDiscount.DiscountIdStatus =
        SeniorPwdDiscount.DiscountIdStatus.PENDING_REVIEW
    /**
     * While true, the debounced text listeners skip validation, so the setText calls made while
     * loading do not count as edits. It turns false only in the server profile observer.
     */
    private var onFirstLoad: Boolean = true

    /**
     * Hooks the base activity uses to find the toolbar views and the layout to inflate.
     */
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun getLayoutId(): Int
        = R.layout.activity_name

    override fun reloadApiCalls() {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.green_left)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().run {
            toolbarTitle.text = "Name"
            toolbarTitle.setTextColor(ContextCompat.getColor(this@NameActivity, R.color.black))
        }
        // The back arrow goes through onBackPressed, so it behaves like the system back action.
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        subscribeObservables()

        binding.run {
            defaultFieldBoxStroke(false, tilFirstName)
            defaultFieldBoxStroke(false, tilLastName)
            // Fires 300 ms after typing pauses rather than on every keystroke.
            etFirstName.afterTextChangedDebounce(300L) {
                if (!onFirstLoad) {
                    checkValidations()
                }
            }
            etFirstName.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            etFirstName.filters = textInputFilterSignup()
            // Validation runs before the accessed flag is set, so the check made on this focus
            // change still uses the flag's earlier value. Red error strokes for this field appear
            // only from a later check onward.
            etFirstName.setOnFocusChangeListener { v, hasFocus ->
                checkValidations()
                hasAccessedFirstName = true
                highlightFocusBoxStroke(hasFocus, tilFirstName, this@NameActivity)
            }
            etLastName.afterTextChangedDebounce(300L) {
                if (!onFirstLoad) {
                    checkValidations()
                }
            }
            etLastName.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            etLastName.filters = textInputFilterSignup()
            etLastName.setOnFocusChangeListener { v, hasFocus ->
                checkValidations()
                hasAccessedLastName = true
                highlightFocusBoxStroke(hasFocus, tilLastName, this@NameActivity)
            }
            saveButton.setOnClickListener {
                saveClicked()
            }
        }
    }

    /**
     * Resets both strokes, then marks each field invalid when its text is null or blank, showing
     * the required-field error only for fields the user has touched. An unchanged name also makes
     * the form invalid, but shows no error. Save is then enabled only if the form is valid and the
     * discount status allows edits.
     */
    private fun checkValidations(): Boolean {
        var isValid = true
        defaultFieldBoxStroke(false, binding.tilFirstName)
        defaultFieldBoxStroke(false, binding.tilLastName)
        val firstName = binding.etFirstName.text
        if (firstName != null) {
            if (firstName.isNotBlank()) {
                isValid = isValid && true
            } else {
                isValid = false
                if (hasAccessedFirstName) {
                    showErrorBoxStroke(true, binding.tilFirstName, this)
                    binding.tilFirstName.error = resources.getString(R.string.required_field)
                }
            }
        } else {
            isValid = false
            if (hasAccessedFirstName) {
                showErrorBoxStroke(true, binding.tilFirstName, this)
                binding.tilFirstName.error = resources.getString(R.string.required_field)
            }
        }
        val lastName = binding.etLastName.text
        if (lastName != null) {
            if (lastName.isNotBlank()) {
                isValid = isValid && true
            } else {
                isValid = false
                if (hasAccessedLastName) {
                    showErrorBoxStroke(true, binding.tilLastName, this)
                    binding.tilLastName.error = resources.getString(R.string.required_field)
                }
            }
        } else {
            isValid = false
            if (hasAccessedLastName) {
                showErrorBoxStroke(true, binding.tilLastName, this)
                binding.tilLastName.error = resources.getString(R.string.required_field)
            }
        }
        // Nothing to save while the name is unchanged
        if (existingFirstName.equals(binding.etFirstName.text.toString())) {
            // The comparison is exact with no trimming, so "Alex" edited to "Alex " counts as a
            // change.
            if (existingLastName.equals(binding.etLastName.text.toString())) {
                isValid = false
            }
        }
        // The name stays locked while a discount ID is pending review or approved
        setButtonEnabled(
            isValid &&
                seniorPwdDiscountRegisterStatus != SeniorPwdDiscount.DiscountIdStatus.PENDING_REVIEW &&
                seniorPwdDiscountRegisterStatus != SeniorPwdDiscount.DiscountIdStatus.APPROVED
        )
        // The returned value covers only the field checks, not the discount lock applied to the
        // button.
        return isValid
    }

    /**
     * Formats today's date in the device time zone as yyyy-MM-dd, for example 2024-03-05.
     */
    private fun currentDate(): String {
        val currentDate = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return dateFormat.format(currentDate)
    }

    /**
     * Toggles both fields, their layouts and the Save button together. The warning labels under
     * each field are shown exactly when editing is disabled.
     */
    private fun enableDisableUpdateName(isEnabled: Boolean) {
        binding.run {
            setButtonEnabled(isEnabled)
            tilFirstName.enable(isEnabled)
            tilLastName.enable(isEnabled)
            etFirstName.enable(isEnabled)
            etLastName.enable(isEnabled)
            tvDisabledWarningForFirstName.visible(!isEnabled)
            tvDisabledWarningForLastName.visible(!isEnabled)
        }
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.saveButton.enable(isEnabled)
    }


    /**
     * Hides the keyboard and shows progress, then builds the update request. The indicator is
     * hidden again only by the error dialog handlers or the success branch.
     */
    @SuppressLint("SimpleDateFormat")
    private fun saveClicked() {
        binding.root.closeKeyboard()
        binding.progressIndicator.visible(true)
        // Fallback birth date: current time shifted back by the local UTC offset
        val timeZone = TimeZone.getDefault()
        // getOffset gives the zone's UTC offset in milliseconds for now, so negating and adding it
        // turns local wall time into UTC wall time. At UTC+8 and 07:00 local, the result reads
        // 23:00 of the previous day, and that earlier date is what gets formatted.
        val timeOffset: Int = timeZone.getOffset(Date().time) * -1
        val calendar: Calendar = Calendar.getInstance()
        val currentLocalTime = Date(calendar.timeInMillis + timeOffset)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val profile = userProfile?.profile?.details
        // When the stored profile has no details, no update request is sent.
        if (profile != null) {
            // The field text is used even when empty; the stored name is used only when the text
            // itself is null.
            var firstNameText = binding?.etFirstName?.text?.toString() ?: profile.firstName
            var lastNameText = binding?.etLastName?.text?.toString() ?: profile.lastName
            // Fields that are not edited here come from the stored profile. A null salutation
            // becomes an empty string, a null or empty birth date becomes the computed UTC date,
            // and a null or empty subscription becomes "0".
            profileVM.updateUserProfile(
                UpdateUserProfileBody(
                userId = userId.toInt(),
                firstname = firstNameText ?: "",
                lastname = lastNameText ?: "",
                salutation = profile.salutation ?: "",
                birthDate = profile.birthDate?.ifEmpty { dateFormat.format(currentLocalTime) }
                    ?: dateFormat.format(currentLocalTime),
                subscription = profile.subscription?.ifEmpty { "0" } ?: "0"
            ))
        }
    }


    private fun subscribeObservables() {
        // Each time the cached profile JSON changes, it is parsed and the baseline names and
        // fields are refreshed. When a user id is present, a fresh profile is requested from the
        // server.
        userPreferences.userProfile.asLiveData().observe(this) { userProfileJsonString ->
            userProfile = gson.fromJson(userProfileJsonString, typeToken)
            existingFirstName = userProfile?.profile?.details?.firstName ?: ""
            existingLastName = userProfile?.profile?.details?.lastName ?: ""
            binding.etFirstName.setText(existingFirstName)
            binding.etLastName.setText(existingLastName)

            userProfile?.profile?.details?.userId?.let {
                userId = it
                profileVM.postGetUserProfile(UserIdBody(userId))
            }
            // This runs even when the profile had no user id, in which case the previous value,
            // initially "0", is sent.
            seniorPwdDiscountIdViewModel.postSeniorPwdDiscountIdRecords(
                GetSeniorPwdListRequest(
                    userId = userId.toInt()
                )
            )
        }

        // APPROVED counts only when isVerified is 1, otherwise it is treated as NONE. DENIED,
        // EXPIRED and NONE unlock the name. Any other status text, including unknown values, is
        // treated as PENDING_REVIEW and keeps Save disabled.
        seniorPwdDiscountIdViewModel.userSeniorPwdDiscountIdRecords.observe(this) { record ->
            val validStatus = record!!.isVerified == 1
            when (record.status) {
                SeniorPwdDiscount.DiscountIdStatus.APPROVED.statusText -> {
                    if (validStatus) {
                        seniorPwdDiscountRegisterStatus = SeniorPwdDiscount.DiscountIdStatus.APPROVED
                    } else {
                        seniorPwdDiscountRegisterStatus = SeniorPwdDiscount.DiscountIdStatus.NONE
                    }
                }
                SeniorPwdDiscount.DiscountIdStatus.DENIED.statusText, SeniorPwdDiscount.DiscountIdStatus.EXPIRED.statusText, SeniorPwdDiscount.DiscountIdStatus.NONE.statusText -> {
                    seniorPwdDiscountRegisterStatus = SeniorPwdDiscount.DiscountIdStatus.NONE
                }
                else -> {
                    seniorPwdDiscountRegisterStatus = SeniorPwdDiscount.DiscountIdStatus.PENDING_REVIEW
                }
            }
            // Re-validates so the Save button reflects the new lock state right away.
            checkValidations()
        }

        profileVM.run {
            // A non-null server profile is passed to saveUserProfile, and the baselines and fields
            // are replaced with its names. Validation is switched on here, so from now on edits
            // are checked as the user types.
            userProfileResponse.observe(this@NameActivity) { userProfileResponse ->
                userProfileResponse?.let {
                    setGetUserProfile(null)
                    saveUserProfile(it)
                    existingFirstName = it.profile?.details?.firstName ?: ""
                    existingLastName = it.profile?.details?.lastName ?: ""
                    binding.etFirstName.setText(existingFirstName)
                    binding.etLastName.setText(existingLastName)
                    onFirstLoad = false
                    checkValidations()
                }
            }

            // Status 200 finishes the screen, 508 shows the response message, and any other status
            // shows the first error text.
            updateUserProfileResponse.observe(this@NameActivity) { updateResponse ->
                when (updateResponse.status) {
                    200 -> {
                        binding.progressIndicator.visible(false)
                        // The caller gets RESULT_OK only when it set the FROM_NULL_NAME extra;
                        // otherwise no result is set. A profile refresh is requested just before
                        // the screen finishes.
                        val fromNullName = intent.getBooleanExtra("FROM_NULL_NAME", false)
                        profileVM.postGetUserProfile(UserIdBody(userId))
                        if (fromNullName) {
                            this@NameActivity.setResult(Activity.RESULT_OK)
                        }
                        finish()
                    }
                    // Shows the server's message in a single-button dialog; its button hides the
                    // progress indicator and closes the dialog.
                    508 -> {
                        val duplicateAlert = MaterialModalUtil.showDefaultDialog(
                            "Oops",
                            updateResponse.message,
                            "Try Again",
                            isNegativeVisible = false,
                            this@NameActivity
                        )
                        duplicateAlert.second.setOnClickListener {
                            errorDialogAcknowledged(duplicateAlert.first)
                        }
                        duplicateAlert.first.show()
                    }
                    else -> {
                        // Uses the first entry of errors when it exists and is a String. Any
                        // exception while reading it keeps this default text.
                        var defaultErrorMessage: String = "An error occurred. Please try again."
                        try {
                            defaultErrorMessage = updateResponse.errors[0] as String
                        } catch (e: java.lang.Exception) {

                        }
                        val defaultAlert = MaterialModalUtil.showDefaultDialog(
                            "Oops",
                            defaultErrorMessage,
                            "Try Again",
                            isNegativeVisible = false,
                            this@NameActivity
                        )
                        defaultAlert.second.setOnClickListener {
                            errorDialogDismissed(defaultAlert.first)
                        }
                        defaultAlert.first.show()
                    }
                }
            }

            // A true value hands off to accountLoginExpired.
            is401.observe(this@NameActivity) { is401 ->
                if (is401) {
                    accountLoginExpired()
                }
            }
        }
    }

    /**
     * Both dialog handlers hide the progress indicator and dismiss the dialog passed in, which is
     * the first element of the pair returned by showDefaultDialog.
     */
    private fun errorDialogAcknowledged(dialog: AlertDialog) {
        binding.progressIndicator.visible(false)
        dialog.dismiss()
    }

    private fun errorDialogDismissed(dialog: AlertDialog) {
        binding.progressIndicator.visible(false)
        dialog.dismiss()
    }

}
