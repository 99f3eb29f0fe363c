package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.AddScPwdIdBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.DeleteScPwdIdBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.UpdateScPwdIdBody
import ph.valvato.mcdelivery.models.response.SumbitSCPWDResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.DiscountDeclaration
import ph.valvato.mcdelivery.models.user_sc_pwd_id.GetSeniorPwdListRequest
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultipleSCPWDRequestOTP
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScPwdCheckDiscountState
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScpwdCheckDiscountCountRequest
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegistrationBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetailsData
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdPhotosPath
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdStatus
import ph.valvato.mcdelivery.repositories.ScPwdIdRepository

/**
 * Holds the state for the ScPwd ID screens: adding, listing, updating and deleting IDs, checking
 * the discount count, and the email-plus-OTP check for secondary IDs. Each network call runs on an
 * IO coroutine and handles its response on the main thread. The response handlers get this view
 * model either as receiver or as an explicit argument.
 */
class ScPwdIdViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Internal and built from the inherited app; every request method below goes through it.
     */
    internal val repository = ScPwdIdRepository(app)
    /**
     * Declared var, so it can be replaced; only the preference calls at the end of the class use
     * it.
     */
    var userPreference = UserRepository(app)
    /**
     * Internal rather than private, so code elsewhere in this module can set it directly, as with
     * the other internal fields; outside readers get the read-only properties at the end of the
     * class.
     */
    internal val _userScPwdIdStatus = MutableLiveData<UserScPwdIdStatus>()
    internal val _userScPwdIdResponse = MutableLiveData<UserScPwdIdResponse>()
    private val _userScPwdIdDetails = MutableLiveData<UserScPwdIdDetails>()

    internal val _userSeniorPwdDiscountIdRecords =
        MutableLiveData<SeniorPwdDiscountRegisteredDetails?>()
    private val _userSeniorPwdDiscountIdRecordsList =
        MutableLiveData<List<SeniorPwdDiscountRegisteredDetails>?>()
    internal val _declarationForScPwdDiscount = MutableLiveData<DiscountDeclaration>()
    internal val _registerSeniorPwdDiscountIdResponseRecord =
        MutableLiveData<SumbitSCPWDResponse>()

    internal val _postMultipleScpwdValidate =
        MutableLiveData<MultiScPwdDataState>()
    private val _seniorPwdEmailValidateDetails = MutableLiveData<SeniorPwdEmailValidateDetails?>()

    /**
     * Observed list of secondary IDs already added. setMultipleScpwdValidate reads it to reject an
     * email equal to an entry's otherEmailAddress; a null value counts as no entries.
     */
    private val _seniorPwdDiscountRegisteredDetailList =
        MutableLiveData<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>()

    /**
     * Turns any uncaught error from the multi-ID validate request into a Failure with its
     * message, so observers do not stay on Loading.
     */
    private val postMultipleScpwdValidateExceptionHandler = ScPwdIdExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Backing field for seniorPwdEmailValidateDetailsData; unlike the LiveData fields, changing it
     * notifies no one.
     */
    private var _seniorPwdEmailValidateDetailsData : SeniorPwdEmailValidateDetailsData? = null

    /**
     * A plain, unobserved list, separate from the LiveData list above. The setter stores the
     * caller's list by reference and the getter returns that same object, so edits through either
     * side are shared. The duplicate-email check does not read it.
     */
    private var _seniorPwdDiscountRegisteredDetailsList = arrayListOf<SeniorPwdDiscountRegisteredDetailItem>()
    internal val _scPwdCheckDiscountCountResponse =
        MutableLiveData<ScPwdCheckDiscountState>()
    /**
     * Starts false and changes only through setValidEmailAddress; this class never checks the
     * email format itself.
     */
    private val _validEmailAddress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts false; validateOTP recomputes it after every digit setter.
     */
    private val _validOTP: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts empty, so setMultipleScpwdValidate sends no request until setEmailAddress supplies an
     * address.
     */
    private val _emailAddress = MutableLiveData("")
    private val _mode = MutableLiveData("")

    /**
     * One value per OTP box, null while the box is empty; getOTP joins them in order otp1 to otp6.
     */
    private var otp1: Int? = null
    private var otp2: Int? = null
    private var otp3: Int? = null
    private var otp4: Int? = null
    private var otp5: Int? = null
    private var otp6: Int? = null

    /**
     * Builds the number by string concatenation, so a leading zero is lost: digits 0,1,2,3,4,5
     * give "012345", then 12345. A null digit is appended as "null", which makes toInt throw
     * NumberFormatException. Call it only while validOTP is true. It runs on the caller's thread
     * before any coroutine starts, so no coroutine exception handler sees that error.
     */
    private fun getOTP() =
        ("" +
                otp1 +
                otp2 +
                otp3 +
                otp4 +
                otp5 +
                otp6).toInt()

    /**
     * Runs loadDiscountDeclaration on the scope that postAndCreateScope returns for isLoading;
     * errors go to exceptionHandler.
     */
    fun getDiscountDeclaration(isTest: Boolean) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            loadDiscountDeclaration(isTest)
        }
    }

    fun getScPwdIdDetails(body: UserIdBody) {
        // Does not go through postAndCreateScope. Its new CoroutineScope is not viewModelScope, so
        // clearing the view model does not cancel the request.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = repository.getScPwdId(body)
            // Switches to Main before handling, because LiveData.setValue must run on the main
            // thread; every request below follows the same pattern.
            withContext(Dispatchers.Main) {
                handleGetScPwdIdDetailsResponse(response)
            }
        }
    }

    fun postScPwdId(body: AddScPwdIdBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.postScPwdId(body)
            withContext(Dispatchers.Main) {
                handlePostScPwdIdResponse(response)
            }
        }
    }

    fun postSeniorPwdDiscountIdRecords(body: GetSeniorPwdListRequest) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.getSeniorPwdDiscountStatusRecordList(body)
            withContext(Dispatchers.Main) {
                // The argument list differs from this method's, so this calls a separate
                // two-argument function of the same name, passing this view model.
                // saveNewDiscountId and updateScPwdId below work the same way.
                postSeniorPwdDiscountIdRecords(response, this@ScPwdIdViewModel)
            }
        }
    }

    fun saveNewDiscountId(body: SeniorPwdDiscountRegistrationBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.postRegisterNewSeniorPwdDiscountId(body)
            withContext(Dispatchers.Main) {
                saveNewDiscountId(response, this@ScPwdIdViewModel)
            }
        }
    }

    fun updateScPwdId(body: UpdateScPwdIdBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.overwriteScPwdId(body)
            withContext(Dispatchers.Main) {
                updateScPwdId(response, this@ScPwdIdViewModel)
            }
        }
    }

    fun deleteScPwdId(body: DeleteScPwdIdBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = repository.deleteScPwdId(body)
            withContext(Dispatchers.Main) {
                handleDeleteScPwdIdResponse(response)
            }
        }
    }

    fun postScpwdCheckDiscountCount(body: ScpwdCheckDiscountCountRequest) {
        // Sets Loading synchronously through .value before the request, so this method must be
        // called on the main thread. Observers therefore see Loading before any result arrives.
        _scPwdCheckDiscountCountResponse.value = ScPwdCheckDiscountState.Loading

        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = repository.postScpwdCheckDiscountCount(body)
            withContext(Dispatchers.Main) {
                handlePostScpwdCheckDiscountCountResponse(response)
            }
        }
    }

    fun setScPwdIdDetails(scPwdIdDetails: UserScPwdIdDetails) {
        _userScPwdIdDetails.value = scPwdIdDetails
    }

    fun setEmailAddress(emailAddress: String) {
        _emailAddress.value = emailAddress
    }

    /**
     * Private; only setMultipleScpwdValidate changes the mode.
     */
    private fun setMode(mode: String) {
        _mode.value = mode
    }

    /**
     * Example: after setOtp1(4) through setOtp6(9) this becomes true. A later setOtp3() with the
     * default null turns it false again, so clearing one box is enough to invalidate the OTP.
     */
    private fun validateOTP() {
        _validOTP.value = otp1 != null &&
                otp2 != null &&
                otp3 != null &&
                otp4 != null &&
                otp5 != null &&
                otp6 != null
    }

    fun setOtp1(otp: Int? = null) {
        otp1 = otp

        validateOTP()
    }

    fun setOtp2(otp: Int? = null) {
        otp2 = otp

        validateOTP()
    }

    fun setOtp3(otp: Int? = null) {
        otp3 = otp

        validateOTP()
    }

    fun setOtp4(otp: Int? = null) {
        otp4 = otp

        validateOTP()
    }

    fun setOtp5(otp: Int? = null) {
        otp5 = otp

        validateOTP()
    }

    fun setOtp6(otp: Int? = null) {
        otp6 = otp

        validateOTP()
    }

    fun setValidEmailAddress(isValid: Boolean) {
        _validEmailAddress.value = isValid
    }

    /**
     * Sets the state directly without sending a request; like all .value writes, it must run on
     * the main thread.
     */
    fun setScPwdCheckDiscountCountResponse(state: ScPwdCheckDiscountState) {
        _scPwdCheckDiscountCountResponse.value = state
    }

    /**
     * Replaces the observed list that the duplicate-email check in setMultipleScpwdValidate reads.
     */
    fun setSeniorPwdDiscountRegisteredDetailList(seniorPwdDiscountRegisteredDetailList: ArrayList<SeniorPwdDiscountRegisteredDetailItem>) {
        _seniorPwdDiscountRegisteredDetailList.value = seniorPwdDiscountRegisteredDetailList
    }

    fun setSeniorPwdDiscountRegisteredDetailsList(seniorPwdDiscountRegisteredDetailList: ArrayList<SeniorPwdDiscountRegisteredDetailItem>) {
        _seniorPwdDiscountRegisteredDetailsList = seniorPwdDiscountRegisteredDetailList
    }

    /**
     * This overload only sets the state; the overload below sends a request.
     */
    fun setMultipleScpwdValidate(state: MultiScPwdDataState) {
        _postMultipleScpwdValidate.value = state
    }

    fun setSeniorPwdEmailValidateDetails(seniorPwdEmailValidateDetails: SeniorPwdEmailValidateDetails) {
        _seniorPwdEmailValidateDetails.value = seniorPwdEmailValidateDetails
    }

    /**
     * Sends one validate or OTP request for the current emailAddress. The boolean flags are passed
     * through unchanged to the top-level setMultipleScpwdValidate, which decides how to handle the
     * response.
     */
    fun setMultipleScpwdValidate(
        mode: String,
        inputOTP: Boolean = false,
        fromEmailRequest: Boolean = false,
        emailChecker: Boolean = false,
        resendOTP: Boolean = false
    ) {
        // Read once and reused for the duplicate check, the empty check and the request body.
        val emailAddressWillBeValidate = emailAddress.value
        // Mode is stored before any early return, so mode reflects this call even when no request
        // is sent.
        setMode(mode)

        // Matches by exact string equality on otherEmailAddress. A null list becomes empty through
        // orEmpty, so the check passes.
        val isEmailAlreadyAdded = _seniorPwdDiscountRegisteredDetailList.value?.filter {
            it.otherEmailAddress == emailAddressWillBeValidate
        }.orEmpty()

        // A duplicate reports Failure without sending a request. It is tested before the empty
        // checks, so it takes precedence over them.
        if (isEmailAlreadyAdded.isNotEmpty()) {
            _postMultipleScpwdValidate.value =  MultiScPwdDataState.Failure(
                Throwable(""), "This email is already added as a secondary ID", ""
            )

            return
        }

        // A null or empty address, or an empty mode, returns silently: neither Loading nor Failure
        // is posted, so observers keep their last state.
        if (emailAddressWillBeValidate.isNullOrEmpty() || mode.isEmpty()) return

        // otp comes from getOTP only when inputOTP is true. fromEmailRequest and resendOTP are not
        // put in the body; they only reach the response handler.
        val body = MultipleSCPWDRequestOTP(
            emailAddress = emailAddressWillBeValidate,
            mode = mode,
            otp = if (inputOTP) getOTP() else null,
            emailChecker = emailChecker
        )

        // Loading is set on the caller's thread before the IO launch, so this method must also run
        // on the main thread.
        _postMultipleScpwdValidate.value = MultiScPwdDataState.Loading
        // Runs on its own CoroutineScope, so clearing the view model does not cancel it. The local
        // mode, not _mode.value, is passed on, so a later setMode call cannot change which mode
        // the handler sees.
        CoroutineScope(Dispatchers.IO).launch(postMultipleScpwdValidateExceptionHandler) {
            val response = repository.postMultipleScpwdValidate(body)
            withContext(Dispatchers.Main) {
                setMultipleScpwdValidate(
                    response,
                    this@ScPwdIdViewModel,
                    mode,
                    inputOTP,
                    fromEmailRequest,
                    emailChecker,
                    resendOTP
                )
            }
        }
    }

    // region Preference
    fun clearSecondaryIds() {
        // Each preference call below launches its own coroutine on viewModelScope with IO. It
        // returns at once and is cancelled if the view model is cleared, and two calls made back
        // to back have no fixed order between them.
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.clearSecondaryIds()
        }
    }

    fun saveSeniorPwdEmailValidateDetailsList(seniorPwdEmailValidateDetails: SeniorPwdDiscountRegisteredDetailItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both writes run in one coroutine, so the added flag is saved only after the item is.
            userPreference.saveSeniorPwdEmailValidateDetailsList(seniorPwdEmailValidateDetails)
            userPreference.saveScpwdAdded(true)
        }
    }

    fun saveScpwdAdded(isScpwdAdded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveScpwdAdded(isScpwdAdded)

        }
    }

    /**
     * This overload takes the object or null; the String overload below forwards text to
     * UserRepository instead.
     */
    fun saveSeniorPwdDetail(seniorPwdEmailValidateDetails: SeniorPwdEmailValidateDetails?) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveSeniorPwdDetail(seniorPwdEmailValidateDetails)
        }
    }
    fun saveSeniorRequest(request: SeniorPwdDiscountRegistrationBody?) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveSeniorRequest(request)
        }
    }

    fun saveSeniorPwdPhotosPath(seniorPwdPhotosPath: SeniorPwdPhotosPath?) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveSeniorPwdPhotosPath(seniorPwdPhotosPath)
        }
    }

    fun saveSeniorPwdDetail(seniorPwdEmailValidateDetails: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveSeniorPwdDetail(seniorPwdEmailValidateDetails)
        }
    }

    fun clearSeniorPwdDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.clearSeniorPwdDetail()
        }
    }

    fun saveSeniorPwdEmailValidateDetailListUseNow(datas: ArrayList<SeniorPwdDiscountRegisteredDetailItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveSeniorPwdEmailValidateDetailListUseNow(datas)
        }
    }

    fun clearSeniorPwdEmailValidateDetailListUseNow() {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.clearSeniorPwdEmailValidateDetailListUseNow()
        }
    }

    fun clearSeniorPwdEmailValidateDetailsList() {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.clearSeniorPwdEmailValidateDetailsList()
        }
    }

    fun deleteSeniorPwdEmailValidateDetailsItem(index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.deleteSeniorPwdEmailValidateDetailsItem(index)
        }
    }

    /**
     * function runs on the IO thread after the delete finishes, so it must not touch views or set
     * LiveData through .value. It does not run if the delete throws or the scope is cancelled
     * first.
     */
    fun deleteSeniorPwdEmailValidateDetailsItemByEmail(email: String, function: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.deleteSeniorPwdEmailValidateDetailsItemByEmail(email)
            function.invoke()
        }
    }

    fun deleteSeniorPwdEmailValidateDetailsItemByEmails(email: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.deleteSeniorPwdEmailValidateDetailsItemByEmails(email)
        }
    }
    // endregion

    val declarationForScPwdDiscount: LiveData<DiscountDeclaration>
        get() = _declarationForScPwdDiscount

    /**
     * These read-only LiveData views expose the backing fields; only this class, or for internal
     * fields this module, can change their values.
     */
    val emailAddress: LiveData<String>
        get() = _emailAddress

    val mode: LiveData<String>
        get() = _mode

    val postMultipleScpwdValidate: LiveData<MultiScPwdDataState>
        get() = _postMultipleScpwdValidate

    val registerSeniorPwdDiscountIdResponseRecord: LiveData<SumbitSCPWDResponse>
        get() = _registerSeniorPwdDiscountIdResponseRecord

    val scPwdCheckDiscountCountResponse: LiveData<ScPwdCheckDiscountState>
        get() = _scPwdCheckDiscountCountResponse

    val seniorPwdDiscountRegisteredDetailList: LiveData<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>
        get() = _seniorPwdDiscountRegisteredDetailList

    /**
     * Returns the stored list object itself, not a copy.
     */
    val seniorPwdDiscountRegisteredDetailsList: ArrayList<SeniorPwdDiscountRegisteredDetailItem>
        get() = _seniorPwdDiscountRegisteredDetailsList

    val seniorPwdEmailValidateDetails: LiveData<SeniorPwdEmailValidateDetails?>
        get() = _seniorPwdEmailValidateDetails

    /**
     * A plain property with no observers: readers must read it again after it is set to see the
     * new value.
     */
    var seniorPwdEmailValidateDetailsData: SeniorPwdEmailValidateDetailsData?
        get() = this._seniorPwdEmailValidateDetailsData
        set(value) { this._seniorPwdEmailValidateDetailsData = value }

    val userScPwdIdDetails: LiveData<UserScPwdIdDetails>
        get() = _userScPwdIdDetails

    val userScPwdIdResponse: LiveData<UserScPwdIdResponse>
        get() = _userScPwdIdResponse

    val userScPwdIdStatus: LiveData<UserScPwdIdStatus>
        get() = _userScPwdIdStatus

    val userSeniorPwdDiscountIdRecords: LiveData<SeniorPwdDiscountRegisteredDetails?>
        get() = _userSeniorPwdDiscountIdRecords

    val userSeniorPwdDiscountIdRecordsList: LiveData<List<SeniorPwdDiscountRegisteredDetails>?>
        get() = _userSeniorPwdDiscountIdRecordsList

    val validEmailAddress: LiveData<Boolean>
        get() = _validEmailAddress

    val validOTP: LiveData<Boolean>
        get() = _validOTP
}
