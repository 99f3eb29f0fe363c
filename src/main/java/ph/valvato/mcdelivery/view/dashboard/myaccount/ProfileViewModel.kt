/*
 * Backs the profile screen: it loads, updates and caches the user's profile, changes the password,
 * deletes saved addresses, and rates a password as it is typed. Each network method follows one
 * path: the repository call runs in the scope returned by ViewHelpers.postAndCreateScope, launched
 * with exceptionHandler, and the result is handled on the main thread. A successful reply goes to
 * that request's LiveData, and a failed one is routed by HTTP code to the base class's error
 * helpers. The password check uses six 0/1 LiveData flags: textChangedListener first sets the
 * length flag and four character-class flags, then derives passwordValidation from them.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.UpdateUserPasswordBody
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.user_address.multiple_delete.DeleteUserAddressBody
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.RegisterResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_profile.multiple_deletion.DeleteUserAddressResponse
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.repositories.RegisterRepository

/**
 * Each request has its own LiveData, so an observer sees only the result it asked for. Results are
 * written through private MutableLiveData and exposed through read-only getters. The exceptions
 * are the password flags and registerUserWithEmailResponse, which are public and mutable.
 */
class ProfileViewModel(application: Application): BaseViewModel(application) {
    /**
     * Local store written by saveUserProfile; it is a public var, so a caller can replace it.
     */
    var userPreference: UserRepository = UserRepository(app)
    private val repository = RegisterRepository(app)
    private val moreRepository = MoreRepository(app)

    /**
     * Each flag below is 1 when the current text meets its rule and 0 otherwise. All start at 0,
     * and within this class only textChangedListener writes them, so they keep the result for the
     * last text seen.
     */
    var passwordValidation : MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Set to 1 for lengths 8 through 128 inclusive, yet passwordValidation still stays 0 at length
     * 8 because its lowest passing range starts at 9.
     */
    var charCount : MutableLiveData<Int> = MutableLiveData(0)
    var lowerCase : MutableLiveData<Int> = MutableLiveData(0)
    var upperCase : MutableLiveData<Int> = MutableLiveData(0)
    var digit : MutableLiveData<Int> = MutableLiveData(0)
    var specialChar : MutableLiveData<Int> = MutableLiveData(0)

    val registerUserWithEmailResponse = MutableLiveData<RegisterResponse>()
    private val _updateUserProfileResponse = MutableLiveData<DefaultResponse>()
    private val _userProfileResponse = MutableLiveData<UserProfileDataResponse>()
    private val _userPasswordResponse = MutableLiveData<DefaultResponse>()
    private val _requestNewToken = MutableLiveData<Boolean>()
    private val _deleteUserAddress = MutableLiveData<DeleteUserAddressResponse>()

    val updateUserProfileResponse: LiveData<DefaultResponse>
        get() = _updateUserProfileResponse

    val userProfileResponse: LiveData<UserProfileDataResponse>
        get() = _userProfileResponse

    val userPasswordResponse: LiveData<DefaultResponse>
        get() = _userPasswordResponse

    val deleteUserAddress: LiveData<DeleteUserAddressResponse>
        get() = _deleteUserAddress

    val requestNewToken: LiveData<Boolean>
        get() = _requestNewToken

    /**
     * Writes on the IO dispatcher inside viewModelScope, so the write is cancelled if the
     * ViewModel is cleared first; nothing reports success or failure back.
     */
    fun saveUserProfile(userProfile: UserProfileDataResponse){
        viewModelScope.launch(Dispatchers.IO){
            userPreference.saveUserProfile(userProfile)
        }
    }

    /**
     * Publishes to the same LiveData that postGetUserProfile fills, so observers react the same
     * way to a profile passed in here as to a fetched one. It sets value directly, so it must be
     * called on the main thread.
     */
    fun setGetUserProfile(response: UserProfileDataResponse?){
        _userProfileResponse.value = response
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    var textChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
        override fun afterTextChanged(editText: Editable?) {
            // A null Editable leaves every flag as it was. For example "Abc123!x" (length 8) sets
            // charCount, lowerCase, upperCase, digit and specialChar all to 1, yet
            // passwordValidation becomes 0.
            editText?.let { editable ->
                charCount.value = if (editable.length in 8..128) 1 else 0
                lowerCase.value = if (hasLowerCase(editable)) 1 else 0
                upperCase.value = if (hasUpperCase(editable)) 1 else 0
                digit.value = if (hasDigit(editable)) 1 else 0
                specialChar.value = if (hasSpecialChar(editable)) 1 else 0
                passwordStrengthCount(editable)
            }
        }
    }

