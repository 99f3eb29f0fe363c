/*
 * Collects one senior citizen (SC) or PWD ID. Outside checkout it posts the ID to the server. When
 * opened from checkout it checks the ID for duplicates and keeps it in the in-memory TemporaryID
 * lists instead. onViewCreated reads the checkout flag and any already-saved IDs from the intent,
 * wires the ID-type dropdown, the SC/PWD radio group and the text watchers, and subscribes to user
 * preferences for the user id, profile name and login type. Every edit or radio switch runs
 * checkValidations, which enables the save button only when both fields of the active section are
 * filled. onSaveClicked then either builds an AddScPwdIdBody for the view model, or, in checkout,
 * runs checkDuplicateAndSave and hands a new UserScPwdIdDetails to saveData and storeTempIds
 * before finishing.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import java.util.ArrayList
import java.util.Random

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityScPwdAddIdBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.sc_pwd_id.AddScPwdIdBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.textInputFilter
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.GovernmentIdsAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID
import ph.valvato.mcdelivery.view.dialog.CustomDialog

/**
 * The type argument is the binding class whose views this screen reads through binding, and
 * getLayoutId names the matching layout.
 */
class ScPwdAddIdActivity  : BaseMainActivity<ActivityScPwdAddIdBinding>() {

    /**
     * Set once in onViewCreated from the "checkoutAddScPwd" extra. It decides whether the
     * full-name layout is shown, whether the profile name overwrites the name field, and which
     * save path onSaveClicked takes.
     */
    var isFromCheckout = false
    /**
     * Choices for the supporting-ID dropdown, in display order. The dropdown adapter and the
     * selection listener both index into this list, so dropdown position n is IDs[n].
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
    /**
     * Written by the selection listener from IDs; the body and the stored records read the
     * dropdown's text instead.
     */
    var selectedSupportingId = ""
    lateinit var idsAdapter: GovernmentIdsAdapter
    /**
     * Tracks the active radio choice for checkValidations. It starts true, so until the radio
     * group reports a change, the SC fields are the ones validated.
     */
    var isScSelected = true
    /**
     * Filled from the first userIdData emission and sent as the owner id in both the posted body
     * and each stored record; it stays empty until that emission arrives or if it is null.
     */
    var userIdParam = ""
    /**
     * First and last name from the latest profile emission, joined by one space.
     */
    var fullName = ""
    var checkoutAddScPwdData = ""
    private val scPwdIdVM : ScPwdIdViewModel by viewModels()
    /**
     * Records built by this screen in checkout mode; a successful save appends one entry, and
     * storeTempIds copies the list into TemporaryID.
     */
    private var scPwdDetailsData = arrayListOf<UserScPwdIdDetails>()
    /**
     * IDs the checkout screen passed in. checkDuplicateAndSave searches this as the second
     * duplicate source, after the TemporaryID list.
     */
    private var userSavedIdData = arrayListOf<UserScPwdIdDetails>()
    /**
     * Filled by loadSharedPrefIds from one of the TemporaryID lists.
     */
    private var scPwdDetailsDataSharedPref = arrayListOf<UserScPwdIdDetails>()

    override fun getLayoutId(): Int = R.layout.activity_sc_pwd_add_id
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {

        val bundlePos = intent.extras
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Add Senior Citizen/PWD ID"
        getToolbarBinding().toolbarAction.setOnClickListener { onBackClicked(it) }

        // A missing extras bundle leaves isFromCheckout false, so the screen follows the plain
        // account flow.
        bundlePos?.apply {
            isFromCheckout = getBoolean("checkoutAddScPwd",false)
        }

        // The saved list is read only in checkout mode. The cast checks only that the payload is
        // an ArrayList, so any other type throws ClassCastException here; element types are not
        // checked at this point.
        if (intent.getSerializableExtra("checkoutAddScPwdData")!=null && isFromCheckout){
            @Suppress("UNCHECKED_CAST")
            userSavedIdData = intent.getSerializableExtra("checkoutAddScPwdData") as ArrayList<UserScPwdIdDetails>
        }


        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_adapter_sc_pwd_id,
            IDs
        )

