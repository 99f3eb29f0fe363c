/*
 * Drives the STM screens by sending network requests through the products and checkout
 * repositories and publishing each result to a LiveData that the UI observes. Each request method
 * follows the same path: it fetches on an IO coroutine, switches to the main thread, and then
 * branches on the HTTP result. On success it clears loading and error state and posts the body. On
 * failure it routes by status code into is401, assignApiErrorToLiveData or onError from the base
 * class. A second check on the body's own status field only calls logErrorOnFireBase and never
 * withholds the body, so observers must inspect that status themselves.
 */
package ph.valvato.mcdelivery.view.stm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.autoscroll.AutoPagerScroller
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.AppTypeSTMBodyCategory
import ph.valvato.mcdelivery.models.carousel.CarouselResponse
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.models.stm.CreateSTMOrderResponse
import ph.valvato.mcdelivery.models.stm.CustomerCreateSTMOrderHistoryResponse
import ph.valvato.mcdelivery.models.stm.GetProductListSTMResponse
import ph.valvato.mcdelivery.models.stm.LogicSTMOrderTransactionResponse
import ph.valvato.mcdelivery.models.stm.ValidDeliveryDateResponse
import ph.valvato.mcdelivery.models.stm.body.CreateSTMOrderBody
import ph.valvato.mcdelivery.models.stm.body.CustomerCreateSTMOrderHistoryBody
import ph.valvato.mcdelivery.models.stm.body.CustomerGetSTMOrderDetailHistoryBody
import ph.valvato.mcdelivery.models.stm.body.LogicSTMOrderTransactionBody
import ph.valvato.mcdelivery.models.stm.body.STMComputationBody
import ph.valvato.mcdelivery.models.stm.response.CustomerGetSTMOrderDetailHistoryResponse
import ph.valvato.mcdelivery.models.stm.response.STMComputationResponse
import ph.valvato.mcdelivery.repositories.CheckoutRepository
import ph.valvato.mcdelivery.repositories.ProductsRepository

/**
 * Extends BaseViewModel, whose isLoading, responseError, is401, exceptionHandler, onError,
 * assignApiErrorToLiveData and logErrorOnFireBase are used by the requests below.
 */
class StmProductsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Must stay declared before the repositories below. Property initializers run in declaration
     * order, so app would read null to them if this field were initialized later.
     */
    override val app: Application = application
    /**
     * Built from app, so these repositories must be created after the override above. Each is a
     * private var, but nothing in this class reassigns them.
     */
    private var productsRepository = ProductsRepository(app)
    /**
     * Only postCreateSTMOrder and postGetSTMOrderComputation go through the checkout repository;
     * every other request uses productsRepository.
     */
    private var checkOutRepository = CheckoutRepository(app)
    /**
     * Used only by the two save methods at the end of the class, which write to it on
     * Dispatchers.IO.
     */
    private var userPreference = UserRepository(app)

    /* Live Data */
    internal val _stmProductList = MutableLiveData<GetProductListSTMResponse>()
    /**
     * The backing fields are internal rather than private, so other code in the module can set
     * them directly. Each one also has a read-only LiveData getter, declared elsewhere in the
     * class, for observers.
     */
    internal val _stmValidDeliveryDate = MutableLiveData<ValidDeliveryDateResponse>()
    internal val _stmDeliveryFee = MutableLiveData<DeliveryFeeResponse>()
    internal val _createSTMOrderHistory = MutableLiveData<CustomerCreateSTMOrderHistoryResponse>()
    internal val _createSTMOrder = MutableLiveData<CreateSTMOrderResponse>()
    internal val _sTMComputation = MutableLiveData<STMComputationResponse>()
    internal val _customerGetSTMOrderDetailHistory = MutableLiveData<CustomerGetSTMOrderDetailHistoryResponse>()
    internal val _logicSTMOrderTransaction = MutableLiveData<LogicSTMOrderTransactionResponse>()
    /**
     * Only getCarouselWelcomePage writes this field within the class, and it holds no value until
     * that request succeeds.
     */
    internal val _carouselSTMStartPage = MutableLiveData<CarouselResponse>()
    /**
     * Returns the same object typed as read-only LiveData, so observers cannot post to it.
     */
    val carouselSTMStartPage: LiveData<CarouselResponse> get() = _carouselSTMStartPage

    /**
     * Because it is lateinit, reading it before some caller assigns it throws
     * UninitializedPropertyAccessException; no method in this class sets or reads it.
     */
    lateinit var autoScroller: AutoPagerScroller

    /**
     * Grab the list of STM carousels for the start page
     */
    fun getCarouselWelcomePage() {
        // This request is not started through postAndCreateScope(isLoading, true) as most others
        // are. The success branch still sets isLoading to false.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // Runs on the IO dispatcher. If the call throws, the exception goes to
            // exceptionHandler and the main-thread block below never runs.
            val response = productsRepository.getSTMCarouselStartPage()
            // LiveData.value may only be set on the main thread, so every state update waits until
            // after this switch.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // The body may be null, and observers then receive null. Unlike the other
                    // requests, nothing here checks a status field inside the body.
                    _carouselSTMStartPage.value = response.body()

                } else {
                    // As in the other requests, only a 400 or 401 sets is401. Every 4xx stores the
                    // API error.
                    when (response.code()) {
                        in 400 until 500 -> {
                            try {
                                if (response.code() <= HttpURLConnection.HTTP_UNAUTHORIZED) is401.value = true
                                // errorBody()!! throws when there is no error body, and string()
                                // can throw while reading it. Either case lands in the catch,
                                // which reports onError with a null message instead.
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getCarouselWelcomePage")
                            } catch (ex: Exception) {
                                onError(null, "getCarouselWelcomePage")
                            }
                        }
                        in 500 until 600 -> {
                            // For example, a 503 passes response.message(), the HTTP reason text,
                            // to onError.
                            onError(response.message(), "getCarouselWelcomePage")
                        }
                        else -> {
                            // A failing code outside 400 to 599, such as a 302, ends here and is
                            // handled the same way as a 5xx.
                            onError(response.message(), "getCarouselWelcomePage")
                        }
                    }
                }
            }
        }
    }

    /**
     * Read-only views of the backing fields. Each new result for a request replaces the previous
     * value, and observers are notified of it.
     */
    val createSTMOrder: LiveData<CreateSTMOrderResponse> get() = _createSTMOrder
    val createSTMOrderHistory: LiveData<CustomerCreateSTMOrderHistoryResponse> get() = _createSTMOrderHistory
    val customerGetSTMOrderDetailHistory: LiveData<CustomerGetSTMOrderDetailHistoryResponse> get() = _customerGetSTMOrderDetailHistory
    val logicSTMOrderTransaction: LiveData<LogicSTMOrderTransactionResponse> get() = _logicSTMOrderTransaction
    val stmComputation: LiveData<STMComputationResponse> get() = _sTMComputation

    /**
     * Loads the STM product list for the given category body and posts it to stmProductList. The
     * later request methods repeat this shape and differ only in the repository call, the target
     * field and the tag passed to the error helpers.
     */
    fun getSTMProductList(body: AppTypeSTMBodyCategory) {
        // The coroutine is launched in the scope that postAndCreateScope returns for isLoading and
        // true; exceptions thrown inside it go to exceptionHandler.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = productsRepository.getCustomerGetProductListSTM(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // Posted before the status check, so observers see the body even when its
                    // status marks an error.
                    _stmProductList.value = response.body()

                    // A null body skips the status check entirely, so a successful but empty
                    // response logs nothing.
                    if (response.body() != null) {
                        // The range in 200..200 matches exactly 200. For example, HTTP 200 with a
                        // body status of 500 still publishes the body and then logs the generic
                        // message under this tag.
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "getProductListSTM")
                        }
                    }
                } else {
                    // Routing by HTTP code works like this: 400 sets is401 and stores the API
                    // error, 401 only sets is401, 402 to 499 store the API error, and every other
                    // failing code reports the HTTP message through onError.
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                // is401 is set before the error body is read, so it stays true
                                // even if reading fails and the catch runs.
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getProductListSTM")
                            } catch (ex: Exception) {
                                // Reached when errorBody() is null, which makes the !! throw, or
                                // when reading the body fails. The server's message is lost and
                                // onError receives null.
                                onError(null, "getProductListSTM")
                            }
                        }
                        // No error body is read for a 401, so responseError is not touched on this
                        // path.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                // For example, a 403 or 404 lands here. The error body text is
                                // handed to assignApiErrorToLiveData, and any exception falls back
                                // to onError with a null message.
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getProductListSTM")
                            } catch (ex: Exception) {
                                onError(null, "getProductListSTM")
                            }
                        }
                        in 500 until 600 -> {
                            // 5xx codes skip the error body and pass only the HTTP reason text.
                            onError(response.message(), "getProductListSTM")
                        }
                        else -> {
                            // Any failing code not matched above, such as a 302, gets the same
                            // treatment as a 5xx.
                            onError(response.message(), "getProductListSTM")
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches valid STM delivery dates. It takes no input, posts the result to
     * stmValidDeliveryDate, and uses the same success and error routing as getSTMProductList.
     */
    fun getSTMValidDeliveryDate() {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = productsRepository.getSTMDeliveryDate()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // Published even when it is null or its status is not 200; the check below
                    // only logs.
                    _stmValidDeliveryDate.value = response.body()
                    if (response.body() != null) {
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "getValidDeliveryDate")
                        }
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getValidDeliveryDate")
                            } catch (ex: Exception) {
                                onError(null, "getValidDeliveryDate")
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getValidDeliveryDate")
                            } catch (ex: Exception) {
                                onError(null, "getValidDeliveryDate")
                            }
                        }
                        in 500 until 600 -> {
                            onError(response.message(), "getValidDeliveryDate")
                        }
                        else -> {
                            onError(response.message(), "getValidDeliveryDate")
                        }
                    }
                }
            }
        }
    }

    val stmDeliveryFee: LiveData<DeliveryFeeResponse> get() = _stmDeliveryFee

    /**
     * Fetches the STM delivery fee into stmDeliveryFee, with error routing that matches
     * getSTMProductList.
     */
    fun getStmDeliveryFeeData() {
        // Runs in a new standalone CoroutineScope rather than viewModelScope or
        // postAndCreateScope. Clearing the ViewModel therefore does not cancel it, and isLoading
        // is not raised first, yet success still lowers it.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = productsRepository.getSTMDeliveryFee()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // This only publishes the response. Storing a fee in preferences is a separate
                    // call to saveStmDeliveryFee.
                    _stmDeliveryFee.value = response.body()

                    if (response.body() != null) {
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "getDeliveryFeeSTM")
                        }
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getDeliveryFeeSTM")
                            } catch (ex: Exception) {
                                onError(null, "getDeliveryFeeSTM")
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getDeliveryFeeSTM")
                            } catch (ex: Exception) {
                                onError(null, "getDeliveryFeeSTM")
                            }
                        }
                        in 500 until 600 -> {
                            onError(response.message(), "getDeliveryFeeSTM")
                        }
                        else -> {
                            onError(response.message(), "getDeliveryFeeSTM")
                        }
                    }
                }
            }
        }
    }

    /**
     * Read-only getters for the product list and the valid delivery dates, backed by the internal
     * fields above.
     */
    val stmProductList: LiveData<GetProductListSTMResponse> get() = _stmProductList
    val stmValidDeliveryDate: LiveData<ValidDeliveryDateResponse> get() = _stmValidDeliveryDate

    /**
     * Creates a customer STM order through the checkout repository and posts the response to
     * createSTMOrder. It uses the same routing as getSTMProductList.
     */
    fun postCreateSTMOrder(body: CreateSTMOrderBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkOutRepository.postCreateCustomerSTMOrder(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _createSTMOrder.value = response.body()
                    if (response.body() != null) {
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "createSTMOrderHistory")
                        }
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "createSTMOrderHistory")
                            } catch (ex: Exception) {
                                onError(null, "createSTMOrderHistory")
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "createSTMOrderHistory")
                            } catch (ex: Exception) {
                                onError(null, "createSTMOrderHistory")
                            }
                        }
                        in 500 until 600 -> {
                            onError(response.message(), "createSTMOrderHistory")
                        }
                        else -> {
                            onError(response.message(), "createSTMOrderHistory")
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates an STM order history entry through productsRepository; the result goes to
     * createSTMOrderHistory.
     */
    fun postCreateSTMOrderHistory(body: CustomerCreateSTMOrderHistoryBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = productsRepository.postCreateSTMOrderHistory(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _createSTMOrderHistory.value = response.body()
                    if (response.body() != null) {
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "createSTMOrderHistory")
                        }
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "createSTMOrderHistory")
                            } catch (ex: Exception) {
                                onError(null, "createSTMOrderHistory")
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "createSTMOrderHistory")
                            } catch (ex: Exception) {
                                onError(null, "createSTMOrderHistory")
                            }
                        }
                        in 500 until 600 -> {
                            onError(response.message(), "createSTMOrderHistory")
                        }
                        else -> {
                            onError(response.message(), "createSTMOrderHistory")
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the detail of a past STM order described by the body; the result goes to
     * customerGetSTMOrderDetailHistory.
     */
    fun postCustomerGetSTMOrderDetailHistory(body: CustomerGetSTMOrderDetailHistoryBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = productsRepository.postCustomerGetSTMOrderDetailHistory(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _customerGetSTMOrderDetailHistory.value = response.body()
                    if (response.body() != null) {
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "getSTMOrderDetailHistory")
                        }
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getSTMOrderDetailHistory")
                            } catch (ex: Exception) {
                                onError(null, "getSTMOrderDetailHistory")
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getSTMOrderDetailHistory")
                            } catch (ex: Exception) {
                                onError(null, "getSTMOrderDetailHistory")
                            }
                        }
                        in 500 until 600 -> {
                            onError(response.message(), "getSTMOrderDetailHistory")
                        }
                        else -> {
                            onError(response.message(), "getSTMOrderDetailHistory")
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the checkout repository for an STM order computation for the given body; the result
     * goes to stmComputation.
     */
    fun postGetSTMOrderComputation(body: STMComputationBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkOutRepository.postGetSTMOrderComputation(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _sTMComputation.value = response.body()
                    if (response.body() != null) {
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "createSTMOrderHistory")
                        }
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "createSTMOrderHistory")
                            } catch (ex: Exception) {
                                onError(null, "createSTMOrderHistory")
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "createSTMOrderHistory")
                            } catch (ex: Exception) {
                                onError(null, "createSTMOrderHistory")
                            }
                        }
                        in 500 until 600 -> {
                            onError(response.message(), "createSTMOrderHistory")
                        }
                        else -> {
                            onError(response.message(), "createSTMOrderHistory")
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts an STM order transaction and sends the response to logicSTMOrderTransaction, with the
     * same routing as getSTMProductList.
     */
    fun postLogicSTMOrderTransaction(body: LogicSTMOrderTransactionBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = productsRepository.postLogicSTMOrderTransaction(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _logicSTMOrderTransaction.value = response.body()

                    if (response.body() != null) {
                        when (response.body()!!.status) {
                            in 200..200 -> {
                                //do nothing here
                            }
                            else -> logErrorOnFireBase("An error occurred. Please try again.", "stmOrderTransaction")
                        }
                    }
                } else {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            try {
                                is401.value = true
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "stmOrderTransaction")
                            } catch (ex: Exception) {
                                onError(null, "stmOrderTransaction")
                            }
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            is401.value = true
                        }
                        in 402 until 500 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "stmOrderTransaction")
                            } catch (ex: Exception) {
                                onError(null, "stmOrderTransaction")
                            }
                        }
                        in 500 until 600 -> {
                            onError(response.message(), "stmOrderTransaction")
                        }
                        else -> {
                            onError(response.message(), "stmOrderTransaction")
                        }
                    }
                }
            }
        }
    }

    /**
     * Save the STM delivery fee in the user preferences
     */
    fun saveStmDeliveryFee(fee: String) {
        // viewModelScope cancels this write if the ViewModel is cleared before it runs. Unlike the
        // requests above, no exceptionHandler is passed here.
        viewModelScope.launch(Dispatchers.IO) {
            // The fee is stored exactly as the String it arrives as, so any formatting is up to
            // the caller.
            userPreference.saveStmDeliveryFee(fee)
        }
    }

    /**
     * Stores the invoice number through the same preference repository, off the main thread, as a
     * fire-and-forget launch; callers get no result or completion signal.
     */
    fun saveStmInvoiceNumber(invoice: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveInvoiceNumber(invoice)
        }
    }
}
