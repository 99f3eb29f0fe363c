/*
 * Collects a guest's first name, last name, email and mobile number before checkout, prefilling
 * each field from the private "checkout_guest_details" preferences. Focus changes run
 * checkValidations, which redraws every field's error state and enables the save button only when
 * all four fields pass. The hasAccessed flags keep a field silent until the user has focused it.
 * On save, the form is validated again and the mobile number is normalized to "+63" plus its
 * remaining characters. The values are then written back to the same preferences and returned to
 * the caller as the activity result before the activity finishes.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityGuestContactDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.textInputFilterSignup
import ph.valvato.mcdelivery.utils.visible

/**
 * Guest checkout's contact form: first and last name, email and mobile number. The values are
 * kept in the "checkout_guest_details" preferences that CheckOutGuestActivity reads, and returned
 * to it under the Constant guest keys.
 */
class GuestContactDetailsActivity : BaseMainActivity<ActivityGuestContactDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_guest_contact_details

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white_ffffff)
        // The window's root view takes the status-bar height as top padding, and binding.root
        // takes the navigation-bar height as bottom padding. Each listener returns the insets
        // unconsumed, so they still reach the views below it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets -> applyTopInsets(this, v, insets) }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyBottomInsets(this, v, insets) }

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Contact Details"
        getToolbarBinding().toolbarAction.setOnClickListener { onSecondaryActionClick(this, it) }

        // "Empty" marks a field never entered, as CheckOutGuestActivity reads it.
        val details = getSharedPreferences(SHARED_PREFERENCE_CHECKOUT_GUEST, Context.MODE_PRIVATE)
        // takeIf maps the "Empty" default to null, so an unsaved field stays blank instead of
        // showing the word. A stored value that is literally "Empty" also shows blank.
        binding.firstNameEditText.setText(details.getString("fname", "Empty").takeIf { it != "Empty" })
        binding.lastNameEditText.setText(details.getString("lname", "Empty").takeIf { it != "Empty" })
        binding.emailEditText.setText(details.getString("email", "Empty").takeIf { it != "Empty" })
        binding.mobileNumberEditText.setText(details.getString("mobile", "Empty").takeIf { it != "Empty" })
        // A guest types the number; there is no saved-number picker.
        binding.mobileNumberText.visible(false)
        binding.mobileNumberTextLayout.visible(true)
        // The field has to take focus on touch for its focus listener, and so its validation, to
        // run.
        binding.mobileNumberEditText.isFocusableInTouchMode = true

        // Only the two name fields get the signup input filter; the email and mobile fields take
        // any input.
        binding.firstNameEditText.filters = textInputFilterSignup()
        binding.lastNameEditText.filters = textInputFilterSignup()
        binding.firstNameEditText.setOnFocusChangeListener { v, hasFocus -> onFirstFieldFocusChange(this, v, hasFocus) }
        binding.lastNameEditText.setOnFocusChangeListener { v, hasFocus -> onSecondFieldFocusChange(this, v, hasFocus) }
        binding.emailEditText.setOnFocusChangeListener { v, hasFocus -> onThirdFieldFocusChange(this, v, hasFocus) }
        binding.mobileNumberEditText.setOnFocusChangeListener { v, hasFocus -> onFourthFieldFocusChange(this, v, hasFocus) }
        binding.saveButton.setOnClickListener { onPrimaryActionClick(this, it) }
        // Runs once on the prefilled text, so the save button starts enabled only if the stored
        // details already pass. Fields whose access flag is unset show no error.
        checkValidations()
    }

    /**
     * Valid when both names are non-blank, the email is well formed and the mobile number has 10
     * digits after the country code. A field shows its error only once it has been focused.
     */
    private fun checkValidations(): Boolean {
        // All four boxes are reset to the default stroke first, so a field fixed since the last
        // check loses its error stroke before the remaining errors are drawn again.
        defaultFieldBoxStroke(false, binding.firstNameTextLayout)
        defaultFieldBoxStroke(false, binding.lastNameTextLayout)
        defaultFieldBoxStroke(false, binding.emailTextLayout)
        defaultFieldBoxStroke(false, binding.mobileNumberTextLayout)
        val firstNameValid = !binding.firstNameEditText.text.isNullOrBlank()
        val lastNameValid = !binding.lastNameEditText.text.isNullOrBlank()
        val emailValid = TextUtil.isEmailValid(binding.emailEditText.text.toString().trim())
        // Counts the characters left after prefix removal. "+639171234567" leaves "9171234567" and
        // passes, while separators such as spaces count toward the 10.
        val mobileValid = mobileDigits().length == 10
        // An error needs both a failed check and the field's access flag. The focus handlers set
        // the flag only after calling this, so a field's first focus never marks it; its error can
        // appear from the next focus change on.
        if (!firstNameValid && hasAccessedFirstName) showFieldError(binding.firstNameTextLayout, R.string.this_field_required)
        if (!lastNameValid && hasAccessedLastName) showFieldError(binding.lastNameTextLayout, R.string.this_field_required)
        if (!emailValid && hasAccessedEmail) showFieldError(binding.emailTextLayout, R.string.enter_a_valid_email_address)
        if (!mobileValid && hasAccessedMobile) showFieldError(binding.mobileNumberTextLayout, R.string.error_invalid_mobile)
        val isValid = firstNameValid && lastNameValid && emailValid && mobileValid
        binding.saveButton.enable(isValid)
        return isValid
    }

    private fun showFieldError(layout: com.google.android.material.textfield.TextInputLayout, message: Int) {
        showErrorBoxStroke(true, layout, this)
        layout.error = resources.getString(message)
    }

    // The number without its "+63" or leading "0" prefix, e.g. "09171234567" becomes "9171234567".
    private fun mobileDigits(): String =
        binding.mobileNumberEditText.text.toString().trim().removePrefix("+63").removePrefix("0")

    override fun reloadApiCalls() {}

    companion object {
        private const val SHARED_PREFERENCE_CHECKOUT_GUEST = "checkout_guest_details"

        /** Saves the details for the guest checkout and returns them to it. */
        @JvmStatic
        fun onPrimaryActionClick(activity: GuestContactDetailsActivity, view: View) {
            // Validation otherwise runs only at start and on focus changes, so text typed since
            // the last focus change is checked again here. An invalid form saves nothing and the
            // activity stays open.
            if (!activity.checkValidations()) return
            val binding = activity.binding
            val firstName = binding.firstNameEditText.text.toString().trim()
            val lastName = binding.lastNameEditText.text.toString().trim()
            val email = binding.emailEditText.text.toString().trim()
            // The stored and returned number is always normalized: "09171234567" and
            // "+639171234567" both become "+639171234567".
            val mobile = "+63" + activity.mobileDigits()
            // apply() writes to disk asynchronously, but the in-memory preferences hold the new
            // values at once.
            activity.getSharedPreferences(SHARED_PREFERENCE_CHECKOUT_GUEST, Context.MODE_PRIVATE).edit()
                .putString("fname", firstName).putString("lname", lastName)
                .putString("email", email).putString("mobile", mobile).apply()
            // The result is set before finish(), so the caller receives RESULT_OK with these four
            // extras.
            activity.setResult(RESULT_OK, Intent()
                .putExtra(Constant.guestFirstNameData, firstName)
                .putExtra(Constant.guestLastNameData, lastName)
                .putExtra(Constant.guestEmailAddressData, email)
                .putExtra(Constant.mobileData, mobile))
            activity.finish()
        }

        @JvmStatic
        fun onSecondaryActionClick(activity: GuestContactDetailsActivity, view: View) {
            // Goes through the back dispatcher, so any registered back callback runs. No result is
            // set here, so no new details are returned.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun applyTopInsets(activity: GuestContactDetailsActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            return insets
        }

        @JvmStatic
        fun applyBottomInsets(activity: GuestContactDetailsActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
            return insets
        }

        @JvmStatic
        fun onFirstFieldFocusChange(activity: GuestContactDetailsActivity, view: View, hasFocus: Boolean) {
            // Validates with this field's access flag as it was before this focus change.
            activity.checkValidations()
            activity.hasAccessedFirstName = true
            highlightFocusBoxStroke(hasFocus, activity.binding.firstNameTextLayout, activity)
        }

        @JvmStatic
        fun onSecondFieldFocusChange(activity: GuestContactDetailsActivity, view: View, hasFocus: Boolean) {
            activity.checkValidations()
            activity.hasAccessedLastName = true
            highlightFocusBoxStroke(hasFocus, activity.binding.lastNameTextLayout, activity)
        }

        @JvmStatic
        fun onThirdFieldFocusChange(activity: GuestContactDetailsActivity, view: View, hasFocus: Boolean) {
            activity.checkValidations()
            activity.hasAccessedEmail = true
            highlightFocusBoxStroke(hasFocus, activity.binding.emailTextLayout, activity)
        }

        @JvmStatic
        fun onFourthFieldFocusChange(activity: GuestContactDetailsActivity, view: View, hasFocus: Boolean) {
            activity.checkValidations()
            activity.hasAccessedMobile = true
            highlightFocusBoxStroke(hasFocus, activity.binding.mobileNumberTextLayout, activity)
        }
    }
}