    /**
     * Reads the flags that afterTextChanged has just set, so it must run after them. Lengths 0..8
     * always give 0. Lengths 9..11 give 1 when any flag is set. Lengths 12..128 give 1 only when
     * both lower and upper case are present, and 0 otherwise. Lengths above 128 match no branch,
     * so the previous value stays.
     */
    private fun passwordStrengthCount(editable: CharSequence){
        val length = editable.length
        val hasDigit = digit.value == 1
        val hasLower = lowerCase.value == 1
        val hasUpper = upperCase.value == 1
        val hasChar = charCount.value == 1
        val hasSpecialChar = specialChar.value == 1

        // Because charCount is 1 for every length from 8 to 128, the any-flag test in the two
        // upper branches always passes. So lengths 9..11 always give 1, and lengths 12..128 depend
        // only on the case check. For example "Abcdefghijkl" (length 12) gives 1, while
        // "abcdefghijk1" gives 0 despite its digit.
        when(length){
            in 0..8 -> {
                passwordValidation.value = 0
            }
            in 9..11 -> {
                if(hasChar || hasDigit || hasLower || hasUpper || hasSpecialChar)
                    passwordValidation.value = 1
            }
            in 12..128 -> {
                if(hasChar || hasDigit || hasLower || hasUpper || hasSpecialChar){
                    if(hasLower && hasUpper)
                        passwordValidation.value = 1
                    else
                        passwordValidation.value = 0
                }
            }
        }
    }


    /**
     * find() succeeds on the first match anywhere in the text. Only ASCII a to z counts, so
     * accented letters do not, and the pattern is compiled on every call, once per edit.
     */
    private fun hasLowerCase(editable: CharSequence): Boolean{
        val pattern = Pattern.compile("[a-z]")
        val matcher = pattern.matcher(editable)
        return matcher.find()
    }

    private fun hasUpperCase(editable: CharSequence): Boolean{
        val pattern = Pattern.compile("[A-Z]")
        val matcher = pattern.matcher(editable)
        return matcher.find()
    }

    /**
     * Only ASCII digits 0 to 9 count.
     */
    private fun hasDigit(editable: CharSequence): Boolean{
        val pattern = Pattern.compile("[0-9]")
        val matcher = pattern.matcher(editable)
        return matcher.find()
    }

    private fun hasSpecialChar(editable: CharSequence): Boolean{
        // The class accepts ! @ # $ % ^ & * ( ) _ = + { } / . < > | [ ] ~ and -. The $ is escaped
        // for Kotlin's string template, the brackets for the regex, and the trailing - is literal
        // because it ends the class. Spaces, commas, question marks, quotes, colons, semicolons
        // and backslashes do not count.
        val pattern = Pattern.compile("[!@#\$%^&*()_=+{}/.<>|\\[\\]~-]")
        val matcher = pattern.matcher(editable)
        return matcher.find()
    }

