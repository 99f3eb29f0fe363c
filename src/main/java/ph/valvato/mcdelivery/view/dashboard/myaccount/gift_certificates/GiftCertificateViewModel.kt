/*
 * Backs a gift-certificate screen: it posts fetch, apply and remove requests through
 * GiftCertificateRepository and publishes each outcome through its own LiveData, alongside the
 * shared loading, error and 401 signals that BaseViewModel provides. Every network method follows
 * the same path. It starts a coroutine from postAndCreateScope with the loading flag, awaits the
 * repository call, then switches to the main dispatcher before writing any LiveData. From there it
 * branches on the Retrofit status code. The selection state (chosen code, certificate,
 * availability text and store ID) is only held here for the view to read and write; no method in
 * this class consumes it.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.models.gift_certificates.ApplyGiftCertificateRequest
import ph.valvato.mcdelivery.models.gift_certificates.FetchGiftCertificateRequest
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateApplyDataResponse
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateApplyResponse
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope
import ph.valvato.mcdelivery.repositories.GiftCertificateRepository

/**
 * Exposes read-only LiveData getters over private mutable holders, so only this class and its
 * public setters can change what observers see.
 */
class GiftCertificateViewModel(application: Application): BaseViewModel(application) {

    /**
     * Built once per ViewModel from the application context inherited from BaseViewModel, so every
     * request in this class goes through the same repository instance.
     */
    private val repository: GiftCertificateRepository = GiftCertificateRepository(app)

    /**
     * Holds the latest fetched list; it is written by fetchGiftCertificateList on success and by
     * setFetchedGiftCertificateLists.
     */
    private val _fetchedGiftCertificateLists = MutableLiveData<ArrayList<GiftCertificateData>>()
    /**
     * Carries the parsed apply result together with its HTTP status, so the view can tell a 200
     * from a 409 or 400 outcome that still produced a usable body.
     */
    private val _applyGiftCertificateResponse = MutableLiveData<GiftCertificateApplyDataResponse>()
    private val _removeGiftCertificateResponse = MutableLiveData<DefaultResponse>()

    /**
     * Plain fields rather than LiveData, so changing them notifies no observer; "0" is the store
     * ID until a caller sets one.
     */
    private var _selectedGiftCertificateCode = ""
    private var _storeID = "0"
    private val _selectedGiftCertificate = MutableLiveData<GiftCertificateData>()
    private val _selectedGiftCertificateAvailable = MutableLiveData<String>()

