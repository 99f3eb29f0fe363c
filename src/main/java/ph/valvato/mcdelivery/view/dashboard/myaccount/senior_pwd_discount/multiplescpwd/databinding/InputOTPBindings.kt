/*
 * Binding adapters that drive a six-cell OTP entry screen from the layout, with ScPwdIdViewModel
 * as the shared state. Each cell's TextWatcher sends its digit (or null) to the matching setOtpN
 * and moves focus through getOtpValue. The first cell also accepts a pasted or clipboard code,
 * which setValueOTP spreads over all six cells, firing each cell's own watcher in turn. The other
 * adapters observe postMultipleScpwdValidate and seniorPwdEmailValidateDetails on the fragment's
 * viewLifecycleOwner to update the error text, resend countdown, send button, progress bar and
 * cell backgrounds. They can only be bound once the fragment has a view, because
 * viewLifecycleOwner is read when they run.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.GoEditTextListener
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.PasterListerEditText

/**
 * Binds the first cell: it takes focus and asks the input method to show the keyboard, so typing
 * can start at once. Its GoEditTextListener sends pasted text and clipboard text to setValueOTP
 * rather than into this cell alone.
 */
@BindingAdapter("onefragment","oneviewmodel")
@SuppressLint("NewApi")
fun inputOTPOne(oneEditText: PasterListerEditText,fragment: InputOTPFragment,viewModel: ScPwdIdViewModel) {
    oneEditText.requestFocus()
    val immgr = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    immgr.showSoftInput(oneEditText, InputMethodManager.SHOW_IMPLICIT)
    oneEditText.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // onTextChanged also runs for text set by setValueOTP, so a paste reaches setOtp1
            // through this same path.
            viewModel.setOtp1(getOtpValue(oneEditText,fragment,s))
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
    oneEditText.addListener(object : GoEditTextListener {
        override fun onOTPCodePasted(code: String?) {
            code?.let {
                setValueOTP(fragment,it)
            }
        }
        override fun onPaste(pasteText: CharSequence) {
            setValueOTP(fragment,pasteText.toString())
        }
        override fun onUpdate() {
            // A clipboard text shorter than six characters changes no cell, because setValueOTP
            // checks the length before it writes anything.
            val myClipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val code: String = myClipboard.text.toString()
            setValueOTP(fragment,code)
        }
    })
}

/**
 * Same wiring as the first cell, without focus or paste handling. Only the first cell listens for
 * pastes, and a paste there still fills this cell through setValueOTP.
 */
@BindingAdapter("twofragment","twoviewModel")
fun inputOTPTwo(twoEditText: AppCompatEditText,fragment: InputOTPFragment,viewModel: ScPwdIdViewModel) {
    twoEditText.addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The value is null when the cell is cleared or holds a non-digit, so setOtp2 can
            // receive null as well as a digit.
            viewModel.setOtp2(getOtpValue(twoEditText,fragment,s))
        }
        override fun afterTextChanged(s: Editable?) {

        }
    })
}

/**
 * Third cell. Its digit goes to setOtp3, and focus moves to whichever view its nextFocusForwardId
 * or nextFocusLeftId names in the layout.
 */
@BindingAdapter("threefragment","threeviewModel")
fun inputOTPThree(threeEditText: AppCompatEditText,fragment: InputOTPFragment,viewModel: ScPwdIdViewModel) {
    threeEditText.addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.setOtp3(getOtpValue(threeEditText,fragment,s))
        }
        override fun afterTextChanged(s: Editable?) {

        }
    })
}

/**
 * Fourth cell. It works the same as the other single cells and feeds setOtp4.
 */
@BindingAdapter("fourfragment","fourviewModel")
fun inputOTPFour(fourEditText: AppCompatEditText,fragment: InputOTPFragment,viewModel: ScPwdIdViewModel) {
    fourEditText.addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.setOtp4(getOtpValue(fourEditText,fragment,s))
        }
        override fun afterTextChanged(s: Editable?) {

        }
    })
}

