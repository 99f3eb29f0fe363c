/*
 * Backs the survey screen: it loads a survey, builds an answer request from it, tracks each answer
 * and whether the answers are ready, posts them, and keeps a local copy through UserRepository.
 * getSurveyList must succeed first, because it publishes SurveyDataState.Success and seeds
 * _surveyAnswer, and the setters, validation and local save/delete all depend on both. A
 * successful answer post chains postRemoveSurveyPN. Results go to the main thread as LiveData, and
 * HTTP failures go through the BaseViewModel helpers according to status code.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.remove_survey.requestbody.RemoveSurveyPN
import ph.valvato.mcdelivery.models.remove_survey.response.RemoveSurveyPNResponse
import ph.valvato.mcdelivery.models.survey.GetSurveyListRequest
import ph.valvato.mcdelivery.models.survey.SurveyAnswerRequest
import ph.valvato.mcdelivery.models.survey.SurveyAnswerResponse
import ph.valvato.mcdelivery.models.survey.SurveyAnswerState
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData
import ph.valvato.mcdelivery.models.survey.answerToLocal
import ph.valvato.mcdelivery.models.survey.responseToAnswer
import ph.valvato.mcdelivery.models.survey.setAnswer
import ph.valvato.mcdelivery.models.survey.validateAnswer
import ph.valvato.mcdelivery.models.survey.validateAnswers
import ph.valvato.mcdelivery.repositories.SurveyRepository

class SurveyViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Local store for survey snapshots; saveSurveyData, removeSurveyData and removeSurveyDatas
     * only call it from IO coroutines.
     */
    var userPreference = UserRepository(app)

    /**
     * Stays null until getSurveyList succeeds, and while it is null every setSurveyAnswer call
     * leaves it null.
     */
    private var _surveyAnswer : SurveyAnswerRequest? = null
    private val _getSurveyDataResponse = MutableLiveData<SurveyDataState>(SurveyDataState.Default)
    private val _surveyAnswerResponse = MutableLiveData<SurveyAnswerState>(SurveyAnswerState.Default)
    private val _removeSurveyResponse = MutableLiveData<RemoveSurveyPNResponse>()
    private val repository = SurveyRepository(app)

    /**
     * Starts at 0, not null, so the null checks in saveSurveyData and removeSurveyData pass even
     * if setOrderHistoryId was never called, and they use 0 as the order id.
     */
    private var _orderHistoryId : Int? = 0
    val orderHistoryId : Int?
        get() = _orderHistoryId

    fun setOrderHistoryId(id: Int) {
        _orderHistoryId = id
    }

    /**
     * Once true, saveSurveyData does nothing and both setSurveyAnswer overloads force readiness to
     * false; removeSurveyData ignores it.
     */
    private var _surveyAnswered = false
    var surveyAnswered : Boolean
        get() = _surveyAnswered
        set(value) {_surveyAnswered = value}

    /**
     * Only the setSurveyAnswer overloads and setSurveyAnswersReady write this.
     */
    private val _surveyAnswersReady = MutableLiveData<Boolean>(false)

    /**
     * Sets Loading synchronously through LiveData.value, so it must be called on the main thread;
     * the request runs on IO and the result is applied back on Main.
     */
    fun getSurveyList(body: GetSurveyListRequest) {
        _getSurveyDataResponse.value = SurveyDataState.Loading
        viewModelScope.launch(Dispatchers.IO + exceptionHandler){
            val response = repository.getSurveyList(body)
            withContext(Dispatchers.Main) {
                // Success also needs a non-null body, so a 2xx reply with an empty body falls into
                // the failure branch below.
                if (response.isSuccessful && response.body() != null) {
                    isLoading.value   = false
                    responseError.value = null

                    response.body()?.let {
                        _getSurveyDataResponse.value = SurveyDataState.Success(it)
                        // Seeds the answer request with the order id from the request body, not
                        // with _orderHistoryId; the two can differ if the caller never syncs them.
                        _surveyAnswer = it.responseToAnswer(body.orderHistoryId)
                    }

                    if (response.body() != null) {
                        // 2xx codes other than 200, for example 201, still count as success but
                        // are also logged.
                        if (response.code() != 200) {
                            try {
                                logErrorOnFireBase("${response.errorBody()}", "getSurveyList")
                            } catch (e: Exception) {
                                logErrorOnFireBase("An error occurred. Please try again.", "getSurveyList")
                            }
                        }
                    }
                } else {
                    // The error body is read once into errorText and reused, and null becomes ""
                    // here, so Failure and the parser never get null.
                    val errorText = response.errorBody()?.string() ?: ""
                    _getSurveyDataResponse.value = SurveyDataState.Failure(Throwable(""), response.message(), errorText)

                    // 400 and 402–499 both try to parse errorText into the API error LiveData and
                    // fall back to a generic onError if parsing throws; 401 only raises is401; 5xx
                    // and any other code pass the HTTP message instead.
                    when(response.code()){
                        400 -> {
                            try{
                                assignApiErrorToLiveData(errorText, "getSurveyList")
                            } catch (e: Exception) {
                                onError(null, "getSurveyList")
                            }
                        }
                        401 ->{
                            is401.value = true
                        }
                        in 402..499 -> {
                            try{
                                assignApiErrorToLiveData(errorText, "getSurveyList")
                            } catch (e: Exception) {
                                onError(null, "getSurveyList")
                            }
                        }
                        in 500..599 -> {
                            onError(response.message(), "getSurveyList")
                        }
                        else->{
                            onError(response.message(), "getSurveyList")
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs in a standalone CoroutineScope rather than viewModelScope, so the post and its
     * follow-up removal are not cancelled when the ViewModel is cleared.
     */
    fun postAnswerQuestions(body: SurveyAnswerRequest) {
        _surveyAnswerResponse.value = SurveyAnswerState.Loading
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler){
            val response = repository.postAnswerQuestions(body)
            withContext(Dispatchers.Main) {
                // Unlike getSurveyList, this check does not need a body: a 2xx reply with a null
                // body clears loading but publishes no Success and skips the notification removal.
                if (response.isSuccessful) {
                    isLoading.value   = false
                    responseError.value = null

                    response.body()?.let {
                        _surveyAnswerResponse.value = SurveyAnswerState.Success(it)
                        // Removal uses the order id carried in the posted answer body.
                        postRemoveSurveyPN(RemoveSurveyPN(body.orderHistoryId))
                    }

                    if (response.body() != null) {
                        if (response.code() != 200) {
                            try {
                                logErrorOnFireBase("${response.errorBody()}", "postSurveyAnswers")
                            } catch (e: Exception) {
                                logErrorOnFireBase("An error occurred. Please try again.", "postSurveyAnswers")
                            }
                        }
                    }
                } else {
                    // Can be null here; Gson returns null for null input, so Failure may hold a
                    // null parsed response, while a non-JSON body makes fromJson throw before the
                    // status routing runs.
                    val errorText = response.errorBody()?.string()
                    _surveyAnswerResponse.value = SurveyAnswerState.Failure(
                        Gson().fromJson(
                            errorText,
                            SurveyAnswerResponse::class.java
                        ),
                        response.code(),
                        response.message(),
                        errorText
                    )

                    when(response.code()){
                        // "$errorText" turns a null body into "null", which is not blank, so this
                        // branch clears loading and error even with no body; 409 never calls
                        // onError, so the screen only sees the Failure state.
                        409 -> {
                            if ("$errorText".isNotBlank()){
                                isLoading.value   = false
                                responseError.value = null

                                if (response.body() != null){
                                    try{
                                        logErrorOnFireBase("${response.errorBody()}", "postSurveyAnswers")
                                    } catch (e: Exception) {
                                        logErrorOnFireBase("An error occurred. Please try again.", "postSurveyAnswers")
                                    }
                                }
                            }
                        }
                        400 -> {
                            // Loading and error are cleared only for a non-blank body; the parse
                            // below then runs either way.
                            if ("$errorText".isNotBlank()){
                                isLoading.value   = false
                                responseError.value = null
                            }
                            try{
                                assignApiErrorToLiveData(errorText ?: "", "postSurveyAnswers")
                            } catch (e: Exception) {
                                onError(null, "postSurveyAnswers")
                            }
                        }
                        401 ->{
                            is401.value = true
                        }
                        in 402..499 -> {
                            try{
                                assignApiErrorToLiveData(errorText ?: "", "postSurveyAnswers")
                            } catch (e: Exception) {
                                onError(null, "postSurveyAnswers")
                            }
                        }
                        in 500..599 -> {
                            onError(response.message(), "postSurveyAnswers")
                        }
                        else->{
                            onError(response.message(), "postSurveyAnswers")
                        }
                    }
                }
            }
        }
    }

    /**
     * Called automatically after a successful answer post, but also public.
     */
    fun postRemoveSurveyPN(body: RemoveSurveyPN) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler){
            val response = repository.postRemoveSurvey(body)
            withContext(Dispatchers.Main) {
                // Only a 2xx reply with a body updates _removeSurveyResponse; other outcomes leave
                // it unchanged.
                if (response.isSuccessful) {
                    isLoading.value   = false
                    responseError.value = null

                    response.body()?.let {
                        _removeSurveyResponse.value = it
                    }

                    if (response.body() != null) {
                        if (response.code() != 200) {
                            try {
                                logErrorOnFireBase("${response.errorBody()}", "removeSurveyPN")
                            } catch (e: Exception) {
                                logErrorOnFireBase("An error occurred. Please try again.", "removeSurveyPN")
                            }
                        }
                    }
                } else {
                    // Failures here are written to _surveyAnswerResponse, not
                    // _removeSurveyResponse, so observers of the answer state also see removal
                    // failures, and the log tags reuse "postSurveyAnswers".
                    val errorText = response.errorBody()?.string()
                    _surveyAnswerResponse.value = SurveyAnswerState.Failure(
                        Gson().fromJson(
                            errorText,
                            SurveyAnswerResponse::class.java
                        ),
                        response.code(),
                        response.message(),
                        errorText
                    )

                    when(response.code()){
                        409 -> {
                            if ("$errorText".isNotBlank()){
                                isLoading.value   = false
                                responseError.value = null

                                if (response.body() != null){
                                    try{
                                        logErrorOnFireBase("${response.errorBody()}", "postSurveyAnswers")
                                    } catch (e: Exception) {
                                        logErrorOnFireBase("An error occurred. Please try again.", "postSurveyAnswers")
                                    }
                                }
                            }
                        }
                        400 -> {
                            if ("$errorText".isNotBlank()){
                                isLoading.value   = false
                                responseError.value = null
                            }
                            try{
                                assignApiErrorToLiveData(errorText ?: "", "postSurveyAnswers")
                            } catch (e: Exception) {
                                onError(null, "postSurveyAnswers")
                            }
                        }
                        401 ->{
                            is401.value = true
                        }
                        in 402..499 -> {
                            try{
                                assignApiErrorToLiveData(errorText ?: "", "postSurveyAnswers")
                            } catch (e: Exception) {
                                onError(null, "postSurveyAnswers")
                            }
                        }
                        in 500..599 -> {
                            onError(response.message(), "postSurveyAnswers")
                        }
                        else->{
                            onError(response.message(), "postSurveyAnswers")
                        }
                    }
                }
            }
        }
    }

    /**
     * Reading LiveData.value from IO is allowed; the save happens only if the survey is in Success
     * and both the order id and answer request are non-null, otherwise it silently does nothing.
     */
    fun saveSurveyData(){
        if (!_surveyAnswered){
            viewModelScope.launch(Dispatchers.IO) {
                val surveyData = _getSurveyDataResponse.value
                if (surveyData is SurveyDataState.Success) {
                    val orderId = _orderHistoryId
                    val surveyAns = _surveyAnswer
                    if (orderId != null && surveyAns != null){
                        // The snapshot is rebuilt from the current answers each time, so it holds
                        // whatever was set through setSurveyAnswer up to this call.
                        val savedSurvey = surveyData.data.answerToLocal(orderId, surveyAns)
                        userPreference.saveSurveyData(savedSurvey)
                    }
                }
            }
        }
    }

    /**
     * Builds the same snapshot as saveSurveyData to identify what to delete, so it only works
     * while the same survey data and answers are still held; after setGetSurveyDataResponse resets
     * the state, it does nothing.
     */
    fun removeSurveyData(){
        viewModelScope.launch (Dispatchers.IO){
            val surveyData = _getSurveyDataResponse.value
            if (surveyData is SurveyDataState.Success){
                val orderId = _orderHistoryId
                val surveyAns = _surveyAnswer
                if (orderId != null && surveyAns != null) {
                    val savedSurvey = surveyData.data.answerToLocal(orderId, surveyAns)
                    userPreference.deleteSurveyData(savedSurvey)
                }
            }
        }
    }

    /**
     * Clears every stored survey through deleteSurveyDatas, whatever state this ViewModel is in.
     */
    fun removeSurveyDatas() {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.deleteSurveyDatas()
        }
    }

    val getSurveyDataResponse: LiveData<SurveyDataState>
        get() = _getSurveyDataResponse

    /**
     * Writes the raw value onto the shared question object first, then replaces _surveyAnswer with
     * the result of setAnswer. Readiness follows validateAnswer and is false once the survey is
     * marked answered; for example, with no answer request loaded, newAnswer is null and readiness
     * becomes false.
     */
    fun setSurveyAnswer(surveyQuestionData: SurveyQuestionData, int: Int){
        surveyQuestionData.answer = int
        val newAnswer = _surveyAnswer?.let {
            it.setAnswer(surveyQuestionData.id, int)

        }
        _surveyAnswer = newAnswer
        _surveyAnswersReady.value = (if (newAnswer != null) newAnswer.validateAnswer() else false) && !_surveyAnswered
    }

    fun setSurveyAnswer(surveyQuestionData: SurveyQuestionData, string: String){
        surveyQuestionData.answerText = string
        val str = when (string){
            "", "null" -> {""}
            else -> {string}
        }
        val newAnswer = _surveyAnswer?.let { it.setAnswer(surveyQuestionData.id, str) }
        _surveyAnswer = newAnswer
        _surveyAnswersReady.value = (if (newAnswer != null) newAnswer.validateAnswer() else false)  && !_surveyAnswered
    }

    fun getSurveyAnswer() : SurveyAnswerRequest? {
        return _surveyAnswer
    }

    fun validateSurveyAnswer() : Boolean{
        // Returns false when no answer request has been loaded; this uses validateAnswers, while
        // readiness uses validateAnswer.
        return _surveyAnswer?.let { it.validateAnswers() } ?: false
    }

    val surveyAnswerResponse: LiveData<SurveyAnswerState>
        get() = _surveyAnswerResponse

    val surveyAnswersReady: LiveData<Boolean>
        get() = _surveyAnswersReady

    /**
     * Writes readiness directly, bypassing both validation and the surveyAnswered check.
     */
    fun setSurveyAnswersReady(isReady: Boolean){
        _surveyAnswersReady.value = isReady
    }

    fun getRemoveSurveyResponse() : LiveData<RemoveSurveyPNResponse>{
        return _removeSurveyResponse
    }

    /**
     * LiveData replays its last value to new observers, so this reset stops an old Success from
     * being delivered again; it also turns saveSurveyData and removeSurveyData into no-ops until
     * the next successful load.
     */
    fun setGetSurveyDataResponse(){
        _getSurveyDataResponse.value = SurveyDataState.Default
    }
}
