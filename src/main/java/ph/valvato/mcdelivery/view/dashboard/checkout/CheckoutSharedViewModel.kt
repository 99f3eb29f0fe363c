/*
 * Holds the checkout screen's shared state: it sends checkout, payment, coupon, order-status and
 * cancellation requests through CheckoutRepository and exposes the results as LiveData. Most
 * request methods follow one path: the repository call runs on an IO coroutine, then the response
 * is handed to a handler object or handle function on the main thread. The set methods push a
 * response straight into a LiveData, and the save methods write single values to UserRepository on
 * viewModelScope. Guest and logged-in computation results live in two places: observable LiveData
 * and plain nullable snapshot fields, each with its own setter.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.auto_message.CustomerGetAutoMessageResponse
import ph.valvato.mcdelivery.models.body.CustomerGetOrderDetailHistoryBody
import ph.valvato.mcdelivery.models.body.OrderIdBody
import ph.valvato.mcdelivery.models.body.checkout.complete_address.CustomerAddressDetailsBody
import ph.valvato.mcdelivery.models.body.gcash.GCashBody
import ph.valvato.mcdelivery.models.body.paymaya.PayMayaBody
import ph.valvato.mcdelivery.models.body.paymaya_stm.PayMayaBodySTM
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CheckoutGuestComputationBody
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse
import ph.valvato.mcdelivery.models.order_cancel.OrderCancelReasonListResponse
import ph.valvato.mcdelivery.models.order_cancel.body.OrderCancelBody
import ph.valvato.mcdelivery.models.order_cancel.response.OrderCancelResponse
import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartBody
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse
import ph.valvato.mcdelivery.models.response.GCashResponse
import ph.valvato.mcdelivery.models.response.PayMayaResponse
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse
import ph.valvato.mcdelivery.models.response.checkout.complete_address.CustomerAddressDetailsResponse
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse
import ph.valvato.mcdelivery.repositories.CheckoutRepository
import ph.valvato.mcdelivery.repositories.LoginRepository

/**
 * exceptionHandler and isLoading are not declared in this class, yet every request launch below
 * relies on them.
 */
