/*
 * Edits or deletes an existing contact number in a field prefixed with "+63 ". The field is filled
 * from the stored number when it gains focus, and requestFocus at the end of onViewCreated
 * triggers this at once. Edits go through the same checkValidations rules as adding, which also
 * enable or disable the update button. Update passes the edited string and the original item to
 * the Handler; delete passes the item and is disabled when userContactCount is 1. Every button
 * dismisses the dialog.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals

import android.annotation.SuppressLint
import ph.valvato.mcdelivery.utils.TextUtil.stickPrefix
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.databinding.ModalViewContactNumberBinding
import ph.valvato.mcdelivery.models.user_profile.UserContactNumber
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke

/**
 * item is the entry being edited; it is handed back unchanged to both handler callbacks.
 */
class UpdateContactNumberModal(
    var item: ph.valvato.mcdelivery.models.user_profile.UserContactNumber,
    val customerUserId: String,
    private val handler: Handler, private val userContactCount: Int) : BaseMaterialDialog<ModalViewContactNumberBinding>() {

    val prefix = "+63 "

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_view_contact_number, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deleteButton = view.findViewById<MaterialButton>(R.id.btnDelete)
        val updateButton = view.findViewById<MaterialButton>(R.id.btnSave)
        val cancelButton = view.findViewById<MaterialTextView>(R.id.btnCancel)

        val txtUserNumber = view.findViewById<EditText>(R.id.txtUpdateNumber)
        val txtInputLayout = view.findViewById<TextInputLayout>(R.id.txtInputNumberLayout)

        // This is set before the TextWatcher is added, so no validation runs for it.
        txtUserNumber.setText(prefix)
        txtUserNumber.stickPrefix(prefix)

        txtUserNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                checkValidations(txtUserNumber, updateButton, txtInputLayout)

                val text = editable.toString()
                // Restore the prefix if it was partly deleted
                if (text.length < prefix.length) {
                    // This re-fires afterTextChanged with the 4-character prefix, which ends the
                    // restore. The cursor lands at max(4, length + 1) = 4.
                    txtUserNumber.setText(prefix)
                    txtUserNumber.setSelection(prefix.length.coerceAtLeast(text.length + 1))
                }
            }
        })
        // Swallow delete key presses once only the prefix is left
        txtUserNumber.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_DEL && txtUserNumber.text.toString().length == 4
        }

        // The last remaining contact number cannot be deleted
        if (userContactCount == 1) {
            deleteButton.enable(false);
        }

        deleteButton.setOnClickListener {
            onDeleteButton(item)
            dismiss()
        }
        updateButton.setOnClickListener {
            // Strips "+63" from the field text and sends the original item along, so the handler
            // knows which entry is being replaced.
            onUpdateButton(txtUserNumber.text.toString().replace("+63",""), item)
            dismiss()

        }
        cancelButton.setOnClickListener {
            dismiss()
        }
        // Registered before the requestFocus call below, so that the first focus already loads the
        // stored number.
        txtUserNumber.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                // Drops the stored number's first character and adds the prefix: "09123456789"
                // becomes "+63 9123456789", 14 characters, which passes validation. This setText
                // also fires the TextWatcher.
                txtUserNumber.setText(prefix + item.contactNumber.substring(1))
                // Puts the cursor after the last digit so typing continues from the end.
                txtUserNumber.setSelection(txtUserNumber.text.toString().length)
                // This runs before hasAccessedMobile is set, so on the first focus an invalid
                // stored number shows no error, though the update button still follows the result.
                checkValidations(txtUserNumber, updateButton, txtInputLayout)

                hasAccessedMobile = true
                highlightFocusBoxStroke(hasFocus, txtInputLayout, requireContext())
            }
        }
        // Triggers the focus listener above, which fills and validates the field as soon as the
        // dialog opens.
        txtUserNumber.requestFocus()
    }


    /**
     * Uses the same rules as adding: true only for 14 characters with '9' at index 4. It sets the
     * update button to match and shows check_number for other lengths above 4 once the field has
     * been focused.
     */
    fun checkValidations(
        txtUserNumber: EditText,
        btnSave: MaterialButton,
        txtInputLayout: TextInputLayout
    ): Boolean {
        val number = txtUserNumber.text.toString()
        var isValid = false

        // The stroke is cleared first so the error look comes back only if the new text still
        // fails.
        defaultFieldBoxStroke(false, txtInputLayout)
        when (number.length) {

            in 0..4 -> {
                // Only the prefix so far: no error shown
            }
            14 -> {
                if (number.length == 14 && number[4].toString() == "9") {
                    isValid = true
                } else if (hasAccessedMobile) {
                    showErrorBoxStroke(true, txtInputLayout, requireContext())
                    txtInputLayout.error = resources.getString(R.string.check_number)
                }
            }
            else -> {
                // Shows error if it is an invalid mobile number
                if (hasAccessedMobile) {
                    showErrorBoxStroke(true, txtInputLayout, requireContext())
                    txtInputLayout.error = resources.getString(R.string.check_number)
                }
            }
        }
        setButtonEnabled(isValid,btnSave)
        return isValid
    }
    private fun setButtonEnabled(isEnabled: Boolean, button: MaterialButton) {
        button.enable(isEnabled)
    }
    /**
     * Forwards the item to the handler; the delete button's listener calls this and then
     * dismisses.
     */
    fun onDeleteButton(item: ph.valvato.mcdelivery.models.user_profile.UserContactNumber) {
        handler.onDeleteButton(item)
    }
    private fun onUpdateButton(txtUserNumber: String,item: ph.valvato.mcdelivery.models.user_profile.UserContactNumber) {
        handler.onUpdateButton(txtUserNumber, item)
    }
    /**
     * Implemented by the caller; onUpdateButton receives the field text with "+63" removed, along
     * with the unchanged item.
     */
    interface Handler {
        fun onDeleteButton(item: ph.valvato.mcdelivery.models.user_profile.UserContactNumber)
        fun onUpdateButton(txtUserNumber: String,item: ph.valvato.mcdelivery.models.user_profile.UserContactNumber)
    }
}
