/*
 * Shows one saved senior-citizen or PWD ID so the user can edit or delete it. onCreate rebuilds
 * the record from intent extras and hands it to the view model, and onViewCreated wires the
 * dropdown, radio group, text watchers and buttons before the view model's details stream fills
 * the form. Each text change and radio switch reruns checkValidations, which gates the update
 * button on the fields of the chosen type. Update and delete both go through the view model and
 * answer on the same status stream, which observeAddScPwdIdResponse turns into closing with
 * RESULT_OK or an error dialog, while a 401 flag ends the session.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityScPwdAddIdBinding
import ph.valvato.mcdelivery.databinding.LayoutAddScPwdIdBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.sc_pwd_id.DeleteScPwdIdBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.UpdateScPwdIdBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.textInputFilter
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.GovernmentIdsAdapter

/**
 * Edit screen that reuses the add-ID layout, hiding its save button and showing remove and update
 * instead.
 */
class ScPwdIdUpdateActivity : BaseMainActivity<ActivityScPwdAddIdBinding>() {

    var id = 0
    lateinit var idsAdapter: GovernmentIdsAdapter
    lateinit var scPwdIdDetails: UserScPwdIdDetails

    /**
     * Dropdown options in display order; onItemSelected reads this list by position, and the
     * details observer matches the stored typeId against it by exact string.
     */
    val IDs = listOf(
        "OSCA (Senior Citizen ID)",
        "Passport",
        "Driver’s License",
        "Voter’s",
        "Voter's ID",
        "SSS/GSIS",
        "PRC",
        "Postal"
    )

    private val scPwdIdVM: ScPwdIdViewModel by viewModels()
    /**
     * Written on each dropdown pick, but the update body reads the dropdown's text, not this
     * field.
     */
    var selectedSupportingId = ""
    /**
     * Picks which fields checkValidations requires; only the radio listener changes it after
     * start-up.
     */
    var isScSelected: Boolean = true
    /**
     * Stays empty until preferences emit a non-null user id, and an update sent before then
     * carries the empty string.
     */
    var userIdParam = ""

