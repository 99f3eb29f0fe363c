/*
 * Wraps a keyboard input connection so that committed text made only of digits goes to the
 * listener as an OTP code instead of into the field, while any other text is committed as usual.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners

import android.text.TextUtils
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

class OTPInputConnectionWrapper constructor(
    pListener: GoEditTextListener,
    target: InputConnection?,
    mutable: Boolean
) : InputConnectionWrapper(target, mutable) {
    private val mOTPPastedListener: GoEditTextListener = pListener

    private fun isValidOTPCode(otpCode: String): Boolean {
        return TextUtils.isDigitsOnly(otpCode)
    }

    /**
     * For "482915" the listener receives "482915" and false is returned without committing to the
     * target. For "48a9" the text is passed to super. A single typed digit is also digits-only, so
     * it goes to the listener as well.
     */
    override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
        val data = text.toString()
        if (isValidOTPCode(data)) {
            mOTPPastedListener.onOTPCodePasted(data)
            return false
        }
        return super.commitText(text, newCursorPosition)
    }
}