/**
 * Fifth cell. It works the same as the other single cells and feeds setOtp5.
 */
@BindingAdapter("fivefragment","fiveviewModel")
fun inputOTPFive(fiveEditText: AppCompatEditText,fragment: InputOTPFragment,viewModel: ScPwdIdViewModel) {
    fiveEditText.addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.setOtp5(getOtpValue(fiveEditText,fragment,s))
        }
        override fun afterTextChanged(s: Editable?) {

        }
    })
}

/**
 * Sixth cell. On a digit, focus goes to its nextFocusForwardId. If that is unset, findViewById
 * finds nothing and focus is only cleared.
 */
@BindingAdapter("sixfragment","sixviewModel")
fun inputOTPSix(sixEditText: AppCompatEditText,fragment: InputOTPFragment,viewModel: ScPwdIdViewModel) {
    sixEditText.addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.setOtp6(getOtpValue(sixEditText,fragment,s))
        }
        override fun afterTextChanged(s: Editable?) {

        }
    })
}

// Moves focus to the next field on a digit, back to the previous one otherwise
private fun getOtpValue(editText: AppCompatEditText, fragment: InputOTPFragment, s: CharSequence?): Int? {
    // The empty check must come first. TextUtils.isDigitsOnly("") returns true, so an empty string
    // would otherwise reach toInt() and throw. A deletion moves focus left and returns null.
    if (s.isNullOrEmpty()) {
        editText.clearFocus()
        fragment.view?.findViewById<AppCompatEditText>(editText.nextFocusLeftId)?.requestFocus()
        return null
    }
    val value = s.toString()
    // Multi-digit text also counts as digits here, so "12" returns 12 and "7" returns 7. Text such
    // as "a" falls through and moves focus left, the same as a deletion.
    if (TextUtils.isDigitsOnly(value)) {
        editText.clearFocus()
        fragment.view?.findViewById<AppCompatEditText>(editText.nextFocusForwardId)?.requestFocus()
        return value.toInt()
    }
    editText.clearFocus()
    fragment.view?.findViewById<AppCompatEditText>(editText.nextFocusLeftId)?.requestFocus()
    return null
}

// Spreads a pasted six-digit code over the six OTP fields
fun setValueOTP(fragment: InputOTPFragment, otp: String) {
    // Exceptions thrown while filling, including any from the cells' TextWatchers that setText
    // triggers, are caught and logged. Cells already filled keep their new text.
    try {
        // The length check runs on every call, so "12345" fills no cell and "1234567" fills six,
        // ignoring the seventh character. A non-digit at an index leaves that cell unchanged:
        // "12a456" keeps the third cell's old text.
        fun fillDigit(id: Int, index: Int) {
            val digitText = fragment.view?.findViewById<AppCompatEditText>(id)
            if (digitText != null && otp.length >= 6) {
                val digit = otp[index]
                if (digit.isDigit()) {
                    digitText.setText(digit.toString())
                }
            }
        }
        // Index 0 to 5 maps to etPinOne through etPinSix in order. Each setText fires that cell's
        // watcher, which updates the view model and moves focus forward.
        fillDigit(R.id.etPinOne, 0)
        fillDigit(R.id.etPinTwo, 1)
        fillDigit(R.id.etPinThree, 2)
        fillDigit(R.id.etPinFour, 3)
        fillDigit(R.id.etPinFive, 4)
        fillDigit(R.id.etPinSix, 5)
    } catch (e: Exception) {
        Log.e("test === ", " " + e.message)
    }
}

/**
 * Only a Failure whose response errorType is "otp" writes an error message. Other failures, and
 * Loading, leave whatever text was shown before.
 */
