/*
 * Edits the contact name and mobile number used at checkout and hands them back to the caller as
 * an activity result. onViewCreated pre-fills the fields from the c_firstname, c_lastname,
 * c_mobile and c_mobile_id extras. It attaches the shared input filter and TextWatcher to both
 * name fields and opens ContactNumberActivity when the mobile row is tapped. Name edits, focus
 * changes and picked numbers all run checkValidations, which enables the save button only when
 * both names are non-blank. The save button returns the names, the mobile text and
 * contactNumberIdRetrieve with RESULT_OK and finishes.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityContactDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.textInputFilterSignup
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity

@Suppress("NAME_SHADOWING")
class ContactDetailsActivity : BaseMainActivity<ActivityContactDetailsBinding>() {

    /**
     * Contact number id kept as a string for the result intent. It starts as "0" and takes
     * c_mobile_id on create, which is 0 when the extras exist but lack that key. It is then
     * replaced by any non-null id that ContactNumberActivity returns.
     */
    var contactNumberIdRetrieve: String = "0"


    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_details
    }

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white_ffffff)
        // The outer root view takes the status bar height as its top padding, so content starts
        // below the status bar while the white background fills the area behind it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v: View, insets: WindowInsetsCompat ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }

        // The binding root separately takes the navigation bar height as bottom padding and paints
        // itself grey. The top padding from the listener above stays on the outer view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navInsets.bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_f8f8f8))
            insets
        }

        binding.root.rootView.setBackgroundColor(ContextCompat.getColor(this,
            R.color.white_ffffff))

        val bundle = intent.extras

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Contact Details"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this,
            R.color.grey_a2a1a8))

        getToolbarBinding().toolbarAction.setOnClickListener {

            onBackPressed()
        }

        val firstNameData = bundle?.getString("c_firstname", "")
        val lastNameData = bundle?.getString("c_lastname", "")
        val mobileData = bundle?.getString("c_mobile", "")
        // getInt yields null here only when there are no extras at all; a missing key gives 0.
        val contactNumberId = bundle?.getInt("c_mobile_id" ,0)

        // With a stored number, the tappable placeholder is hidden and the filled field is shown
        // instead; both still open the number picker.
        if (mobileData != null && mobileData.isNotEmpty()) {
            binding.mobileNumberText.visible(false)
            binding.mobileNumberTextLayout.visible(true)
            binding.mobileNumberEditText.setText(mobileData)
        }

        if (contactNumberId != null){
            contactNumberIdRetrieve = contactNumberId.toString()
        }

        binding.firstNameEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        binding.lastNameEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // The names are set before the watchers are attached, so pre-filling does not run
        // checkValidations. The save button keeps its initial state until the first edit, focus
        // change or picked number.
        binding.firstNameEditText.setText(firstNameData)
        binding.lastNameEditText.setText(lastNameData)

        binding.firstNameEditText.filters = textInputFilterSignup()
        binding.firstNameEditText.addTextChangedListener(textChangedListener)

        binding.firstNameEditText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            checkValidations()
            // The flag is set after the check, so the first focus event of this field does not yet
            // show its required-field error; later checks do.
            hasAccessedFirstName = true
            highlightFocusBoxStroke(hasFocus, binding.firstNameTextLayout, this)
        }

        binding.lastNameEditText.filters = textInputFilterSignup()
        // The same watcher is attached to both name fields. It picks the field to trim from the
        // current focus.
        binding.lastNameEditText.addTextChangedListener(textChangedListener)

        binding.lastNameEditText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            checkValidations()
            hasAccessedLastName = true
            highlightFocusBoxStroke(hasFocus, binding.lastNameTextLayout, this)
        }

        binding.mobileNumberText.setOnClickListener {
            openContactNumberActivity()
        }

        binding.mobileNumberEditText.setOnClickListener {
            openContactNumberActivity()
        }

        // The mobile field text is returned as shown, including the +63 prefix when it came from
        // the picker. The id is the string held in contactNumberIdRetrieve.
        binding.saveButton.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra(Constant.loggedInFirstNameData, binding.firstNameEditText.text.toString())
            returnIntent.putExtra(Constant.loggedInLastNameData, binding.lastNameEditText.text.toString())
            returnIntent.putExtra(Constant.mobileData, binding.mobileNumberEditText.text.toString())
            returnIntent.putExtra(Constant.contactIdData, contactNumberIdRetrieve)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }


    override fun reloadApiCalls() {

    }

    /**
     * Resets all three box strokes, then computes validity from the two name fields only. The last
     * name counts toward validity only once the first name passed, but its error is shown on its
     * own. Errors appear only for fields whose accessed flag is set. Example: first "Ana" and last
     * "  " give false and disable save; the last name turns red only if it was focused once
     * before.
     */
    private fun checkValidations(): Boolean {
        defaultFieldBoxStroke(false, binding.firstNameTextLayout)
        defaultFieldBoxStroke(false, binding.lastNameTextLayout)
        defaultFieldBoxStroke(false, binding.mobileNumberTextLayout)

        var isValid = false

        binding.firstNameEditText.text.let {
            isValid = !it.isNullOrBlank()
            if (!isValid && hasAccessedFirstName) {
                showErrorBoxStroke(true, binding.firstNameTextLayout, this)
                binding.firstNameTextLayout.error = resources.getString(R.string.this_field_required)
            }
        }

        binding.lastNameEditText.text.let {
            if(isValid){
                isValid = !it.isNullOrBlank()
            }
            if (it.isNullOrBlank() && hasAccessedLastName) {
                showErrorBoxStroke(true, binding.lastNameTextLayout, this)
                binding.lastNameTextLayout.error = resources.getString(R.string.this_field_required)
            }
        }

        setButtonEnabled(isValid)
        return isValid
    }

    // region: First and Last Name Validations
    private val textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // When isValidInput rejects the whole text, the last character is dropped from whichever
        // name field has focus, and the cursor is moved to the new end. For example, five
        // characters become the first four with the cursor at 4. The setText call re-enters this
        // watcher with the shortened text. Empty text makes length - 1 equal -1, so substring
        // throws and the empty catch leaves the field as it is.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!isValidInput(s.toString())) {
                val formattedText = s.toString()
                try {
                    when (this@ContactDetailsActivity.currentFocus?.id) {
                        R.id.firstName_edittext -> {
                            binding.firstNameEditText.setText(formattedText.substring(
                                0, formattedText.length - 1))
                            binding.firstNameEditText.setSelection(formattedText.length - 1)
                        }
                        R.id.lastName_edittext -> {
                            binding.lastNameEditText.setText(formattedText.substring(
                                0, formattedText.length - 1))
                            binding.lastNameEditText.setSelection(formattedText.length - 1)
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Runs after every change to either name field, including the trimming setText above, so
        // the save button follows the current text.
        override fun afterTextChanged(s: Editable?) {
            checkValidations()
        }
    }
    // endregion

    // region: Other Functions
    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.saveButton.enable(isEnabled)
    }

    private fun openContactNumberActivity() {
        val bundle = Bundle()
        val intent = Intent(this@ContactDetailsActivity, ContactNumberActivity::class.java)

        // The flag tells ContactNumberActivity it was opened from checkout; its result comes back
        // through launchContactNumberActivity.
        bundle.putBoolean("checkoutToContactNumber", true)
        intent.putExtras(bundle)
        launchContactNumberActivity.launch(intent)
        overridePendingTransition(R.anim.enter_fade_in, R.anim.no_animation)

    }
    // endregion

     private val launchContactNumberActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {

                // Only RESULT_OK is handled, so a cancelled picker leaves the number and id
                // unchanged. The launcher is registered as a property initializer, so registration
                // happens before the activity starts, as the Activity Result API requires.
                contactDetailActivityResultData(result.data)

            }
        }

    private fun contactDetailActivityResultData(data: Intent?){

        val loggedInContactNumberData: String? = data?.getStringExtra(Constant.loggedInContactNumberData)
        val loggedInContactNumberIdData: String? = data?.getStringExtra(Constant.loggedInContactNumberIdData)

        binding.mobileNumberText.visible(false)
        binding.mobileNumberTextLayout.visible(true)
        // The picker's number is shown with a +63 prefix, and this prefixed text is what save
        // returns.
        binding.mobileNumberEditText.setText("+63$loggedInContactNumberData")

        // Without a returned id, the previous id is kept.
        if(loggedInContactNumberIdData != null ){
            contactNumberIdRetrieve = loggedInContactNumberIdData
        }

        // Re-runs validation so the save button reflects the names after returning from the
        // picker.
        checkValidations()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }
}
