/*
 * Holds the email signup screen's state: a TextWatcher turns each password edit into 0/1 rule
 * flags and an overall passwordValidation value, and three methods post register, email-activation
 * and resend-verification requests through RegisterRepository. The flags must all be set before
 * passwordStrengthCount runs, because it reads them rather than the text. Each request is launched
 * from createScope(isLoading, true) with exceptionHandler, and its result is handled on the main
 * dispatcher. A successful response clears isLoading and responseError and is published on its own
 * LiveData. A failed one is passed to assignApiErrorToLiveData or onError, tagged with that
 * request's name.
 */
package ph.valvato.mcdelivery.view.signup

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope as createScope
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.models.body.EmailActivationBody
import ph.valvato.mcdelivery.models.body.RegisterUserBody
import ph.valvato.mcdelivery.models.body.ResendVerificationUserIdBody
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.EmailVerificationResponse
import ph.valvato.mcdelivery.models.response.RegisterResponse
import ph.valvato.mcdelivery.repositories.RegisterRepository

class ContinueWithEmailViewModel(application: Application) : BaseViewModel(application) {

    private val repository = RegisterRepository(app)

    /**
     * Overall result for the current password text: 0 or 1, written only by passwordStrengthCount.
     */
    var passwordValidation = MutableLiveData(0)
    /**
     * These rule flags are each 0 or 1 and are rewritten together on every edit by
     * afterTextChanged.
     */
    var charCount = MutableLiveData(0)
    var lowerCase = MutableLiveData(0)
    var upperCase = MutableLiveData(0)
    var digit = MutableLiveData(0)
    var specialChar = MutableLiveData(0)

    private fun hasLowerCase(str: CharSequence): Boolean {
        // find() succeeds on the first matching character anywhere in the text, so "abC1" counts
        // as having lower case. The pattern is compiled again on every call.
        val pattern: Pattern = Pattern.compile("[a-z]")
        val matcher: Matcher = pattern.matcher(str)
        return matcher.find()
    }

    private fun hasUpperCase(str: CharSequence): Boolean {
        val pattern: Pattern = Pattern.compile("[A-Z]")
        val matcher: Matcher = pattern.matcher(str)
        return matcher.find()
    }

    private fun hasDigit(str: CharSequence): Boolean {
        val pattern: Pattern = Pattern.compile("[0-9]")
        val matcher: Matcher = pattern.matcher(str)
        return matcher.find()
    }

    private fun hasSpecialChar(str: CharSequence): Boolean {
        // A space, comma, ?, ;, :, quotes or backslash are not in this class, so "abc def" gives
        // specialChar 0.
        val pattern: Pattern = Pattern.compile("[!@#\$%^&*()_=+{}/.<>|\\[\\]~-]")
        val matcher: Matcher = pattern.matcher(str)
        return matcher.find()
    }

    /**
     * Maps length and flags to passwordValidation: up to 8 chars gives 0, 9 to 11 chars gives 1 if
     * any flag is 1, and 12 to 128 chars gives 1 when both lower and upper case are present and 0
     * otherwise. When no branch sets it, including lengths over 128, the previous value stays.
     */
    private fun passwordStrengthCount(s: CharSequence) {
        // Worked case: "Abcdefghijk" has 11 characters and takes the middle branch. charCount is 1
        // for any length from 8 to 128, so the flag test in the middle and upper branches is
        // always met there.
        when (s.length) {
            in 0..8 -> {
                passwordValidation.value = 0
            }
            in 9..11 -> {
                if (charCount.value == 1 || lowerCase.value == 1 || upperCase.value == 1 || digit.value == 1 || specialChar.value == 1) {
                    passwordValidation.value = 1
                }
            }
            in 12..128 -> {
                if (charCount.value == 1 || lowerCase.value == 1 || upperCase.value == 1 || digit.value == 1 || specialChar.value == 1) {
                    if (lowerCase.value == 1 && upperCase.value == 1) passwordValidation.value =
                        1 else passwordValidation.value = 0
                }
            }
        }
    }