class CheckoutSharedViewModel(application: Application): BaseViewModel(application) {
    /**
     * Overrides the base property with the constructor argument, and the init block builds all
     * three repositories from this instance.
     */
    override val app: Application = application
    private val loginRepository: LoginRepository
    /**
     * Declared without an initializer and assigned in init. Because init runs during construction,
     * every method can rely on it being set.
     */
    var checkoutRepository: CheckoutRepository
    var userPreference: UserRepository
    /**
     * Each underscore MutableLiveData is public, so any code that holds this view model can write
     * to it. Its paired getter returns the same instance typed as read-only LiveData for
     * observers.
     */
    val _customerAutoMessage = MutableLiveData<CustomerGetAutoMessageResponse>()
    val customerAutoMessage: LiveData<CustomerGetAutoMessageResponse> get() = _customerAutoMessage
    val _orderThreshold = MutableLiveData<OrderThresholdResponse>()
    val orderThreshold: LiveData<OrderThresholdResponse> get() = _orderThreshold
    val _customerDeliveryOrder = MutableLiveData<PlaceOrderResponse>()
    val customerDeliveryOrder: LiveData<PlaceOrderResponse> get() = _customerDeliveryOrder
    val _customerCashlessDeliveryOrder = MutableLiveData<PlaceCashlessOrderResponse>()
    val customerCashlessDeliveryOrder: LiveData<PlaceCashlessOrderResponse> get() = _customerCashlessDeliveryOrder
    val _payMayaInitiateResponse = MutableLiveData<PayMayaResponse>()
    val payMayaInitiateResponse: LiveData<PayMayaResponse> get() = _payMayaInitiateResponse
    val _gCashInitiateResponse = MutableLiveData<GCashResponse>()
    val gCashInitiateResponse: LiveData<GCashResponse> get() = _gCashInitiateResponse
    val _orderDetailHistory = MutableLiveData<OrderDetailHistoryResponse>()
    val orderDetailHistory: LiveData<OrderDetailHistoryResponse> get() = _orderDetailHistory
    val _customerDeliveryStatus = MutableLiveData<CustomerDeliveryStatusResponse>()
    val customerDeliveryStatus: LiveData<CustomerDeliveryStatusResponse> get() = _customerDeliveryStatus
    val _checkoutCustomerLoggedComputation = MutableLiveData<CheckoutLoggedComputationResponse>()
    val checkoutCustomerLoggedComputation: LiveData<CheckoutLoggedComputationResponse> get() = _checkoutCustomerLoggedComputation
    val _checkoutCustomerGuestComputation = MutableLiveData<CheckoutGuestComputationResponse>()
    val checkoutCustomerGuestComputation: LiveData<CheckoutGuestComputationResponse> get() = _checkoutCustomerGuestComputation
    /**
     * This backing field is private, unlike the other underscore fields, and no method in this
     * class writes to it.
     */
    private val _requestNewToken = MutableLiveData<Boolean>()
    val requestNewToken: LiveData<Boolean> get() = _requestNewToken
    val _cancelOrderReasonListResponse = MutableLiveData<OrderCancelReasonListResponse>()
    val cancelOrderReasonListResponse: LiveData<OrderCancelReasonListResponse> get() = _cancelOrderReasonListResponse
    val _cancelOrderResponse = MutableLiveData<OrderCancelResponse>()
    val cancelOrderResponse: LiveData<OrderCancelResponse> get() = _cancelOrderResponse
    val _checkProductsAvailabilityResponse = MutableLiveData<CheckoutProductsAvailabilityResponse>()
    val checkProductsAvailabilityResponse: LiveData<CheckoutProductsAvailabilityResponse> get() = _checkProductsAvailabilityResponse
    val _deleteMultipleProductCart = MutableLiveData<DeleteMultipleProductCartResponse>()
    val deleteMultipleProductCart: LiveData<DeleteMultipleProductCartResponse> get() = _deleteMultipleProductCart
    val _insertCouponResponse = MutableLiveData<InsertCouponResponse>()
    val insertCouponResponse: LiveData<InsertCouponResponse> get() = _insertCouponResponse
    val _removeCouponResponse = MutableLiveData<RemoveCouponResponse>()
    val removeCouponResponse: LiveData<RemoveCouponResponse> get() = _removeCouponResponse
    val _customerAddressDetailsResponse = MutableLiveData<CustomerAddressDetailsResponse>()
    val customerAddressDetails: LiveData<CustomerAddressDetailsResponse> get() = _customerAddressDetailsResponse

    val _checkStoreAvailabilityResponse = MutableLiveData<CheckStoreAvailabilityResponse>()
    val checkStoreAvailabilityResponse: LiveData<CheckStoreAvailabilityResponse> get() = _checkStoreAvailabilityResponse

    /**
     * Kept only in memory and starts at 0 and an empty string. It is separate from the coupon
     * values that saveCouponIdData and saveCouponCode persist through UserRepository.
     */
    var selectedCouponId: Int = 0
    var selectedCouponCode: String = ""

    /**
     * These plain snapshot fields are not observable: nothing is notified when they change. They
     * stay null until setCheckoutGuestComputationResponse or setCheckoutLoggedComputationResponse
     * is called.
     */
    private var _checkoutGuestComputationResponse: CheckoutGuestComputationResponse? = null
    val checkoutGuestComputationResponse: CheckoutGuestComputationResponse? get() = _checkoutGuestComputationResponse
    private var _checkoutLoggedComputationResponse: CheckoutLoggedComputationResponse? = null
    val checkoutLoggedComputationResponse: CheckoutLoggedComputationResponse? get() = _checkoutLoggedComputationResponse

