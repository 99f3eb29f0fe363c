/*
 * Binding adapters that tie the email step's progress bar, input layout, submit button and text
 * field to one shared ScPwdIdViewModel. Typed text goes to setEmailAddress; the emailAddress
 * observer validates it and stores validEmailAddress, which enables the button. Pressing Enter
 * with a valid address calls setMultipleScpwdValidate, and every adapter watches
 * postMultipleScpwdValidate to update loading, error styling or button state. All observers use
 * the fragment's viewLifecycleOwner, so they stop when its view is destroyed.
 */
@file:JvmName("EmailRequestOTPBindingsKt")

package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.showErrorBoxStroke
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment

@BindingAdapter("fragment", "viewModel")
fun setLoading(progressBar: ProgressBar, fragment: EmailRequestOTPFragment, viewModel: ScPwdIdViewModel) {
    // The bar is shown only while the state is Loading; bringToFront runs on every emission so the
    // bar stays drawn above its siblings.
    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        progressBar.bringToFront()
        visible(progressBar, it is MultiScPwdDataState.Loading)
    }
}

@BindingAdapter("fragment", "viewModel")
fun validateEmail(textInputLayout: TextInputLayout, fragment: EmailRequestOTPFragment, viewModel: ScPwdIdViewModel) {

    defaultFieldBoxStroke(false, textInputLayout)
    // Resets the address when binding, so the observer first runs on an empty string and takes the
    // default-stroke branch.
    viewModel.setEmailAddress("")

    viewModel.emailAddress.observe(fragment.viewLifecycleOwner) { email ->
        val emailValid = TextUtil.isEmailValid(email.toString())
        viewModel.setValidEmailAddress(emailValid)
        // Empty input is never marked as an error, so the field is not red before typing; for
        // example "abc" is invalid and non-empty, so it turns red.
        if (emailValid || email.isEmpty()) {
            defaultFieldBoxStroke(false, textInputLayout)
        } else if (email.isNotEmpty()) {
            showErrorBoxStroke(true, textInputLayout, fragment.requireContext())
            textInputLayout.error = fragment.requireContext().getString(R.string.email_address_invalid)
            // The ?. makes this a no-op when the layout holds no view with that id.
            textInputLayout.findViewById<AppCompatEditText>(R.id.et_email_address)?.setTextColor(getColor(fragment.requireContext(), R.color.red))
        }
    }

    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                // A failure message is shown only while the field has text; once it is cleared,
                // the default style returns.
                if (!textInputLayout.findViewById<AppCompatEditText>(R.id.et_email_address)?.text.isNullOrEmpty()) {
                    showErrorBoxStroke(true, textInputLayout, fragment.requireContext())
                    textInputLayout.error = it.message
                } else {
                    defaultFieldBoxStroke(false, textInputLayout)
                }
            }
            else -> {
                defaultFieldBoxStroke(false, textInputLayout)
            }
        }
    }
}

@BindingAdapter("fragment", "viewModel")
fun validateEmailAddress(button: MaterialButton, fragment: EmailRequestOTPFragment, viewModel: ScPwdIdViewModel) {
    // The button starts disabled until validEmailAddress emits.
    enable(button, false)
    viewModel.validEmailAddress.observe(fragment.viewLifecycleOwner) {
        enable(button, it)
    }

    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {

            is MultiScPwdDataState.Success -> {
                // After Success, the button is enabled only if the address is valid and the
                // response's emailChecker is true; valid=true with emailChecker=false leaves it
                // disabled.
                var status = false
                if (viewModel.validEmailAddress.value == true) {
                    status = it.data.emailChecker
                }
                enable(button, status)
            }

            else -> {
                var status = false
                // Failure and Default re-enable the button for a valid address so the request can
                // be sent again; any other state, such as Loading, leaves it disabled.
                if (it is MultiScPwdDataState.Failure || it is MultiScPwdDataState.Default) {
                    if (viewModel.validEmailAddress.value == true) {
                        status = true
                    }
                }
                enable(button, status)
            }
        }
    }
}

@BindingAdapter("fragment", "viewModel")
@SuppressLint("SetTextI18n")
fun validateEmailText(etEmailAddress: AppCompatEditText, fragment: EmailRequestOTPFragment, viewModel: ScPwdIdViewModel) {

    // This runs before the watcher is attached, so clearing the text does not call
    // setEmailAddress.
    etEmailAddress.setText("")
    etEmailAddress.setTextColor(getColor(fragment.requireContext(), R.color.gray6))

    etEmailAddress.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(emailAddress: Editable) {
            // The color is reset before publishing, so the emailAddress observer in validateEmail
            // can repaint the text red when the new address is invalid.
            etEmailAddress.setTextColor(getColor(fragment.requireContext(), R.color.gray6))
            viewModel.setEmailAddress(emailAddress.toString())
        }
    })

    etEmailAddress.setOnKeyListener(object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Enter is consumed on key-down whether or not the address is valid, but a request
                // is sent only when it is valid.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (viewModel.validEmailAddress.value == true) {
                        viewModel.setMultipleScpwdValidate("sms", fromEmailRequest = true, emailChecker = true)
                    }
                    return true
                }
            }
            // Other keys and key-up events fall through to default handling.
            return false
        }
    })

    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                // As in validateEmail, red text is shown on Failure only when the field is not
                // empty.
                if (!etEmailAddress.text.isNullOrEmpty()) {
                    etEmailAddress.setTextColor(getColor(fragment.requireContext(), R.color.red))
                } else {
                    etEmailAddress.setTextColor(getColor(fragment.requireContext(), R.color.gray6))
                }
            }

            else -> {
                etEmailAddress.setTextColor(getColor(fragment.requireContext(), R.color.gray6))
            }
        }
    }
}