@BindingAdapter("errorFragment","errorViewModel")
fun onErrorOTP(errorText: AppCompatTextView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {

    // The observer uses the fragment's view as lifecycle owner. It only receives states while the
    // view is started and is removed when the view is destroyed.
    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) { state ->
        when (state) {
            is MultiScPwdDataState.Failure -> {
                // A null response gives a null errorType, which matches no branch, so the text
                // stays as it was.
                when (state.response?.errorType){
                    "otp" -> {
                        errorText.text = state.message
                        errorText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.otp_error_text))
                    }
                }
            }
            is MultiScPwdDataState.Success -> {
                // Success puts back the prompt text and message colour, which clears an earlier
                // OTP error.
                errorText.text = "Didn't receive the OTP?"
                errorText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.otp_message_text))
            }
            else -> {

            }
        }
    }
}

/**
 * Drives the resend link. A countdown starts each time seniorPwdEmailValidateDetails emits, and
 * the link turns back into "Resend" when the countdown ends.
 */
@BindingAdapter("resendFragment","resendViewModel","resendState")
fun resendOTP(resendText: AppCompatTextView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel, state: InputOTPStateListener) {
    resendText.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.status_bar_red))

    resendText.setOnClickListener {
        // A tap only resends when the text is exactly "Resend", which onFinish sets. Taps while
        // "Resend in m:ss" is showing do nothing.
        if (resendText.text == "Resend") {
            state.resendOTP()
        }
    }

    // Each bound view gets its own timer, held by the closures below. Cancelling it on detach
    // stops ticks from writing to a view that has left the window.
    var timer: CountDownTimer? = null
    resendText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            timer?.cancel()
        }
    })

    viewModel.seniorPwdEmailValidateDetails.observe(fragment.viewLifecycleOwner) { details ->
        val countdown = details?.data?.countdown?.toLong() ?: 1L
        // Cancelling first means a new emission, for example after a resend, restarts the
        // countdown. Otherwise two timers would write to the same view.
        timer?.cancel()
        // The timer runs for countdown + 1 seconds and ticks each second. For a countdown of 90 it
        // runs 91000 ms, and a tick at 65000 ms shows "Resend in 1:05".
        timer = object : CountDownTimer((countdown + 1L) * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // When fragment.isSafe() is false, both tick and finish return before touching the
                // view or calling requireContext.
                if (!fragment.isSafe()) {
                    return
                }
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                // Pads one-digit seconds with a leading zero: 5 becomes "05", 42 stays "42".
                val secondsText = if (seconds.toString().length == 1) "0$seconds" else seconds.toString()
                resendText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.otp_resend_countdown))
                resendText.text = "Resend in $minutes:$secondsText"
            }

            override fun onFinish() {
                if (!fragment.isSafe()) {
                    return
                }
                resendText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.status_bar_red))
                resendText.text = "Resend"
                timer?.cancel()
            }
        }
        timer?.start()
    }
    // An OTP-type failure hides the resend link and a Success shows it. Other failures and states
    // keep its current visibility.
    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure ->
                when(it.response?.errorType) {
                    "otp" -> {
                        visible(resendText,false)
                    }
                }
            is MultiScPwdDataState.Success -> visible(resendText,true)
            else -> { }
        }
    }
}

/**
 * Starts disabled. Two observers write the enabled state, and whichever emits last wins. validOTP
 * enables the button when it turns true, while Success, Loading and other states disable it.
 */
@BindingAdapter("fragment","viewModel")
fun sendOTP(sendBtn: MaterialButton, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    enable(sendBtn,false)
    viewModel.validOTP.observe(fragment.viewLifecycleOwner) { isValid ->
        enable(sendBtn,isValid)
    }
    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) { state ->
        enable(sendBtn, when (state) {
            is MultiScPwdDataState.Success -> false
            is MultiScPwdDataState.Failure -> !state.resendOTP
            else -> false
        })
    }
}

/**
 * The progress bar is visible only during Loading. It is brought to the front on every emission so
 * it draws above sibling views.
 */