    /**
     * Kotlin runs property initializers and init blocks in declaration order. app is assigned
     * above this block, so it is already non-null when the repositories are built here.
     */
    init {
        checkoutRepository = CheckoutRepository(app)
        userPreference = UserRepository(app)
        loginRepository = LoginRepository(app)
    }

    /**
     * CoroutineScope(Dispatchers.IO) creates a fresh scope that is not tied to viewModelScope, so
     * the request is not cancelled when the view model is cleared. exceptionHandler receives
     * anything the repository call throws, and in that case handleCustomerAutoMessage never runs.
     */
    fun fetchCustomerAutoMessage() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.getAutoMessage()
            withContext(Dispatchers.Main) {
                handleCustomerAutoMessage(response)
            }
        }
    }
    /**
     * Uses the same IO-then-Main pattern as fetchCustomerAutoMessage and hands the threshold
     * response to handleOrderThreshold.
     */
    fun fetchOrderThreshold() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.getOrderThreshold()
            withContext(Dispatchers.Main) {
                handleOrderThreshold(response)
            }
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, so callers must be on it. Passing null
     * delivers null to observers.
     */
    fun setCustomerDeliveryOrder(response: PlaceOrderResponse?) {
        _customerDeliveryOrder.value = response
    }

    fun setCustomerDeliveryCashlessOrder(response: PlaceCashlessOrderResponse?) {
        _customerCashlessDeliveryOrder.value = response
    }

    /**
     * The repository call runs on IO. The response, together with this view model, is then given
     * to PostCustomerDeliveryOrderCoroutine, whose execute runs on the main thread.
     */
    fun postCustomerDeliveryOrder(body: PlaceOrderBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerDeliveryOrder(body)
            withContext(Dispatchers.Main) {
               PostCustomerDeliveryOrderCoroutine(response, this@CheckoutSharedViewModel).execute()
            }
        }
    }

    /**
     * This is the cashless counterpart of postCustomerDeliveryOrder and uses its own repository
     * call and handler class.
     */
    fun postCustomerDeliveryCashlessOrder(body: PlaceCashLessOrderBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerCashlessDeliveryOrder(body)
            withContext(Dispatchers.Main) {
                PostCustomerDeliveryCashlessOrderCoroutine(response, this@CheckoutSharedViewModel).execute()
            }
        }
    }

    /**
     * The PayMaya response is handled by PayMayaInitiateOrderHandler, which receives this view
     * model.
     */
    fun postPayMayaInitiateOrder(body: PayMayaBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postPayMayaInitiate(body)
            withContext(Dispatchers.Main) {
                PayMayaInitiateOrderHandler(response, this@CheckoutSharedViewModel).handle()
            }
        }
    }
    /**
     * Same flow as postPayMayaInitiateOrder with a PayMayaBodySTM body, but the response goes to
     * handlePayMayaInitiateResponse instead of a handler object.
     */
    fun postPayMayaInitiateOrderSTM(body: PayMayaBodySTM) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postPayMayaInitiateSTM(body)
            withContext(Dispatchers.Main) {
                handlePayMayaInitiateResponse(response)
            }
        }
    }
    /**
     * The save methods launch on viewModelScope with no exceptionHandler, unlike the network
     * requests. A write still pending when the view model is cleared is cancelled with the scope.
     */
    fun saveOrderId(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveOrderId(orderId)
        }
    }

    /**
     * Same pattern as saveOrderId, but writes to the separate guest order id entry.
     */
    fun saveGuestOrderId(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveGuestOrderId(orderId)
        }
    }

    /**
     * Saving the id here does not change selectedCouponId.
     */
    fun saveCouponIdData(coupon: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCouponId(coupon)
        }
    }

    /**
     * Writes to the deeplink coupon entry, which is separate from the entry that saveCouponIdData
     * writes.
     */
    fun saveCouponIdDeeplink(coupon: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCouponIdDeeplink(coupon)
        }
    }

    fun saveCouponCode(coupon: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCouponCode(coupon)
        }
    }
    fun saveCouponDateUsed(date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCouponDateUsed(date)
        }
    }
    fun saveCouponDateExpired(date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCouponDateExpired(date)
        }
    }
    /**
     * The id is written, then the code, then function is invoked. The callback therefore runs on
     * the IO thread after both writes, and must not set LiveData values directly because setValue
     * requires the main thread.
     */
    fun saveCouponIdCodeData(couponId: String, couponCode: String, function: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCouponId(couponId)
            userPreference.saveCouponCode(couponCode)
            function.invoke()
        }
    }
    fun saveGiftCertificateCodeData(giftCertificateCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveGiftCertificateCode(giftCertificateCode)
        }
    }

    /**
     * The GCash response is handled by GCashInitiateOrderHandler, which receives this view model.
     */
    fun postGCashInitiateOrder(body: GCashBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postGCashInitiate(body)
            withContext(Dispatchers.Main) {
                GCashInitiateOrderHandler(response, this@CheckoutSharedViewModel).handle()
            }
        }
    }

    /**
     * The order history response is handed to OrderDetailHistoryHandler on the main thread.
     */
    fun postOrderDetailHistory(body: CustomerGetOrderDetailHistoryBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postOrderDetailHistory(body)
            withContext(Dispatchers.Main) {
                OrderDetailHistoryHandler(response, this@CheckoutSharedViewModel).handle()
            }
        }
    }

    /**
     * isFromDeeplink defaults to false and is only passed through to handleCustomerDeliveryStatus
     * together with the status response.
     */
    fun getCustomerDeliveryStatus(body: OrderIdBody, isFromDeeplink: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.getCustomerDeliveryStatus(body)
            withContext(Dispatchers.Main) {
                handleCustomerDeliveryStatus(response, isFromDeeplink)
            }
        }
    }

    /**
     * Unlike the plain IO launches above, these calls get their scope from postAndCreateScope with
     * isLoading.
     */
    fun getPostCustomerCheckoutLoggedComputation(body: CheckoutLoggedComputationBody) {
        // Although the launch uses this scope, the result is still moved to the main thread before
        // handleCheckoutLoggedComputation runs.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerCheckoutLoggedComputation(body)
            withContext(Dispatchers.Main) {
                handleCheckoutLoggedComputation(response)
            }
        }
    }

    /**
     * placeOrder defaults to false and is only forwarded to handleCheckoutGuestComputation along
     * with the response.
     */
    fun getPostCustomerCheckoutGuestComputation(body: CheckoutGuestComputationBody, placeOrder: Boolean = false) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerCheckoutGuestComputation(body)
            withContext(Dispatchers.Main) {
                handleCheckoutGuestComputation(response, placeOrder)
            }
        }
    }

    /**
     * Notifies observers of checkoutCustomerGuestComputation. By contrast,
     * setCheckoutGuestComputationResponse below only replaces the snapshot and notifies no one.
     */
    fun setPostCustomerCheckoutGuestComputation(response: CheckoutGuestComputationResponse?) {
        _checkoutCustomerGuestComputation.value = response
    }

    /**
     * Plain field assignment, so it is safe to call from any thread. It does not affect the
     * LiveData.
     */
    fun setCheckoutGuestComputationResponse(response: CheckoutGuestComputationResponse?) {
        _checkoutGuestComputationResponse = response
    }

    /**
     * The logged-in counterpart of setCheckoutGuestComputationResponse: it only stores the
     * snapshot.
     */
    fun setCheckoutLoggedComputationResponse(response: CheckoutLoggedComputationResponse?) {
        _checkoutLoggedComputationResponse = response
    }
    /**
     * Notifies observers of checkoutCustomerLoggedComputation and requires the main thread, as
     * LiveData.setValue does.
     */
    fun setCheckoutCustomerLoggedComputation(response: CheckoutLoggedComputationResponse?) {
        _checkoutCustomerLoggedComputation.value = response
    }

    /**
     * Takes no body. The reason list response goes to CancelOrderReasonListHandler.
     */
    fun postGetCancelOrderReasonList() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postGetOrderCancelReasonList()
            withContext(Dispatchers.Main) {
                CancelOrderReasonListHandler(response, this@CheckoutSharedViewModel).handle()
            }
        }
    }

    /**
     * The cancellation result goes to LogicCancelOrderHandler on the main thread.
     */
    fun postLogicCancelOrder(body: OrderCancelBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = checkoutRepository.postLogicOrderCancel(body)
            withContext(Dispatchers.Main) {
                LogicCancelOrderHandler(response, this@CheckoutSharedViewModel).handle()
            }
        }
    }

    /**
     * placeOrder defaults to false and is passed with the response to
     * PostCustomerCheckProductsAvailabilityCoroutine.
     */
    fun postCustomerCheckProductsAvailability(body: CheckProductsAvailabilityBody, placeOrder: Boolean = false) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerCheckProductsAvailability(body)
            withContext(Dispatchers.Main) {
                PostCustomerCheckProductsAvailabilityCoroutine(response, this@CheckoutSharedViewModel, placeOrder).execute()
            }
        }
    }

    /**
     * Pushes a value to checkProductsAvailabilityResponse observers. It must run on the main
     * thread.
     */
    fun setCheckProductsAvailabilityResponse(response: CheckoutProductsAvailabilityResponse?) {
        _checkProductsAvailabilityResponse.value = response
    }

    /**
     * Uses the postAndCreateScope pattern. The deletion response goes to
     * PostCustomerDeleteMultipleProductCartCoroutine.
     */
    fun postCustomerDeleteMultipleProductCart(body: DeleteMultipleProductCartBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerDeleteMultipleProductCart(body)
            withContext(Dispatchers.Main) {
                PostCustomerDeleteMultipleProductCartCoroutine(response, this@CheckoutSharedViewModel).execute()
            }
        }
    }

    /**
     * The original request body is passed alongside the response, so the handler has both the
     * submitted coupon data and the validation result.
     */
    fun postCustomerValidateInsertCoupon(body: InsertCouponBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerValidateInsertCoupon(body)
            withContext(Dispatchers.Main) {
                PostCustomerValidateInsertCouponCoroutine(response, this@CheckoutSharedViewModel, body).execute()
            }
        }
    }

    /**
     * Writes to insertCouponResponse, the LiveData that coupon validation results are published
     * on.
     */
    fun setValidateCouponResponse(response: InsertCouponResponse?) {
        _insertCouponResponse.value = response
    }

    /**
     * Same flow as coupon insertion, except the handler, RemoveCouponValidationHandler, does not
     * receive the request body.
     */
    fun postCustomerValidateRemoveCoupon(body: RemoveCouponBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerValidateRemoveCoupon(body)
            withContext(Dispatchers.Main) {
                RemoveCouponValidationHandler(response, this@CheckoutSharedViewModel).handle()
            }
        }
    }

    /**
     * Writes to removeCouponResponse observers and must run on the main thread.
     */
    fun setRemoveCouponResponse(response: RemoveCouponResponse?) {
        _removeCouponResponse.value = response
    }

    // The request itself is made from the main-thread block.
    fun postCustomerAddressDetails(body: CustomerAddressDetailsBody) {
        // The launch still goes through postAndCreateScope, but no repository call runs on its
        // thread. Only the body and this view model reach PostCustomerAddressDetailsCoroutine.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            withContext(Dispatchers.Main) {
                PostCustomerAddressDetailsCoroutine(this@CheckoutSharedViewModel, body).execute()
            }
        }
    }

    /**
     * Like postCustomerAddressDetails, this method makes no repository call before switching to
     * the main thread. It passes the request body to handlePostCheckStoreAvailability.
     */
    fun postCheckStoreAvailability(body: CheckStoreAvailabilityRequestBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            withContext(Dispatchers.Main) {
                handlePostCheckStoreAvailability(body)
            }
        }
    }
}