    /**
     * Unlike the other two calls, this one turns the 409 and 400 responses into a normal result
     * with their status code, instead of only reporting an error.
     */
    fun applyGiftCertificate(body: ApplyGiftCertificateRequest) {

        // Exceptions thrown inside the coroutine, including network failures from the repository,
        // go to the base class's exceptionHandler rather than to the branches below.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {

            val response = repository.postDigitalGiftCertificateList(body = body)

            // LiveData.value may only be set on the main thread, so every result and error write
            // below happens inside this block.
            withContext(Dispatchers.Main) {

                // For Retrofit, isSuccessful means a status from 200 to 299. The other codes fall
                // through to the status-code dispatch in the else branch.
                if (response.isSuccessful) {

                    isLoading.value = false
                    responseError.value = null
                    // Status 200 is hard-coded here instead of taken from response.code(), so a
                    // 201 success is still reported to observers as 200.
                    _applyGiftCertificateResponse.value = GiftCertificateApplyDataResponse(
                        response.body(), 200
                    )

                    // This only fires for a 2xx status other than 200 that also has a body, for
                    // example 201. A 204 with an empty body logs nothing.
                    if (response.body() != null && response.code() != 200) {

                        try {
                            logErrorOnFireBase(
                                response.errorBody().toString(),
                                "applyGiftCertificate"
                            )
                        } catch (ex: Exception) {
                            logErrorOnFireBase(
                                "An error occurred. Please try again.",
                                "applyGiftCertificate"
                            )
                        }

                    }

                } else {

                    // For example, a 404 skips the 409, 400 and 401 cases and lands in the
                    // 402..499 range. A 302 matches none of the ranges and goes to else.
                    when (response.code()) {

                        // If the response is a 409 conflict, return the gift certificate data response to the view
                        409 -> {

                            // try to parse and return the response with its status code
                            val errorBody = response.errorBody()?.string()

                            // The error body is read once into errorBody, because an OkHttp
                            // ResponseBody stream can only be consumed once.
                            if (!errorBody.toString().isBlank()) {
                                // The conflict body is parsed with the same model as a success, so
                                // the view receives a GiftCertificateApplyResponse whichever way
                                // the apply call ends.
                                val applyResponse = Gson().fromJson(
                                    errorBody,
                                    GiftCertificateApplyResponse::class.java
                                )
                                isLoading.value = false
                                responseError.value = null
                                _applyGiftCertificateResponse.value =
                                    GiftCertificateApplyDataResponse(
                                        applyResponse,
                                        response.code()
                                    )

                                if (response.body() != null) {
                                    try {
                                        logErrorOnFireBase(
                                            response.errorBody().toString(),
                                            "applyGiftCertificate"
                                        )
                                    } catch (ex: Exception) {
                                        logErrorOnFireBase(
                                            "An error occurred. Please try again.",
                                            "applyGiftCertificate"
                                        )
                                    }
                                }
                            }
                        }
                        // A 400 both publishes the parsed body with its code and forwards the same
                        // text to assignApiErrorToLiveData. The view can therefore see both a
                        // result and an error message.
                        400 -> {

                            // try to parse and return the error response with its status code
                            val errorBody = response.errorBody()?.string()

                            // If this parse is skipped, isLoading is not cleared here; clearing it
                            // is left to the error handling that follows.
                            if (!errorBody.toString().isBlank()) {
                                val applyResponse = Gson().fromJson(
                                    errorBody,
                                    GiftCertificateApplyResponse::class.java
                                )
                                isLoading.value = false
                                responseError.value = null
                                _applyGiftCertificateResponse.value =
                                    GiftCertificateApplyDataResponse(
                                        applyResponse,
                                        response.code()
                                    )
                            }

                            // This reuses the errorBody string that was already read. Calling
                            // errorBody()?.string() again here would find the stream already
                            // consumed.
                            try {
                                assignApiErrorToLiveData(
                                    errorBody ?: "",
                                    "applyGiftCertificate"
                                )
                            } catch (ex: Exception) {
                                onError(
                                    null,
                                    "applyGiftCertificate"
                                )
                            }

                        }
                        // Only the flag is set here; what the view does when it sees is401 is
                        // outside this class.
                        401 -> is401.value = true
                        in 402..499 ->
                            try {
                                assignApiErrorToLiveData(
                                    response.errorBody()?.string() ?: "",
                                    "applyGiftCertificate"
                                )
                            } catch (ex: Exception) {
                                onError(
                                    null,
                                    "applyGiftCertificate"
                                )
                            }
                        in 500..599 -> onError(response.message(), "applyGiftCertificate")
                        else -> onError(response.message(), "applyGiftCertificate")
                    }

                }
            }
        }
    }

    /**
     * Sends the request through the same repository method as applyGiftCertificate, and on success
     * publishes the body as a list of GiftCertificateData.
     */
    fun fetchGiftCertificateList(body: FetchGiftCertificateRequest) {

        postAndCreateScope(isLoading, true).launch(exceptionHandler) {

            val response = repository.postDigitalGiftCertificateList(body = body)

            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {

                    isLoading.value = false
                    responseError.value = null
                    // A null body is published as null, so observers of
                    // fetchedGiftCertificateLists must handle a null value after a successful
                    // call.
                    _fetchedGiftCertificateLists.value = response.body()

                    if (response.body() != null && response.code() != 200) {

                        try {
                            logErrorOnFireBase(
                                response.errorBody().toString(),
                                "addScPwdId"
                            )
                        } catch (ex: Exception) {
                            logErrorOnFireBase(
                                "An error occurred. Please try again.",
                                "addScPwdId"
                            )
                        }

                    }

                } else {

                    // Here a 400 gets no parsing of its own and is handled like the rest of the
                    // 4xx range, through assignApiErrorToLiveData with onError(null, ...) as the
                    // fallback.
                    when (response.code()) {

                        400 ->
                            try {
                                assignApiErrorToLiveData(
                                    response.errorBody()?.string() ?: "",
                                    "reOrderProduct"
                                )
                            } catch (ex: Exception) {
                                onError(
                                    null,
                                    "reOrderProduct"
                                )
                            }
                        401 -> is401.value = true
                        in 402..499 ->
                            try {
                                assignApiErrorToLiveData(
                                    response.errorBody()?.string() ?: "",
                                    "addScPwdId"
                                )
                            } catch (ex: Exception) {
                                onError(
                                    null,
                                    "addScPwdId"
                                )
                            }
                        in 500..599 -> onError(response.message(),"addScPwdId")
                        else -> onError(response.message(), "addScPwdId")
                    }

                }
            }
        }
    }

    /**
     * Takes no arguments, so the repository call alone decides what gets removed.
     */
    fun removeGiftCertificate() {

        postAndCreateScope(isLoading, true).launch(exceptionHandler) {

            val response = repository.postRemoveSelectedDigitalGiftCertificate()

            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {

                    isLoading.value = false
                    responseError.value = null
                    // The body is published as a DefaultResponse even when it is null, which can
                    // happen with a 204.
                    _removeGiftCertificateResponse.value = response.body()

                    if (response.body() != null && response.code() != 200) {

                        try {
                            logErrorOnFireBase(
                                response.errorBody().toString(),
                                "addScPwdId"
                            )
                        } catch (ex: Exception) {
                            logErrorOnFireBase(
                                "An error occurred. Please try again.",
                                "addScPwdId"
                            )
                        }

                    }

                } else {

                    // The error dispatch matches fetchGiftCertificateList case for case, including
                    // the log tags passed to each helper.
                    when (response.code()) {

                        400 ->
                            try {
                                assignApiErrorToLiveData(
                                    response.errorBody()?.string() ?: "",
                                    "reOrderProduct"
                                )
                            } catch (ex: Exception) {
                                onError(
                                    null,
                                    "reOrderProduct"
                                )
                            }
                        401 -> is401.value = true
                        in 402..499 ->
                            try {
                                assignApiErrorToLiveData(
                                    response.errorBody()?.string() ?: "",
                                    "addScPwdId"
                                )
                            } catch (ex: Exception) {
                                onError(
                                    null,
                                    "addScPwdId"
                                )
                            }
                        in 500..599 -> onError(response.message(),"addScPwdId")
                        else -> onError(response.message(), "addScPwdId")
                    }

                }
            }
        }
    }

    /**
     * Accepts null, so a caller can clear the published list and observers receive null.
     */
    fun setFetchedGiftCertificateLists(giftCertificateLists: ArrayList<GiftCertificateData>?) {
        this._fetchedGiftCertificateLists.value = giftCertificateLists
    }

    /**
     * Setting null here clears the last apply result, so a re-subscribing observer does not
     * receive the previous outcome again.
     */
    fun setApplyGiftCertificateResponse(giftCertificateDataResponse: GiftCertificateApplyDataResponse?) {
        this._applyGiftCertificateResponse.value = giftCertificateDataResponse
    }

    /**
     * Accepts null for the same reason, to let a caller clear the last remove result.
     */
    fun setRemoveGiftCertificateResponse(defaultResponse: DefaultResponse?) {
        this._removeGiftCertificateResponse.value = defaultResponse
    }

    /**
     * The getter returns the mutable holder typed as LiveData, so observers share the one instance
     * that the network methods write.
     */
    val fetchedGiftCertificateLists: LiveData<ArrayList<GiftCertificateData>>
        get() = this._fetchedGiftCertificateLists

    val applyGiftCertificateResponse: LiveData<GiftCertificateApplyDataResponse>
        get() = this._applyGiftCertificateResponse

    val removeGiftCertificateResponse: LiveData<DefaultResponse>
        get() = this._removeGiftCertificateResponse

    /**
     * Both accessors go straight to the backing field, with no validation or notification.
     */
    var selectedGiftCertificateCode: String
        get() = this._selectedGiftCertificateCode
        set(selectedGiftCertificateCode) {
            this._selectedGiftCertificateCode = selectedGiftCertificateCode
        }

    /**
     * There is no network method that fills this; only setSelectedGiftCertificate does.
     */
    val selectedGiftCertificate: LiveData<GiftCertificateData>
        get() = this._selectedGiftCertificate

    fun setSelectedGiftCertificate(giftCertificate: GiftCertificateData) {
        this._selectedGiftCertificate.value = giftCertificate
    }

    /**
     * Stays "0" until assigned. None of the requests in this class read it themselves.
     */
    var storeID: String
        get() = this._storeID
        set(storeID) {
            this._storeID = storeID
        }

    /**
     * The value is a String exactly as given to the setter, with no parsing or check in this
     * class.
     */
    val selectedGiftCertificateAvailable: LiveData<String>
        get() = this._selectedGiftCertificateAvailable

    /**
     * Sets the value directly, so it must be called from the main thread like the other setters
     * here.
     */
    fun setSelectedGiftCertificateAvailable(giftCertificateAvailable: String) {
        this._selectedGiftCertificateAvailable.value = giftCertificateAvailable
    }

}