@BindingAdapter("fragment", "viewModel")
fun progressBarLoading(inputProgressBar: ProgressBar, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        inputProgressBar.bringToFront()
        when (it) {
            is MultiScPwdDataState.Loading -> {
                visible(inputProgressBar,true)
            }
            else -> visible(inputProgressBar,false)
        }
    }
}

/**
 * Cell backgrounds start plain and turn to the error background on any Failure except status 472.
 * A failure with a null response has a null status and so shows the error background. Any
 * non-failure state restores the plain background.
 */
@BindingAdapter("oneCvFragment", "oneCvViewModel")
fun inputOTPOneCv(oneCv: CardView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    oneCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)

    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                oneCv.background = when (it.response?.status) {
                    472 -> {
                        ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
                    }
                    else -> ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_error_background)
                }
            }
            else -> oneCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
        }
    }
}

/**
 * Same rule as the first cell's background: error background on failures other than status 472,
 * plain otherwise.
 */
@BindingAdapter("twoCvFragment", "twoCvViewModel")
fun inputOTPTwoCv(twoCv: CardView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    twoCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)

    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                twoCv.background = when (it.response?.status) {
                    472 -> {
                        ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
                    }
                    else -> ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_error_background)
                }
            }
            else -> twoCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
        }
    }
}

/**
 * Third cell background, using the same status rule as the other cells.
 */
@BindingAdapter("threeCvFragment", "threeCvViewModel")
fun inputOTPThreeCv(threeCv: CardView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    threeCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)

    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                threeCv.background = when (it.response?.status) {
                    472 -> {
                        ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
                    }
                    else -> ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_error_background)
                }
            }
            else -> threeCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
        }
    }
}

/**
 * Fourth cell background, using the same status rule as the other cells.
 */
@BindingAdapter("fourCvFragment", "fourCvViewModel")
fun inpputOTPFourCv(fourCv: CardView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    fourCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)

    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                fourCv.background = when (it.response?.status) {
                    472 -> {
                        ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
                    }
                    else -> ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_error_background)
                }
            }
            else -> fourCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
        }
    }
}

/**
 * Fifth cell background, using the same status rule as the other cells.
 */
@BindingAdapter("fiveCvFragment", "fiveCvViewModel")
fun inputOTPFiveCv(fiveCv: CardView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    fiveCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                fiveCv.background = when (it.response?.status) {
                    472 -> {
                        ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
                    }
                    else -> ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_error_background)
                }
            }
            else -> fiveCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
        }
    }
}

/**
 * Sixth cell background, using the same status rule as the other cells.
 */
@BindingAdapter("sixCvFragment", "sixCvViewModel")
fun inputOTPSixCv(sixCv: CardView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    sixCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
    viewModel.postMultipleScpwdValidate.observe(fragment.viewLifecycleOwner) {
        when (it) {
            is MultiScPwdDataState.Failure -> {
                sixCv.background = when (it.response?.status) {
                    472 -> {
                        ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
                    }
                    else -> ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_error_background)
                }
            }
            else -> sixCv.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.otp_cell_background)
        }
    }
}

/**
 * In sms mode, replaceRange(2, 9) swaps the seven characters at indices 2 to 8 for seven
 * asterisks, so "ABCDEFGHIJK" becomes "AB*******JK". In any other mode the email address is shown
 * in full.
 */
@BindingAdapter("numberFragment","numberViewModel")
fun consentBody(consentText: AppCompatTextView, fragment: InputOTPFragment, viewModel: ScPwdIdViewModel) {
    viewModel.seniorPwdEmailValidateDetails.observe(fragment.viewLifecycleOwner) { details ->
        consentText.text = "We've just sent a 6-digit OTP to " + (if (details?.mode == "sms") details.data?.otherMobileNumber?.replaceRange(2,9,"*******") else details?.data?.otherEmailAddress) + ". Please enter the code below to proceed."
    }
}