    var textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // A null editable leaves every flag and passwordValidation unchanged.
            editable?.let { text ->
                charCount.value = if (text.length in 8..128) 1 else 0
                lowerCase.value = if (hasLowerCase(text)) 1 else 0
                upperCase.value = if (hasUpperCase(text)) 1 else 0
                digit.value = if (hasDigit(text)) 1 else 0
                specialChar.value = if (hasSpecialChar(text)) 1 else 0

                // Must run last, since it reads the flag values set just above.
                passwordStrengthCount(text)
            }
        }
    }

    val registerUserWithEmailResponse = MutableLiveData<RegisterResponse>()
    fun postRegisterUserWithEmail(body: RegisterUserBody) {
        // Exceptions thrown by the repository call or the handling below go to exceptionHandler,
        // and isLoading is not reset here on that path.
        createScope(isLoading, true).launch(exceptionHandler) {
            val data = repository.postRegisterUser(body)
            // LiveData.value may only be set on the main thread, so all result handling happens
            // inside this switch.
            withContext(Dispatchers.Main) {
                if (data.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    registerUserWithEmailResponse.value = data.body()

                    // Firebase Crash Logs
                    data.body()?.let {
                        // A non-empty error field is logged even though the HTTP call succeeded,
                        // and the body is still published above.
                        if (it.error?.isNotEmpty() == true){
                            logErrorOnFireBase(it.error, "registerUser")
                        }
                    }
                } else {
                    // isSuccessful covers only 2xx, so 1xx and 3xx codes reach the else branch and
                    // are handled like 5xx, with the HTTP status message.
                    when (data.code()) {
                        in 400..499 -> {
                            try {
                                // A null error body makes the !! throw, and a body that cannot be
                                // read throws as well. The catch turns both cases into onError
                                // with a null message.
                                assignApiErrorToLiveData(data.errorBody()!!.string(), "registerUser")
                            } catch (e: Exception) {
                                onError(null, "registerUser")
                            }
                        }
                        in 500..599 -> {
                            onError(data.message(), "registerUser")
                        }
                        else -> {
                            onError(data.message(), "registerUser")
                        }
                    }
                }
            }
        }
    }

    val emailActivationUserResponse = MutableLiveData<EmailVerificationResponse>()
    /**
     * Follows the same flow as postRegisterUserWithEmail, but publishes an
     * EmailVerificationResponse.
     */
    fun postEmailActivationUser(body: EmailActivationBody) {
        createScope(isLoading, true).launch(exceptionHandler) {
            val data = repository.postEmailActivationUser(body)
            withContext(Dispatchers.Main) {
                if (data.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    emailActivationUserResponse.value = data.body()

                    // Firebase Crash Logs
                    data.body()?.let {
                        // Checks the status field inside the body, not the HTTP code. For example,
                        // HTTP 200 with status 400 is still published but also logged.
                        if (it.status != 200){
                            logErrorOnFireBase(it.error, "emailVerification")
                        }
                    }
                } else {
                    when (data.code()) {
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(data.errorBody()!!.string(), "emailVerification")
                            } catch (e: Exception) {
                                onError(null, "emailVerification")
                            }
                        }
                        in 500..599 -> {
                            onError(data.message(), "emailVerification")
                        }
                        else -> {
                            onError(data.message(), "emailVerification")
                        }
                    }
                }
            }
        }
    }

    val resendVerificationUserIdResponse = MutableLiveData<DefaultResponse>()
    /**
     * Follows the same flow again, publishing a DefaultResponse under the tag
     * resendVerificationLink.
     */
    fun postResendVerificationUserId(body: ResendVerificationUserIdBody) {
        createScope(isLoading, true).launch(exceptionHandler) {
            val data = repository.postResendVerificationUser(body)
            withContext(Dispatchers.Main) {
                if (data.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    resendVerificationUserIdResponse.value = data.body()

                    // Firebase Crash Logs
                    data.body()?.let {
                        if (it.status != 200){
                            // Unlike the other two calls, this one logs the body's message field
                            // rather than an error field.
                            logErrorOnFireBase(it.message, "resendVerificationLink")
                        }
                    }
                } else {
                    when (data.code()) {
                        in 400..499 -> {
                            try {
                                // An unreadable or missing error body falls back to onError(null)
                                // in the same way as the registration call.
                                assignApiErrorToLiveData(data.errorBody()!!.string(), "resendVerificationLink")
                            } catch (e: Exception) {
                                onError(null, "resendVerificationLink")
                            }
                        }
                        in 500..599 -> {
                            onError(data.message(), "resendVerificationLink")
                        }
                        else -> {
                            onError(data.message(), "resendVerificationLink")
                        }
                    }
                }
            }
        }
    }

}