        idsAdapter = GovernmentIdsAdapter(this@ScPwdAddIdActivity, IDs)

        // Pre-fills the dropdown with IDs[0], "OSCA (Senior Citizen ID)", so a form whose type is
        // never touched saves with that type.
        binding.addScPwdIdLayout.selectedId.setText(arrayAdapter.getItem(0).toString())
        binding.addScPwdIdLayout.selectedId.setAdapter(arrayAdapter)

        // Only the checkout flow shows the separate full-name layout; outside checkout the profile
        // observer fills the name instead.
        if (isFromCheckout){
            binding.addScPwdIdLayout.fullNameLayout.visible(true)
        }
        binding.addScPwdIdLayout.selectedId.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Clearing the number after a type change makes the user re-enter it for the new
                // type. The clear fires the number field's watcher, which re-runs checkValidations
                // and turns save off until the number is filled again.
                selectedSupportingId = IDs[position]
                binding.addScPwdIdLayout.supportingGovernmentIdNumber.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        idsAdapter.notifyDataSetChanged()


        // The name fields get the shared textInputFilter. All four text fields feed the same
        // watcher, so any edit re-evaluates the save button.
        binding.addScPwdIdLayout.pwdFullName.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.addScPwdIdLayout.pwdFullName.filters = textInputFilter()
        binding.addScPwdIdLayout.fullNameEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.addScPwdIdLayout.fullNameEditText.filters = textInputFilter()
        binding.addScPwdIdLayout.pwdFullName.addTextChangedListener(textChangedListener)
        binding.addScPwdIdLayout.supportingGovernmentIdNumber.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.addScPwdIdLayout.supportingGovernmentIdNumber.addTextChangedListener(textChangedListener)
        binding.addScPwdIdLayout.pwdIdNumber.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.addScPwdIdLayout.pwdIdNumber.addTextChangedListener(textChangedListener)
        binding.addScPwdIdLayout.fullNameEditText.addTextChangedListener(textChangedListener)
        // Switching the radio shows one section and hides the other, updates isScSelected, then
        // re-runs validation so the button reflects the fields now visible.
        binding.addScPwdIdLayout.rgIdChoices.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbSc) {
                binding.addScPwdIdLayout.scIdSection.visible(true)
                binding.addScPwdIdLayout.pwdIdSection.visible(false)
                isScSelected = true
                checkValidations()
            } else {
                binding.addScPwdIdLayout.scIdSection.visible(false)
                binding.addScPwdIdLayout.pwdIdSection.visible(true)
                isScSelected = false
                checkValidations()
            }
        }

        // The user id and the login type are read once, while the profile is observed for every
        // emission.
        userPreferences.userIdData.asLiveData().observeOnce(this@ScPwdAddIdActivity) { userIdParam -> if (userIdParam != null) this.userIdParam = userIdParam }
        // Outside checkout, each profile emission rewrites the name field with the joined first
        // and last name, replacing anything the user typed.
        userPreferences.userProfile.asLiveData().observe(this@ScPwdAddIdActivity) { this.userProfile = gson.fromJson(it, typeToken); fullName = "${this.userProfile?.profile?.details?.firstName} ${this.userProfile?.profile?.details?.lastName}";if (!isFromCheckout){binding.addScPwdIdLayout.fullNameEditText.setText(fullName)} }
        // The login type picks which TemporaryID list loadSharedPrefIds copies.
        userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdAddIdActivity) { userStatus->loadSharedPrefIds(userStatus)}

        binding.saveScPwdIdButton.setOnClickListener { onSaveClicked(it) }

    }

    private fun onBackClicked(view : View){
        onBackPressed()
    }

    /**
     * Appends without clearing. "Guest" copies TemporaryID.userTempID, and any other value,
     * including null, copies TemporaryID.guestTempID.
     */
    private fun loadSharedPrefIds(userStatus : String?){
        if (userStatus == "Guest") {
            scPwdDetailsDataSharedPref.addAll(TemporaryID.userTempID)
        }else{
            scPwdDetailsDataSharedPref.addAll(TemporaryID.guestTempID)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onSaveClicked(view: View){
        // The button is disabled first so repeat taps do nothing. In the checkout path it is
        // enabled again only when a duplicate is found; the other outcomes finish the activity.
        view.enable(false)
        binding.root.closeKeyboard()
        if (isConnectionOn()){
            if (isFromCheckout){
                // One Random is made per tap and passed to checkDuplicateAndSave to draw the new
                // record's id.
                val r = Random()
                userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdAddIdActivity) { usertype ->
                    checkDuplicateAndSave(view, r, usertype)
                }
            }else {

                // Each argument depends on the checked radio. With SC checked, the body gets the
                // dropdown text, the trimmed name, the supporting number, empty PWD fields, and
                // flags 1 and 0. With PWD checked, it gets "PWD", empty SC fields, the PWD name
                // trimmed with whitespace runs collapsed (" ab   cd " becomes "ab cd"), the PWD
                // number, and flags 0 and 1.
                val body = AddScPwdIdBody(
                    userIdParam,
                    if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.selectedId.text.toString() else "PWD",
                    if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.fullNameEditText.text.toString().trim() else "",
                    if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString() else "",
                    if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdFullName.text.toString()
                        .trim().replace(
                            "\\s+".toRegex(),
                            " "
                        ) else "",
                    if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdIdNumber.text.toString() else "",
                    if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) 1 else 0,
                    if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) 1 else 0
                )

                // The success dialog opens right after postScPwdId is called; this method does not
                // read any result from the view model.
                scPwdIdVM.postScPwdId(body)
                MaterialModalUtil.checkoutDialogModal(
                    getString(R.string.success_modal_title),
                    getString(R.string.success_modal_description),
                    "OK",
                    false,
                    this
                ).apply {
                    // first is the dialog and second is the view whose click dismisses that dialog
                    // and finishes the activity.
                    second.setOnClickListener { onResponseDialogOkClicked(this.first)}
                }

            }
        }else{
            displayNoInternetConnection()
        }
    }

    private fun onResponseDialogOkClicked(responseModalDialog: AlertDialog){
        responseModalDialog.dismiss()
        finish()
    }

    /**
     * Runs two duplicate checks in order. It first checks the TemporaryID list for the login type
     * (guestTempID for "Guest", userTempID otherwise), then userSavedIdData from the intent. The
     * first match shows the "already exists" dialog and re-enables save. A new record is built,
     * stored and the activity finished only when both checks find nothing.
     */
    private fun checkDuplicateAndSave(view: View, r: Random, userType: String?) {
        if (userType == "Guest"){

        // A stored card counts as a duplicate as soon as one of its identifying fields matches the input
        val duplicateCheck = TemporaryID.guestTempID.find { scPwdDetails ->
            if (binding.addScPwdIdLayout.rbSc.isChecked) {
                // SC match against the session list. The first term compares trimmed text
                // case-sensitively, and the second repeats it lowercased with whitespace runs
                // collapsed, so typed "AB  cd" matches a stored "ab cd". A stored pwdFullName
                // equal to the typed name also matches. The last term matches any entry with the
                // same dropdown type and supporting number, because an equal name would already
                // have matched earlier.
                scPwdDetails.seniorCitizenSupportingGovId?.trim() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim()
                        || scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                        || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                        || (scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase() != binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                        && scPwdDetails.typeId == binding.addScPwdIdLayout.selectedId.text.toString()
                        && scPwdDetails.seniorCitizenSupportingGovIdNumber == binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString())

            } else {
                // PWD match is an equal PWD number, or a stored pwdFullName equal to the typed PWD
                // name or to the name field. The stored name is only trimmed and lowercased, not
                // collapsed, so stored "ab  cd" does not equal typed "ab  cd", which collapses to
                // "ab cd".
                scPwdDetails.pwdIdNumber == binding.addScPwdIdLayout.pwdIdNumber.text.toString()
                        || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.pwdFullName.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                        || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
            }
        }

        // The dialog is shown under the tag "customDialog", and the button is re-enabled so the
        // user can edit and retry.
        if (duplicateCheck != null) {
            CustomDialog(
                "Uh-oh, card details already exists",
                "Try adding a different card and try again.",
                "Ok", true, null
            ).show(supportFragmentManager, "customDialog")
            view.enable(true)
        } else {

            // Second source is the IDs passed from checkout. Here an equal SC supporting number
            // alone is a match whatever the type, and the PWD name is collapsed on both sides, so
            // stored "ab  cd" matches typed "AB cd".
            val duplicateCheck = userSavedIdData.find { scPwdDetails ->
                if (binding.addScPwdIdLayout.rbSc.isChecked) {
                    scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                            || scPwdDetails.seniorCitizenSupportingGovIdNumber == binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString()
                            || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                            || (scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase() != binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                            && scPwdDetails.typeId == binding.addScPwdIdLayout.selectedId.text.toString()
                            && scPwdDetails.seniorCitizenSupportingGovIdNumber == binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString())
                } else {
                    scPwdDetails.pwdFullName?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.pwdFullName.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                            || scPwdDetails.pwdIdNumber == binding.addScPwdIdLayout.pwdIdNumber.text.toString()
                            || scPwdDetails.pwdFullName?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                }
            }

            if (duplicateCheck != null) {
                CustomDialog(
                    "Uh-oh, card details already exists",
                    "Try adding a different card and try again.",
                    "Ok", true, null
                ).show(supportFragmentManager, "customDialog")
                view.enable(true)
            } else {
                // Ids are drawn from 0 to 999 using the Random made in onSaveClicked.
                val id = r.nextInt(1000)
                // The record mirrors the posted body with two differences: the SC name is also
                // collapsed, and with SC checked the PWD-name argument holds the trimmed
                // name-field text instead of an empty string.
                scPwdDetailsData.add(
                    UserScPwdIdDetails(
                        id,
                        userIdParam,
                        if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.selectedId.text.toString() else "PWD",
                        if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.fullNameEditText.text.toString()
                            .trim().replace("\\s+".toRegex(), " ") else "",
                        if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString() else "",
                        if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdFullName.text.toString()
                            .trim().replace("\\s+".toRegex(), " ") else binding.addScPwdIdLayout.fullNameEditText.text.toString()
                            .trim(),
                        if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdIdNumber.text.toString() else "",
                        if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) 1 else 0,
                        if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) 1 else 0
                    )
                )
                // saveData only registers a one-shot observer; the append into TemporaryID happens
                // when that observer receives the login type.
                saveData()
                finish()
            }
        }

        }else {

            // The non-guest path makes the same two checks as the guest path, but its first source
            // is TemporaryID.userTempID.
            val duplicateCheck = TemporaryID.userTempID.find { scPwdDetails ->
                if (binding.addScPwdIdLayout.rbSc.isChecked) {
                    scPwdDetails.seniorCitizenSupportingGovId?.trim() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim()
                            || scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                            || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                            || (scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase() != binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                            && scPwdDetails.typeId == binding.addScPwdIdLayout.selectedId.text.toString()
                            && scPwdDetails.seniorCitizenSupportingGovIdNumber == binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString())

                } else {
                    scPwdDetails.pwdIdNumber == binding.addScPwdIdLayout.pwdIdNumber.text.toString()
                            || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.pwdFullName.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                            || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                }
            }

            if (duplicateCheck != null) {
                CustomDialog(
                    "Uh-oh, card details already exists",
                    "Try adding a different card and try again.",
                    "Ok", true, null
                ).show(supportFragmentManager, "customDialog")
                view.enable(true)
            } else {

                // Same second check against the IDs passed from checkout as in the guest path.
                val duplicateCheck = userSavedIdData.find { scPwdDetails ->
                    if (binding.addScPwdIdLayout.rbSc.isChecked) {
                        scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                                || scPwdDetails.seniorCitizenSupportingGovIdNumber == binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString()
                                || scPwdDetails.pwdFullName?.trim()?.lowercase() == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                                || (scPwdDetails.seniorCitizenSupportingGovId?.trim()?.lowercase() != binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                                && scPwdDetails.typeId == binding.addScPwdIdLayout.selectedId.text.toString()
                                && scPwdDetails.seniorCitizenSupportingGovIdNumber == binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString())
                    } else {
                        scPwdDetails.pwdFullName?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.pwdFullName.text.toString().trim().lowercase().replace("\\s+".toRegex(), " ")
                                || scPwdDetails.pwdIdNumber == binding.addScPwdIdLayout.pwdIdNumber.text.toString()
                                || scPwdDetails.pwdFullName?.trim()?.lowercase()?.replace("\\s+".toRegex(), " ") == binding.addScPwdIdLayout.fullNameEditText.text.toString().trim().lowercase()
                    }
                }

                if (duplicateCheck != null) {
                    CustomDialog(
                        "Uh-oh, card details already exists",
                        "Try adding a different card and try again.",
                        "Ok", true, null
                    ).show(supportFragmentManager, "customDialog")
                    view.enable(true)
                } else {
                    // Same id draw and record build as the guest path.
                    val id = r.nextInt(1000)
                    scPwdDetailsData.add(
                        UserScPwdIdDetails(
                            id,
                            userIdParam,
                            if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.selectedId.text.toString() else "PWD",
                            if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.fullNameEditText.text.toString()
                                .trim().replace("\\s+".toRegex(), " ") else "",
                            if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString() else "",
                            if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdFullName.text.toString()
                                .trim().replace("\\s+".toRegex(), " ") else binding.addScPwdIdLayout.fullNameEditText.text.toString()
                                .trim(),
                            if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) binding.addScPwdIdLayout.pwdIdNumber.text.toString() else "",
                            if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbSc) 1 else 0,
                            if (binding.addScPwdIdLayout.rgIdChoices.checkedRadioButtonId == R.id.rbPwd) 1 else 0
                        )
                    )
                    saveData()
                    finish()
                }
            }
        }

    }


    /**
     * Copies every entry of scPwdDetailsData into the TemporaryID list that matches the login
     * type. Because the screen finishes after each successful save, the list holds only the record
     * just built.
     */
    private fun storeTempIds(userStatus : String?){
        if (userStatus == "Guest") {
            TemporaryID.guestTempID.addAll(scPwdDetailsData)
        }else{
            TemporaryID.userTempID.addAll(scPwdDetailsData)
        }
    }

    private fun saveData(){
        // Reads the login type again rather than reusing the value checkDuplicateAndSave received.
        userPreferences.userTypeLogin.asLiveData().observeOnce(this@ScPwdAddIdActivity) { userStatus-> storeTempIds(userStatus)}
    }


    /**
     * Shared by all four text fields. Only afterTextChanged acts, re-running checkValidations on
     * each edit.
     */
    private var textChangedListener: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            checkValidations()
        }
    }

    private fun checkValidations() {
        // SC mode needs a non-blank name and supporting number; PWD mode needs a non-blank PWD
        // name and PWD number. For example, in PWD mode a name of three spaces counts as blank, so
        // the button stays off.
        setButtonEnabled(if (isScSelected) (binding.addScPwdIdLayout.fullNameEditText.text.toString().isNotBlank() && binding.addScPwdIdLayout.supportingGovernmentIdNumber.text.toString().isNotBlank()) else (binding.addScPwdIdLayout.pwdFullName.text.toString().trim().isNotBlank() && binding.addScPwdIdLayout.pwdIdNumber.text.toString().isNotBlank()))
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.saveScPwdIdButton.enable(isEnabled)
    }


    override fun reloadApiCalls() {

    }

}
