/*
 * Collects a new mobile number in a field that starts with the "+63 " prefix. It checks the number
 * after every edit and on every focus change, and enables Save only while the number is valid.
 * checkValidations is the single place that decides validity, sets the error stroke and message,
 * and toggles Save, so each listener just calls it. Errors stay hidden until the field has had a
 * focus event, tracked through hasAccessedMobile. Save strips "+63" from the text, hands the rest
 * to the Handler and dismisses.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals

import android.os.Bundle
import ph.valvato.mcdelivery.utils.TextUtil.stickPrefix
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMaterialDialog
import ph.valvato.mcdelivery.databinding.ModalAddContactNumberBinding
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.highlightFocusBoxStroke
import ph.valvato.mcdelivery.utils.showErrorBoxStroke

class AddContactNumberModal(val customerUserId: String, private val handler: Handler  ) : BaseMaterialDialog<ModalAddContactNumberBinding>() {

    /**
     * Four characters long; the 0..4 and 14 length cases in checkValidations and the restore check
     * count on this width.
     */
    val prefix = "+63 "

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.modal_add_contact_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnSave = view. findViewById<MaterialButton>(R.id.btnSave)
        val cancelButton = view. findViewById<MaterialButton>(R.id.btnCancel)
        val txtUserNumber = view. findViewById<EditText>(R.id.txtUserNumber)

        val txtInputLayout = view. findViewById<TextInputLayout>(R.id.txtInputLayoutNumber)

        // This is set before the TextWatcher is attached, so the first text does not run
        // validation.
        txtUserNumber.setText(prefix)
        txtUserNumber.setSelection(prefix.length)

        txtInputLayout.placeholderText = "09123456789"

        // checkValidations runs before hasAccessedMobile is set, so the very first focus event
        // shows no error and later ones can.
        txtUserNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            checkValidations(txtUserNumber, btnSave, txtInputLayout)
            hasAccessedMobile = true
            highlightFocusBoxStroke(hasFocus, txtInputLayout, requireContext())
        }

        txtUserNumber.stickPrefix(prefix)

        txtUserNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                checkValidations(txtUserNumber, btnSave, txtInputLayout)

                val text = editable.toString()
                // Restore the prefix if it was partly deleted
                if (text.length < prefix.length) {
                    // Setting the text fires afterTextChanged again with 4 characters, which ends
                    // the restore. The cursor goes to 4: for "+63" (length 3), max(4, 3 + 1) = 4.
                    txtUserNumber.setText(prefix)
                    txtUserNumber.setSelection(prefix.length.coerceAtLeast(text.length + 1))
                }
            }
        })

        btnSave.setOnClickListener {
            // Removes "+63" from the field text before calling the handler, then closes the modal.
            onSaveButtonClicked(txtUserNumber.text.toString().replace("+63",""))
            dismiss()
        }
        cancelButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The number is valid only at exactly 14 characters with '9' right after the prefix: "+63
     * 9123456789" is 4 + 10 = 14, and number[4] is '9'. The method returns the result and also
     * sets Save to match.
     */
    fun checkValidations(
        txtUserNumber: EditText,
        btnSave: MaterialButton,
        txtInputLayout: TextInputLayout
    ): Boolean {
        val number = txtUserNumber.text.toString()
        var isValid = false

        // The stroke is reset first so an earlier error look does not linger when the new text
        // passes or is still only the prefix.
        defaultFieldBoxStroke(false, txtInputLayout)
        when (number.length) {

            in 0..4 -> {
                // Only the prefix so far: no error shown
            }
            // Fourteen characters whose fifth is not '9', such as "+63 8123456789", fail and show
            // check_number once the field has been focused.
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
                    // This covers lengths 5 to 13 and anything over 14. For example, "+63 912" (7
                    // characters) is flagged once the field has been focused.
                    showErrorBoxStroke(true, txtInputLayout, requireContext())
                    txtInputLayout.error = resources.getString(R.string.check_number)
                }
            }
        }
        // Save is enabled only when this run found the number valid, so any failing edit disables
        // it again.
        setButtonEnabled(isValid,btnSave)
        return isValid
    }
    private fun setButtonEnabled(isEnabled: Boolean, button: MaterialButton) {
        button.enable(isEnabled)
    }

    private fun onSaveButtonClicked(number: String) {
        handler.onSaveButton(number)
    }
    interface Handler {
        fun onSaveButton(number: String)
    }
}