    /**
     * Shared by the supporting ID number, PWD name and PWD number fields, so an edit in any of
     * them rechecks the button.
     */
    private val textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            checkValidations()
        }
    }

    /**
     * With SC chosen, a supporting number of only spaces counts as blank and disables the button;
     * with PWD chosen, a typed name and an empty ID number also disable it.
     */
    private fun checkValidations() {
        val senCitizenSupportingIDNo =
            binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString()
        val pwdFullName = binding.addScPwdIdLayout.pwdFullName.text.toString()
        val pwdIdNo = binding.addScPwdIdLayout.pwdIdNumber.text.toString()

        setButtonEnabled(if (isScSelected) senCitizenSupportingIDNo.isNotBlank() else pwdFullName.isNotBlank() && pwdIdNo.isNotBlank())
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.updateScPwdIdButton.enable(enabled)
    }

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun getLayoutId(): Int = R.layout.activity_sc_pwd_add_id

    // Set once a delete is sent, so its OK response closes the screen whatever its message says.
    private var isDeleteSent = false

    private val addScPwdIdLayout: LayoutAddScPwdIdBinding
        get() = binding.addScPwdIdLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing string extras become empty strings and missing ints become 0, so a record
        // without is_senior_citizen is shown in the PWD branch of the details observer.
        scPwdIdDetails = UserScPwdIdDetails(
            intent.getIntExtra("id", 0),
            intent.getStringExtra("user_id") ?: "",
            intent.getStringExtra("type_id") ?: "",
            intent.getStringExtra("senior_citizen_supporting_gov_id") ?: "",
            intent.getStringExtra("senior_citizen_supporting_gov_id_number") ?: "",
            intent.getStringExtra("pwd_fullname") ?: "",
            intent.getStringExtra("pwd_id_number") ?: "",
            intent.getIntExtra("is_senior_citizen", 0),
            intent.getIntExtra("is_pwd", 0)
        )
        // The view model publishes these details on userScPwdIdDetails, which the observer set up
        // in onViewCreated uses to fill the form.
        scPwdIdVM.setScPwdIdDetails(scPwdIdDetails)
    }

    override fun reloadApiCalls() = Unit

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.photo_black)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "ID Details"

        binding.saveScPwdIdButton.visibility = View.GONE

        binding.removeScPwdIdButton.visible(true)
        binding.updateScPwdIdButton.visible(true)

        binding.toolbarView.toolbarAction.setOnClickListener { onBackPressed() }

        // Kept as a local because the details observer below also reads its items to get the
        // display text for the stored type.
        val adapter = ArrayAdapter(this, R.layout.dropdown_item, IDs)
        binding.addScPwdIdLayout.selectedId.setAdapter(adapter)
        binding.addScPwdIdLayout.selectedId.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedSupportingId = IDs[position]
                    // Clearing the number so it is not kept under a different ID type also fires
                    // the text watcher, which disables the button until a new number is typed.
                    binding.addScPwdIdLayout.supportingGovernmentIdNumber.setText("")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        binding.addScPwdIdLayout.pwdFullName.filters = textInputFilter()

        binding.addScPwdIdLayout.pwdFullName.addTextChangedListener(textChangedListener)
        binding.addScPwdIdLayout.supportingGovernmentIdNumber.addTextChangedListener(
            textChangedListener
        )
        binding.addScPwdIdLayout.pwdIdNumber.addTextChangedListener(textChangedListener)

        // Only the first emitted value is taken.
        userPreferences.userIdData.asLiveData().observeOnce(this) { userId ->
            if (userId != null) {
                userIdParam = userId
            }
        }

        // Switching type changes which fields are required, so validation reruns right after the
        // sections swap.
        binding.addScPwdIdLayout.rgIdChoices.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbSc -> {
                    binding.addScPwdIdLayout.scIdSection.visible(true)
                    binding.addScPwdIdLayout.pwdIdSection.visible(false)
                    isScSelected = true
                    checkValidations()
                }

                else -> {
                    binding.addScPwdIdLayout.scIdSection.visible(false)
                    binding.addScPwdIdLayout.pwdIdSection.visible(true)
                    isScSelected = false
                    checkValidations()
                }
            }
        }

        // RadioGroup.check fires the listener above only when the checked button changes, and that
        // listener sets isScSelected; the setText calls then fire the text watcher, so the button
        // ends up matching the loaded values.
        scPwdIdVM.userScPwdIdDetails.observe(this) { details ->
            try {
                details?.let {
                    binding.removeUpdateButtonLayout.visibility = View.VISIBLE
                    if (details.isSeniorCitizen == 1) {
                        // If typeId is not in IDs, indexOf gives -1 and the stored typeId is shown
                        // as it is.
                        val selectedIDPosition = IDs.indexOf(details.typeId)
                        binding.addScPwdIdLayout.rgIdChoices.check(R.id.rbSc)
                        // Passing false to setText keeps the dropdown from filtering its list to
                        // the new text.
                        binding.addScPwdIdLayout.selectedId.setText(
                            if (selectedIDPosition >= 0) adapter.getItem(selectedIDPosition)
                                .toString() else details.typeId, false
                        )
                        binding.addScPwdIdLayout.supportingGovernmentIdNumber.setText(details.seniorCitizenSupportingGovIdNumber)
                        binding.addScPwdIdLayout.pwdIdSection.visibility = View.GONE
                        binding.addScPwdIdLayout.scIdSection.visibility = View.VISIBLE
                    } else {
                        binding.addScPwdIdLayout.rgIdChoices.check(R.id.rbPwd)
                        binding.addScPwdIdLayout.pwdFullName.setText(details.pwdFullName)
                        binding.addScPwdIdLayout.pwdIdNumber.setText(details.pwdIdNumber)
                        binding.addScPwdIdLayout.scIdSection.visibility = View.GONE
                        binding.addScPwdIdLayout.pwdIdSection.visibility = View.VISIBLE
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()

            }

        }

        // Fields of the type not chosen are sent empty; for example, with PWD checked the body has
        // empty typeId and supporting fields, isSeniorCitizen 0 and isPwd 1. With SC checked,
        // typeId and the supporting gov ID both take the dropdown text.
        binding.updateScPwdIdButton.setOnClickListener {
            binding.root.closeKeyboard()

            // When offline nothing is sent and the no-connection message is shown instead.
            if (isConnectionOn()) {
                scPwdIdVM.updateScPwdId(
                    UpdateScPwdIdBody(
                        id = scPwdIdDetails.id,
                        userId = userIdParam,
                        typeId = if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.selectedId.text.toString() else "",
                        senior_citizenSupportingGovId = if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.selectedId.text.toString() else "",
                        senior_citizenSupportingGovIdNumber = if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString() else "",
                        pwdFullName = if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdFullName.text.toString() else "",
                        pwdIdNumber = if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdIdNumber.text.toString() else "",
                        isSeniorCitizen = if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) 1 else 0,
                        isPwd = if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) 1 else 0
                    ))
            } else
                displayNoInternetConnection()

        }

        binding.removeScPwdIdButton.setOnClickListener {
            binding.root.closeKeyboard()

            // The returned triple holds the dialog first and its confirm button second; only the
            // confirm button gets a handler here.
            val triple = MaterialModalUtil.removeIdDialogModal(
                "Delete Saved ID",
                "Are you sure you want to remove this item?",
                "Delete", this
            )
            val dialog = triple.first
            val btnYes = triple.second
            btnYes.setOnClickListener {
                dialog.dismiss()

                if (isConnectionOn()) {
                    // The screen closes once the status observer receives the delete response.
                    isDeleteSent = true
                    scPwdIdVM.deleteScPwdId(DeleteScPwdIdBody(scPwdIdDetails.id, userID))
                } else
                    displayNoInternetConnection()
            }
            // Not cancelable, so back presses and outside taps do not close the confirmation.
            dialog.setCancelable(false)
            dialog.show()
        }

        // Registered once here, and it handles both update and delete responses.
        observeAddScPwdIdResponse()

        // An expired login reported by any view model call sends the user through
        // accountLoginExpired.
        scPwdIdVM.is401.observe(this) { is401 ->
            if (is401) {
                accountLoginExpired()
            }
        }
    }

    private fun observeAddScPwdIdResponse() {
        scPwdIdVM.userScPwdIdStatus.observe(this) { status ->
            if (status.status == 200) {
                // A successful delete and a successful update share this status stream. They are
                // told apart by isDeleteSent or by "delete" appearing in the message, ignoring case.
                if (isDeleteSent || status.message.contains("delete", true)){
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // After an update, the screen closes with RESULT_OK only once the user taps
                    // OK.
                    val title = getString(R.string.msg_update_sc_pwd_id_success_title)
                    val message = getString(R.string.msg_update_sc_pwd_id_success_message)
                    val modalTriple =
                        MaterialModalUtil.checkoutDialogModal(title, message, "OK", false, this)
                    val dialog = modalTriple.first
                    val buttonOk = modalTriple.second

                    buttonOk.setOnClickListener {
                        dialog.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    dialog.show()
                }

            } else {
                // Any status other than 200 shows only the first entry of errors, and the screen
                // stays open with the form as entered so the user can retry.
                val modalTriple = MaterialModalUtil.checkoutDialogModal(
                    "Oops",
                    "${status.errors.first()}",
                    "OK",
                    false,
                    this
                )
                val dialog = modalTriple.first
                val buttonOk = modalTriple.second

                buttonOk.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }
}
