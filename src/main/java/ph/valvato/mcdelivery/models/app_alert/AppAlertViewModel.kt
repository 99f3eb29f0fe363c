/*
 * Loads app alerts through AppAlertRepository on an IO coroutine and publishes the result to
 * observers via appAlertResponse on the main thread. HTTP failures go to the BaseViewModel error
 * helpers rather than to the LiveData, so it only changes on a successful response or when
 * setAppAlerts clears it. The save methods write alert ids, a clean-up revision number and a
 * version value to UserRepository in the background, each as a fire-and-forget coroutine that
 * reports nothing back.
 */
package ph.valvato.mcdelivery.models.app_alert

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.repositories.AppAlertRepository

class AppAlertViewModel(application: Application) : BaseViewModel(application) {

    private val repository = AppAlertRepository(application)
    /**
     * Preference store the save methods write to; every write here runs on Dispatchers.IO.
     */
    private val userPreference = UserRepository(application)

    // Sample alert data for testing without the API
    private fun getDummyAlertList(): List<AppAlert> {
        val alertList = arrayListOf<AppAlert>()
        alertList.add(getDummyAppAlert())
        return alertList
    }

    /**
     * Builds one fixed alert whose attached image id matches its cmsImageId of 646.
     */
    private fun getDummyAppAlert(): AppAlert {
        return AppAlert(
            id = 867757858,
            title = "APP Alert Test - 1",
            linkToPage = "account-profile-id",
            description = "<p><h1>App alert</h1><br/>Test Description <img src='https://assets-dev.example/images/1628454579_pages_background_image_.png'/></p>",
            backGroundColor = "#ff2929",
            hasBackgroundColor = 1,
            cmsImageId = 646,
            triggerPage = "menu",
            triggerCartSubTotal = 0,
            minimumSubTotal = 0,
            display = "mobile",
            isPublished = 1,
            publishStartDate = "2021-08-29",
            publishedStartTime = "10:00:01",
            publishedEndDate = "2021-09-10",
            publishedEndTime = "21:00:01",
            isPublishedOnce = 0,
            status = "active",
            maximumSubTotal = 0,
            isSetDaily = 0,
            dailyStartTime = null,
            dailyEndTime = null,
            appAlertImage = AppAlertImage(
                id = 646,
                name = "1630210619_app_alerts_d53r1wl2.png",
                path = "https://assets-staging.example/images/1630210619_app_alerts_d53r1wl2.png"
            )
        )
    }

    /**
     * Wraps the one-item list as page 1, passing an Int into the Any? currentPage field.
     */
    private fun getDummyResponseData(): AppAlertResponse {
        return AppAlertResponse(AppAlertDataResponse(getDummyAlertList(), 1))
    }

    private val _appAlertResponse = MutableLiveData<AppAlertResponse>()
    val appAlertResponse: LiveData<AppAlertResponse> get() = _appAlertResponse

    fun getAppAlerts() {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Uncaught errors go to exceptionHandler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val httpResponse = repository.getAppAlerts()
            // LiveData values are set with .value, which must happen on the main thread, hence the
            // switch away from IO.
            withContext(Dispatchers.Main) {
                if (httpResponse.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // body() can be null, in which case observers receive null just as after
                    // setAppAlerts.
                    _appAlertResponse.value = httpResponse.body()
                } else {
                    val httpStatusCode = httpResponse.code()
                    // For 4xx codes the API error body is parsed by assignApiErrorToLiveData, with
                    // a missing body read as an empty string, and if reading or parsing throws,
                    // onError gets a null message; 5xx and any other code pass the HTTP status
                    // message to onError.
                    when (httpStatusCode) {
                        in 400..499 -> {
                            try {
                                assignApiErrorToLiveData(httpResponse.errorBody()?.string().orEmpty(),"getAppAlerts")
                            } catch (e: Exception) {
                                onError(null,"getAppAlerts")
                            }

                        }
                        in 500..599 -> onError(httpResponse.message(),"getAppAlerts")
                        else -> onError(httpResponse.message(),"getAppAlerts")
                    }
                }
            }
        }
    }

    /**
     * Resets the published response to null, so observers must handle a null value.
     */
    fun setAppAlerts() {
        _appAlertResponse.value = null
    }

    /**
     * The ids string is stored exactly as given; its format is up to the caller.
     */
    fun saveAlertIds(ids:String){
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveAlertIds(ids)
        }
    }

    fun saveAlertIdsPublishedOnce(ids:String){
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveAlertIdsPublishedOnce(ids)
        }
    }

    fun saveCleanUpRevisionNumber(cleanUpRevisionNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCleanUpRevisionNumber(cleanUpRevisionNumber)
        }
    }

    /**
     * The migration number is persisted through UserRepository.saveAppVersion.
     */
    fun saveVersionMigration(versionMigration: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveAppVersion(versionMigration)
        }
    }
}
