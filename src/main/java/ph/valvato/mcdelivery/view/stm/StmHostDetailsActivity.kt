/*
 * Collects a host's first name, last name, mobile number and email, pre-filled from intent extras,
 * and returns them to the caller as a RESULT_OK intent. A shared TextWatcher on both name fields
 * trims rejected characters and then re-runs checkValidations. That method redraws the field
 * strokes and enables the save button only when both names are non-blank. Tapping the mobile field
 * launches ContactNumberActivity through an activity-result launcher, and its result fills the
 * mobile field with a +63 prefix and stores the contact id. The save button packs every field plus
 * that id into the result and finishes.
 */
package ph.valvato.mcdelivery.view.stm

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityHostDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.textInputFilterSignup
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity

class StmHostDetailsActivity : BaseMainActivity<ActivityHostDetailsBinding>() {

    /**
     * Holds the id of the contact number picked in ContactNumberActivity. It stays "" until a
     * result carrying an id arrives and is sent back on save under Constant.contactIdData.
     */
    var contactNumberIdRetrieve: String = ""

    /**
     * One watcher instance is shared by the name fields, so onTextChanged picks the field to edit
     * from the current focus rather than from the text it receives.
     */
    private val textChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /*
                    Called before the text is modified
                */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Drop the last typed character from the focused name field when the input is not valid
            if (!isValidInput(s.toString())) {
                // An empty string makes substring(0, -1) throw, and the empty catch swallows that
                // and any other exception, leaving the text as it was.
                try {
                    when (currentFocus?.id) {
                        binding.firstNameEditText.id -> {
                            // For example, if "Ana1" is rejected, the field becomes "Ana" and the
                            // cursor moves to index 3, the end of the trimmed text. Calling
                            // setText fires this watcher again with the shorter text.
                            binding.firstNameEditText.setText(
                                s.toString().substring(0, s.toString().length - 1)
                            )
                            binding.firstNameEditText.setSelection(s.toString().length - 1)
                        }

                        binding.lastNameEditText.id -> {
                            binding.lastNameEditText.setText(
                                s.toString().substring(0, s.toString().length - 1)
                            )
                            binding.lastNameEditText.setSelection(s.toString().length - 1)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }

        // Runs after every edit, including the trimming setText above, so the save button state
        // follows the latest text.
        override fun afterTextChanged(s: Editable?) {
            checkValidations()
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires. Results other than RESULT_OK are ignored.
     */
    private val launchContactNumberActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                contactDetailActivityResultData(it.data)
            }
        }

    /**
     * Resets all four boxes to the default stroke, then marks an empty name field as an error only
     * once that field has been accessed. isValid becomes true only for a non-blank first name and
     * is forced false by a blank last name. For example, "Ana" with an empty last name yields
     * false and disables save. Mobile and email are never checked.
     */
    private fun checkValidations(): Boolean {
        var isValid = false

        defaultFieldBoxStroke(false, binding.firstNameTextLayout)
        defaultFieldBoxStroke(false, binding.lastNameTextLayout)
        defaultFieldBoxStroke(false, binding.mobileNumberTextLayout)
        defaultFieldBoxStroke(false, binding.emailTextLayout)

        if (binding.firstNameEditText.text.isNullOrBlank()) {
            if (hasAccessedFirstName) {
                showErrorBoxStroke(true, binding.firstNameTextLayout, this)
                binding.firstNameTextLayout.error = resources.getString(R.string.pwd_field_required)
            }
        } else {
            isValid = true
        }

        if (binding.lastNameEditText.text.isNullOrBlank()) {
            isValid = false
            if (hasAccessedLastName) {
                showErrorBoxStroke(true, binding.lastNameTextLayout, this)
                binding.lastNameTextLayout.error = resources.getString(R.string.pwd_field_required)
            }
        }

        setButtonEnabled(isValid)

        return isValid
    }

    /**
     * Swaps the plain text view for the editable mobile layout and writes the returned number with
     * +63 prepended, so "9171234567" becomes "+639171234567". A null id keeps any id stored
     * earlier.
     */
    private fun contactDetailActivityResultData(intent: Intent?) {
        val retrievedContactNumber = intent?.getStringExtra(
            Constant.loggedInContactNumberData
        )

        val retrievedContactNumberId = intent?.getStringExtra(
            Constant.loggedInContactNumberIdData
        )

        binding.mobileNumberText.visible(false)
        binding.mobileNumberTextLayout.visible(true)
        binding.mobileNumberEditText.setText("+63${retrievedContactNumber}")
        if (retrievedContactNumberId != null) {
            contactNumberIdRetrieve = retrievedContactNumberId
        }
        checkValidations()
    }

    /**
     * The checkoutToContactNumber flag travels as a bundle extra. The slide animation is set right
     * after launch so that it applies to this transition.
     */
    private fun openContactNumberActivity() {
        val bundle = Bundle()
        val intent = Intent(this, ContactNumberActivity::class.java)
        //will let know to contact number activity so that it can distinguish which activity has
        //called it.
        bundle.putBoolean("checkoutToContactNumber", true)
        intent.putExtras(bundle)
        launchContactNumberActivity.launch(intent)
        overridePendingTransition(R.anim.slide_up, R.anim.slide_up_2)
    }

    private fun setButtonEnabled(enable: Boolean){
        binding.saveButton.enable(enable)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    /**
     * @inheritDoc
     */
    override fun getLayoutId(): Int
        = R.layout.activity_host_details

    /**
     * @inheritDoc
     */
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBackgroundColor)

        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().toolbar.rootView) { v, insets ->
            // set the top padding of the toolbar based on the insets
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }

        // Pads the content by the navigation bar height so the bottom of the form sits above that
        // bar, and paints the root white.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }

        binding.root.rootView.setBackgroundColor(ContextCompat.getColor(this,
            R.color.mainBackgroundColor))

        val cardExtras = intent.extras
        getToolbarBinding().toolbarAction.visible(visible = true)
        getToolbarBinding().toolbarTitle.visible(visible = true)
        getToolbarBinding().toolbarTitle.text = "Host Details"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this,R.color.white))
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }
        binding.firstNameEditText.addTextChangedListener(textChangedListener)

        // Each extra falls back to "" when its key is absent, and the value is null when the
        // intent carries no extras at all. The mobile layout is revealed only when a number is
        // present.
        val orderModeFirstName = cardExtras?.getString("c_firstname", "")
        val orderModeLastName = cardExtras?.getString("c_lastname", "")
        val orderModeMapResult = cardExtras?.getString("c_mobile", "")
        val orderModeMapEmail = cardExtras?.getString("c_email", "")

        if (!orderModeMapResult.isNullOrEmpty()) {
            binding.mobileNumberText.visible(false)
            binding.mobileNumberTextLayout.visible(true)
            binding.mobileNumberEditText.setText(orderModeMapResult)
        }

        binding.firstNameEditText.setText(orderModeFirstName)
        binding.lastNameEditText.setText(orderModeLastName)
        binding.emailEditText.setText(orderModeMapEmail)
        // Runs once after pre-filling, so a screen opened with both names already set starts with
        // save enabled.
        checkValidations()

        binding.firstNameEditText.addTextChangedListener(textChangedListener)
        binding.firstNameEditText.filters = textInputFilterSignup()
        // checkValidations runs before the accessed flag is set, so the flag changed by this focus
        // event only affects the next check, such as the one when focus leaves the field.
        binding.firstNameEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedFirstName = true
            highlightFocusBoxStroke(hasFocus, binding.firstNameTextLayout, this)
        }

        binding.lastNameEditText.filters = textInputFilterSignup()
        binding.lastNameEditText.addTextChangedListener(textChangedListener)
        binding.lastNameEditText.setOnFocusChangeListener { _, hasFocus ->
            checkValidations()
            hasAccessedLastName = true
            highlightFocusBoxStroke(hasFocus, binding.lastNameTextLayout, this)
        }

        // Both the placeholder text and the edit field open the contact picker, so the number is
        // chosen through ContactNumberActivity and its result.
        binding.mobileNumberText.setOnClickListener { openContactNumberActivity() }
        binding.mobileNumberEditText.setOnClickListener { openContactNumberActivity() }
        // Returns the five values to the caller. The contact id is "" if no number was picked on
        // this screen, while the mobile text may still hold the pre-filled extra.
        binding.saveButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constant.loggedInFirstNameData, binding.firstNameEditText.text.toString())
            intent.putExtra(Constant.loggedInLastNameData, binding.lastNameEditText.text.toString())
            intent.putExtra(Constant.mobileData, binding.mobileNumberEditText.text.toString())
            intent.putExtra(Constant.stmHostEmailAddressData, binding.emailEditText.text.toString())
            intent.putExtra(Constant.contactIdData, contactNumberIdRetrieve)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The toolbar is the included toolbarView in this screen's binding, which the toolbar setup in
     * onViewCreated styles and wires to onBackPressed.
     */
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun reloadApiCalls() {}
}