    fun deleteUserAddress(body: DeleteUserAddressBody){
        ViewHelpers.postAndCreateScope(
            isLoading,
            true
        ).launch(exceptionHandler) {
            val response = moreRepository.deleteUserAddress(body)

            // The result is handled under Dispatchers.Main because LiveData.value may only be set
            // on the main thread.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful){
                    isLoading.value = false
                    responseError.value = null
                    // A successful reply is published even when its body reports a status other
                    // than 200; that case is also logged with the body's message. A null body
                    // publishes null and skips the log.
                    _deleteUserAddress.value = response.body()

                    response.body()?.let {
                        if(it.status != 200) {
                            logErrorOnFireBase(response.body()!!.message, "updateUserProfile");
                        }
                    }
                } else {
                    when(response.code()){
                        in 400..499 -> {
                            try {
                                // A null errorBody() becomes the text "null" through the string
                                // template. Any exception thrown while reading it or passing it on
                                // is caught and reported through onError with no message.
                                assignApiErrorToLiveData(
                                    "${response.errorBody()?.string()}",
                                    "updateUserProfile"
                                )
                            } catch (e: Exception){
                                onError(null, "updateUserProfile")
                            }
                        }
                        in 500..599 ->{
                            // Server errors and every other non-success code end the same way,
                            // with the HTTP status message.
                            onError(response.message(), "updateUserProfile")
                        }
                        else ->{
                            onError(response.message(), "updateUserProfile")
                        }
                    }
                }
            }
        }
    }

    fun postGetUserProfile(body: UserIdBody){
        ViewHelpers.postAndCreateScope(
            isLoading,
            true
        ).launch(exceptionHandler) {
            val response = moreRepository.getUserDataProfile(body)

            withContext(Dispatchers.Main) {
                if (response.isSuccessful){
                    isLoading.value = false
                    responseError.value = null
                    _userProfileResponse.value = response.body()

                    response.body()?.let {
                        if(it.status != 200)
                            // Unlike the other requests, this logs a fixed message instead of the
                            // body's message.
                            logErrorOnFireBase("An error occurred. Please try again.","getUserProfile");
                    }
                } else {
                    when(response.code()){
                        // 401 must stay above the 400..499 range because when takes the first
                        // matching branch. It sets is401 instead of passing the error body to
                        // assignApiErrorToLiveData.
                        401 -> {
                            is401.value = true
                        }
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(
                                    "${response.errorBody()?.string()}",
                                    "getUserProfile"
                                )
                            } catch (e: Exception){
                                onError(null, "getUserProfile")
                            }
                        }

                        in 500..599 ->{
                            onError(response.message(), "getUserProfile")
                        }
                        else ->{
                            onError(response.message(), "getUserProfile")
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as deleteUserAddress, with the result going to userPasswordResponse. There is no
     * separate 401 branch, so a 401 here goes to the general 4xx handling.
     */
    fun updateUserPassword(body: UpdateUserPasswordBody){
        ViewHelpers.postAndCreateScope(
            isLoading,
            true
        ).launch(exceptionHandler) {
            val response = moreRepository.updateUserPassword(body)

            withContext(Dispatchers.Main) {
                if (response.isSuccessful){
                    isLoading.value = false
                    responseError.value = null
                    _userPasswordResponse.value = response.body()

                    response.body()?.let {
                        if(it.status != 200)
                            logErrorOnFireBase(response.body()!!.message,"updateUserPassword");
                    }
                } else {
                    when(response.code()){
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(
                                    "${response.errorBody()?.string()}",
                                    "updateUserProfile"
                                )
                            } catch (e: Exception){
                                onError(null, "updateUserProfile")
                            }
                        }
                        in 500..599 ->{
                            onError(response.message(), "updateUserProfile")
                        }
                        else ->{
                            onError(response.message(), "updateUserProfile")
                        }
                    }
                }
            }
        }
    }

    /**
     * The result goes to updateUserProfileResponse, not userProfileResponse, so observers of the
     * loaded profile are not refreshed by a successful update.
     */
    fun updateUserProfile(body: UpdateUserProfileBody){
        ViewHelpers.postAndCreateScope(
            isLoading,
            true
        ).launch(exceptionHandler) {
            val response = moreRepository.updateUserDataProfile(body)

            withContext(Dispatchers.Main) {
                if (response.isSuccessful){
                    isLoading.value = false
                    responseError.value = null
                    _updateUserProfileResponse.value = response.body()

                    response.body()?.let {
                        if(it.status != 200)
                            logErrorOnFireBase(response.body()!!.message,"updateUserProfile");
                    }
                } else {
                    when(response.code()){
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(
                                    "${response.errorBody()?.string()}",
                                    "updateUserProfile"
                                )
                            } catch (e: Exception){
                                onError(null, "updateUserProfile")
                            }
                        }
                        in 500..599 ->{
                            onError(response.message(), "updateUserProfile")
                        }
                        else ->{
                            onError(response.message(), "updateUserProfile")
                        }
                    }
                }
            }
        }
    }

}
