/*
 * Shows the signed-in user's profile (name, email and birth date) and lets the user change the
 * birth date. A password row is shown for email logins and hidden for Facebook ones. Stored
 * profile JSON from userPreferences fills the labels and, when it has a user id, starts a fetch
 * through ProfileViewModel. The fetched profile is saved and drawn again. A picked birth date is
 * sent as an update built from the values cached on the activity, and a 200 reply fetches the
 * profile again. Because of this, the cached values must be loaded before the picker's result
 * arrives. The name and password rows open other screens.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityProfileBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel

class ProfileActivity : BaseMainActivity<ActivityProfileBinding>() {

    /**
     * These hold the latest profile values and are refreshed by both parseUserProfile and
     * applyUserProfile. updateProfileBirthday copies them into every field of the update body
     * except the date.
     */
    var fName: String? = null
    var lName: String? = null
    var salutation: String? = null
    var subscription: String? = null
    var bDay: String? = null
    var email: String? = null
    private val profileVM by viewModels<ProfileViewModel>()
    /**
     * This stays "0" until a profile with an id arrives. It must hold digits, because
     * updateProfileBirthday converts it with toInt().
     */
    var userId = "0"

    override fun getLayoutId(): Int
        = R.layout.activity_profile
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun onViewCreated() {


        this.window.statusBarColor = ContextCompat.getColor(this, R.color.backgroundView)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Edit Profile"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.bottomNavItemActive))


        // Each emission of the stored profile runs the parse again, and that parse also asks the
        // server for a fresh copy.
        userPreferences.userProfile.asLiveData().observe(this){
            parseUserProfile(it)
        }

        getToolbarBinding().toolbarAction.setOnClickListener {
            navigateBack(it)
        }
        binding.nameLayout.setOnClickListener {
            openNameEditor(binding.nameLayout)
        }

        binding.updatePasswordLayout.setOnClickListener {
            openChangePasswordScreen(binding.updatePasswordLayout)
        }
        binding.passwordMaskLabel.setOnClickListener {
            openChangePasswordFromLayout(binding.passwordMaskLabel)
        }

        binding.emailLayout.setOnClickListener {
            ignoreClick(it)
        }

        binding.birthdayLabel.setOnClickListener {
            onBirthdayClick(binding.birthdayLabel)
        }

        // Update replies decide whether to fetch the profile again or show an error dialog.
        profileVM.updateUserProfileResponse.observe(this) {
            handleUpdateResponse(it)
        }

        profileVM.userProfileResponse.observe(this) {
            applyUserProfile(it)
        }
        // Login types other than Facebook and Email leave the password row as it is.
        userPreferences.userTypeLogin.asLiveData().observe(this){
            updatePasswordVisibility(it)
        }

        profileVM.is401.observe(this) {
            handleLoginExpired(it)
        }

    }

    override fun reloadApiCalls() {

    }
    private fun openChangePasswordScreen(view: View) {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_right_in, R.anim.null_anim)
    }

    private fun openNameEditor(view: View) {
        val intent = Intent(this, NameActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_right_in, R.anim.null_anim)
    }

    /**
     * Parses the JSON with gson and typeToken, caches its fields and redraws the labels.
     */
    private fun parseUserProfile(userProfileStr: String?) {
        val gson = gson
        val type = typeToken
        this.userProfile = gson.fromJson<UserProfileDataResponse>(userProfileStr, type)

        // A fetch starts only when the stored profile carries an id. Otherwise userId keeps its
        // previous value.
        this.userProfile?.profile?.details?.userId?.let { id ->
            this.userId = id
            profileVM.postGetUserProfile(UserIdBody(id))
        }

        this.fName = this.userProfile?.profile?.details?.firstName
        this.lName = this.userProfile?.profile?.details?.lastName
        this.salutation = this.userProfile?.profile?.details?.salutation
        this.subscription = this.userProfile?.profile?.details?.subscription
        this.bDay = this.userProfile?.profile?.details?.birthDate
        this.email = this.userProfile?.profile?.emailAddress

        // When either name is missing, the label keeps its previous text.
        if (this.fName != null && this.lName != null) {
            binding.fullNameLabel.setText("${this.fName} ${this.lName}")
        }
        if (this.email != null) {
            binding.emailAddressLabel.setText(this.email)
        }
        if (this.bDay != null) {
            binding.birthdayLabel.setText(this.bDay)
        }
        // An empty birth date first passes the check above and sets an empty label. This step then
        // replaces it with the prompt, so "" shows "Select Birth Date".
        if (this.bDay.isNullOrEmpty()) {
            binding.birthdayLabel.setText("Select Birth Date")
        }
    }

    private fun updatePasswordVisibility(userType:String?){
        if (userType == "Facebook") {
            binding.passwordLayout.visible(false)
        } else if (userType == "Email") {
            binding.passwordLayout.visible(true)
        }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    private fun ignoreClick(view: View) {
        // No action
    }

    private fun handleLoginExpired(it: Boolean) {
        if (it) {
            accountLoginExpired()
        }
    }

    /**
     * For example, a selection of 1990-05-14T00:00Z gives "1990-05-14" whatever the device's zone,
     * because formatting in the local zone could shift the day west of UTC.
     */
    private fun updateProfileBirthday(v: Long) {
        // The picker returns midnight UTC. It is formatted in UTC as yyyy-MM-dd.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(v))
        // Missing names and salutation become empty strings. A null or empty subscription is sent
        // as "0".
        profileVM.updateUserProfile(
            UpdateUserProfileBody(
                this.userId.toInt(),
                this.fName.orEmpty(),
                this.lName.orEmpty(),
                this.salutation.orEmpty(),
                date,
                this.subscription?.takeIf { !it.isNullOrEmpty() } ?: "0"
            )
        )
    }

    /**
     * Null responses are ignored. A response without a profile is still saved, but the cached
     * fields and labels stay unchanged.
     */
    private fun applyUserProfile(it: UserProfileDataResponse?) {
        if (it == null) return
        profileVM.setGetUserProfile(null)
        profileVM.saveUserProfile(it)

        // The label rules here match parseUserProfile, including the empty birth date prompt.
        it.profile?.let { profile ->
            this.fName = profile.details?.firstName
            this.lName = profile.details?.lastName
            this.salutation = profile.details?.salutation

            this.subscription = profile.details?.subscription
            this.bDay = profile.details?.birthDate
            this.email = profile.emailAddress

            if (this.fName != null && this.lName != null) {
                binding.fullNameLabel.setText("${this.fName} ${this.lName}")
            }
            if (this.email != null) {
                binding.emailAddressLabel.setText(this.email)
            }
            if (this.bDay != null) {
                binding.birthdayLabel.setText(this.bDay)
            }
            if (this.bDay.isNullOrEmpty()) {
                binding.birthdayLabel.setText("Select Birth Date")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun openChangePasswordFromLayout(view: View) {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_right_in, R.anim.null_anim)
    }

    private fun onBirthdayClick(view: View) {
        showDatePicker()
    }

    /**
     * Only 200 and 508 are handled, and every other status is ignored. A 508 shows the server's
     * message in a dialog whose button only closes it.
     */
    private fun handleUpdateResponse(it: DefaultResponse) {
        if (it.status==200) {
            // Fetching again after success brings the new birth date into the cached fields and
            // the labels through applyUserProfile.
            profileVM.postGetUserProfile(UserIdBody(this.userId))
        }
        if(it.status==508){
            val (msgDialog, btnCallback ) = MaterialModalUtil.showDefaultDialog("Oops", it.message, "Try Again", false, this)
            btnCallback.setOnClickListener {btn-> dismissDialog(msgDialog, btn)}
        }
    }

    /**
     * Sets the hour, minute, second and millisecond of the given instant to zero, then switches
     * the calendar's zone to UTC. Callers read only timeInMillis.
     */
    private fun getTodayMiliSec(date: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        return calendar
    }

    /**
     * Tries the pattern as a date-time, then a date, then a time. It accepts the value only when
     * formatting the parsed result gives back the exact input, so "01/05/1990" passes "MM/dd/yyyy"
     * while "1/5/1990" does not.
     */
    private fun isValidFormat(format: String, value: String, locale: Locale): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern(format, locale)
            try {
                val date = LocalDateTime.parse(value, formatter)
                val result = date.format(formatter)
                return result == value
            } catch (e: DateTimeParseException) {
                try {
                    val date = LocalDate.parse(value, formatter)
                    val result = date.format(formatter)
                    return result == value
                } catch (e: DateTimeParseException) {
                    try {
                        val date = LocalTime.parse(value, formatter)
                        val result = date.format(formatter)
                        return result == value
                    } catch (e: DateTimeParseException) {
                        return false
                    }
                }
            }
        }
        // Below API 26 this always returns false, so the MM/dd/yyyy conversion in showDatePicker
        // is skipped there.
        return false
    }

    /**
     * Formats in the device's default zone, unlike the UTC formatting in updateProfileBirthday.
     */
    private fun millisToDateString(milis: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return formatter.format(Date(milis))
    }

    /**
     * Picks the picker's starting day from bDay, falling back to today, and registers the update
     * on confirmation.
     */
    private fun showDatePicker() {
        // Birth dates stored as MM/dd/yyyy are converted to yyyy-MM-dd first
        if (!this@ProfileActivity.bDay.isNullOrEmpty() && isValidFormat(
                "MM/dd/yyyy",
                this.bDay!!,
                Locale.getDefault()
            )
        ) {
            val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val date = formatter.parse(this.bDay)
            // The converted form is written back to bDay so the yyyy-MM-dd parse below can read
            // it. For example, "05/14/1990" becomes "1990-05-14".
            this.bDay = millisToDateString(getTodayMiliSec(date.time).timeInMillis)
        }
        // Today is the starting day when bDay is null or empty.
        var timeMili: Long = getTodayMiliSec(System.currentTimeMillis()).timeInMillis
        if (!this@ProfileActivity.bDay.isNullOrEmpty()) {
            // A birth date in neither format fails to parse here and falls back to today.
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                timeMili = getTodayMiliSec(formatter.parse(this.bDay).time).timeInMillis
            } catch (exc: java.lang.Exception) {
                timeMili = getTodayMiliSec(System.currentTimeMillis()).timeInMillis
            }
        }
        val picker = MaterialDatePicker
            .Builder
            .datePicker()
            .setSelection(timeMili)
            .build()
        // The tag check stops a second picker from opening while one is already shown, for example
        // after a quick double tap. The listener is attached only to the picker that was actually
        // shown.
        if (this.supportFragmentManager.findFragmentByTag("javaClass") == null) {
            picker.show(this.supportFragmentManager, "javaClass")

            picker.addOnPositiveButtonClickListener {
                updateProfileBirthday(it)
            }
        }
    }
}
