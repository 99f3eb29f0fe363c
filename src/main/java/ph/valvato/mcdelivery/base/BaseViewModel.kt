/*
 * Shared ViewModel state for loading flags and error messages, exposed as LiveData. Uncaught
 * coroutine exceptions go through exceptionHandler, which posts one fixed message. API error
 * bodies are parsed with Gson into ApiError and formatted into responseErrorCode. Most error paths
 * also log through firebaseEventsManager.
 */
package ph.valvato.mcdelivery.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import ph.valvato.mcdelivery.models.base.ApiError
import ph.valvato.mcdelivery.utils.FirebaseEventsManager

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    open val app = application
    /**
     * The Application must be a BaseApplication; any other type throws ClassCastException when the
     * ViewModel is constructed.
     */
    val firebaseEventsManager: FirebaseEventsManager = (application as BaseApplication)
        .firebaseEventManager

    /**
     * Any uncaught exception in a coroutine that uses this handler posts the no-internet message,
     * whatever its real cause.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A failure while posting is only printed, so the handler itself never throws.
            try {
                onError("No internet connection, please try again")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    var isLoading = MutableLiveData<Boolean>()
    var responseError = MutableLiveData<String?>()
    var responseErrorCode = MutableLiveData<String?>()
    var is401 = MutableLiveData<Boolean>()

    /**
     * postValue can be called off the main thread, which the exception handler needs.
     */
    fun onError(response: String?) {
        responseError.postValue(response)
        isLoading.postValue(false)
    }

    /**
     * This overload uses setValue, so it must run on the main thread.
     */
    fun onError(response: String?, apiCall: String) {
        Log.i("CUSTOM_TAGS", "error")
        firebaseEventsManager.loggerLogErrorApiResponse(apiCall, response)
        responseError.value = response
        isLoading.value = false
    }

    fun logErrorOnFireBase(response: String?, apiCall: String) {
        Log.i("CUSTOM_TAGS", "error : $response apiCall : $apiCall")
        firebaseEventsManager.loggerLogErrorApiResponse(apiCall, response)
    }

    fun assignApiErrorToLiveData(errorBodyJson: JSONObject, apiCall: String) {

        Log.i("CUSTOM_TAGS", "assignApiErrorToLiveData")

        // The JSONObject is turned back into text and reparsed, so Gson can map it onto ApiError.
        val jsonObject = JsonParser.parseString(errorBodyJson.toString())

        val apiError = Gson().fromJson(jsonObject, ApiError::class.java)

        // Clearing the free-text error shows observers that the error now lives in
        // responseErrorCode.
        responseError.value = null
        // For example "E01 | Title | Msg"; a missing field shows as "null".
        responseErrorCode.value = "${apiError.errorCode} | ${apiError.title} | ${apiError.message}"

        Log.i("CUSTOM_TAGS", "assignApiErrorToLiveData ${apiError.errorCode} | ${apiError.title} | ${apiError.message}")
        firebaseEventsManager.loggerLogErrorApiResponse(apiCall, apiError.message)
    }

    fun assignApiErrorToLiveData(errorBodyString: String, apiCall: String) {

        Log.i("CUSTOM_TAGS", "assignApiErrorToLiveData")

        // Gson returns null for an empty body, and then the raw string is reported through
        // onError() instead.
        val apiError = Gson().fromJson(errorBodyString, ApiError::class.java)
            ?: return onError(errorBodyString, apiCall)

        responseError.value = null

        responseErrorCode.value = "${apiError.errorCode} | ${apiError.title} | ${apiError.message}"

        Log.i("CUSTOM_TAGS", "assignApiErrorToLiveData ${apiError.errorCode} | ${apiError.title} | ${apiError.message}")
        firebaseEventsManager.loggerLogErrorApiResponse(apiCall, apiError.message)
    }
}
