/*
 * Holds the shared state of the dashboard screens. It writes login flags, fee and threshold values
 * through UserRepository on the IO dispatcher. It also fetches order history, swim lanes, coupons,
 * reorders and the home carousel through the checkout and products repositories. Each fetch runs
 * its request off the main thread, then switches to Dispatchers.Main, where it either publishes
 * the body into a private MutableLiveData exposed read-only or routes the failure to the inherited
 * isLoading, responseError, is401 and error helpers. Screens observe the LiveData getters, and the
 * setters let a screen push values directly.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.autoscroll.AutoPagerScroller

import com.facebook.login.LoginManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategory
import ph.valvato.mcdelivery.models.body.GetCouponsBody
import ph.valvato.mcdelivery.models.body.ReOrderIdBodyNew
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.carousel.CarouselResponse
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OrderStatusHistoryLoggedResponse
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.models.response.ReOrderResponse
import ph.valvato.mcdelivery.models.swim_lane.SwimLaneReponse
import ph.valvato.mcdelivery.repositories.CheckoutRepository
import ph.valvato.mcdelivery.repositories.ProductsRepository

class DashboardSharedViewModel(application: Application) : BaseViewModel(application) {

    /**
     * This must stay declared before the repositories below. Their initializers read app, and
     * property initializers run in declaration order, so a later declaration would hand them null.
     */
    override val app: Application = application

    private var userPreference: UserRepository = UserRepository(app)

    private var checkoutRepository: CheckoutRepository = CheckoutRepository(app)

    /**
     * Only getCarouselHomePage uses this repository; every other fetch goes through
     * checkoutRepository.
     */
    private val productRepository: ProductsRepository = ProductsRepository(app)

    /**
     * Each public getter returns the private MutableLiveData declared under it, so observers can
     * read but not write. Declaring the backing field after the getter is fine, because a custom
     * getter reads the field only when called, not during initialization.
     */
    val orderStatusHistory: LiveData<OrderStatusHistoryLoggedResponse> get() = _orderStatusHistory
    private val _orderStatusHistory = MutableLiveData<OrderStatusHistoryLoggedResponse>()

    val orderStatusHistoryGuest: LiveData<OrderStatusHistoryLoggedResponse> get() = _orderStatusHistoryGuest
    private val _orderStatusHistoryGuest = MutableLiveData<OrderStatusHistoryLoggedResponse>()

    val reOrderPastOrder: LiveData<ReOrderResponse> get() = _reOrderPastOrder
    private val _reOrderPastOrder = MutableLiveData<ReOrderResponse>()

    val getCouponResponse: LiveData<CustomerGetCouponResponse> get() = _getCouponResponse
    private val _getCouponResponse = MutableLiveData<CustomerGetCouponResponse>()

    val swimLaneResponse: LiveData<SwimLaneReponse> get() = _swimLaneResponse
    private val _swimLaneResponse = MutableLiveData<SwimLaneReponse>()

    val carouselResponse: LiveData<CarouselResponse> get() = _carouselResponse
    private val _carouselResponse = MutableLiveData<CarouselResponse>()

    val carouselLinkPage: LiveData<String> get() = _carouselLinkPage
    /**
     * Built with an initial value, so an observer receives a value as soon as it subscribes,
     * before setCarouselRedirectLink is ever called.
     */
    private val _carouselLinkPage = MutableLiveData("")

    val getCouponLoading: LiveData<Boolean> get() = _getCouponLoading
    /**
     * Coupon requests use this flag instead of the shared isLoading, so coupon progress is tracked
     * apart from other requests. It starts false.
     */
    private val _getCouponLoading = MutableLiveData(false)

    /**
     * Reading this before a caller assigns it throws UninitializedPropertyAccessException, and
     * nothing in this class assigns it.
     */
    lateinit var autoScroller : AutoPagerScroller

    /**
     * Writes through .value, so it must be called on the main thread. A null argument clears the
     * coupon result that observers see.
     */
    fun setCustomerGetCoupon(getCouponResponse : CustomerGetCouponResponse?){
        _getCouponResponse.value = getCouponResponse
    }

    // region store preferences
    fun saveOrderThreshold(orderThreshold: OrderThresholdResponse) {
        // The method returns before the write happens. Saves launched together on Dispatchers.IO
        // may run concurrently, with no order between them, and they are cancelled if the scope is
        // cleared before they run.
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveOrderThreshold(orderThreshold)
        }
    }

    fun saveUserLogin(isLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveLogin(isLogin)
        }
    }

    fun saveUserEmailLogin(isLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveEmailLogin(isLogin)
        }
    }

    fun saveUserFacebookLogin(isLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveFacebookLogin(isLogin)
        }
    }

    fun saveUserGuestLogin(isLogin: Boolean){
        viewModelScope.launch(Dispatchers.IO){
            userPreference.saveGuestLogin(isLogin)
        }
    }

    fun saveTimestampForProductFetching(datetimeStamp : String){
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveTimestampForProductList(datetimeStamp)
        }
    }

    fun saveDeliveryFee(fee : String){
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveDeliveryFee(fee)
        }
    }

    fun saveCashPriceThreshold(fee : String){
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCashPriceThreshold(fee)
        }
    }

    fun saveCashlessPriceThreshold(fee : String){
        viewModelScope.launch(Dispatchers.IO) {
            userPreference.saveCashlessPriceThreshold(fee)
        }
    }

    // end region

    // region api calls
    fun getOrderStatusHistoryLogged(body : UserIdBody) {
        // postAndCreateScope receives isLoading and true. Both branches below set isLoading back
        // to false, but if the repository call throws, control goes to exceptionHandler and none
        // of the main-thread updates below run.
        ViewHelpers.postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.getOrderStatusHistoryLogged(body)
            // LiveData.value may only be set on the main thread, so results are published only
            // after switching to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    // The body is published even when its status field is not 200. For example, an
                    // HTTP 200 reply whose body carries status 500 reaches observers unchanged and
                    // is also logged through logErrorOnFireBase.
                    _orderStatusHistory.value = response.body()
                    if (response.body() != null) {
                        if (response.body()!!.status != 200) {
                            val error = "An error occurred. Please try again."
                            logErrorOnFireBase(error,"getOrderStatusHistoryLogged")
                        }
                    }
                } else {
                    isLoading.value = false
                    when(response.code()){
                        // Client errors other than 401 are parsed from the error body; a 404, for
                        // instance, lands here. If errorBody() is null, the !! throws and the
                        // catch falls back to onError with a null message.
                        400, in 402..499 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getOrderStatusHistoryLogged")
                            }catch (e : Exception){
                                onError(null, "getOrderStatusHistoryLogged")
                            }
                        }
                        // A 401 only raises is401. It neither sets responseError nor calls
                        // onError.
                        401 -> is401.value = true
                        in 500..599 -> onError(response.message(), "getOrderStatusHistoryLogged")
                        else -> onError(response.message(), "getOrderStatusHistoryLogged")
                    }
                }
            }
        }
    }

    fun postGetProductCategorySwimLane(body : AppTypeBodyCategory) {
        // This runs in viewModelScope, so the request and its LiveData updates are cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Unlike the other fetches, this one touches neither isLoading nor _getCouponLoading,
            // so no progress flag changes for swim lane requests.
            val response = checkoutRepository.postGetProductCategorySwimLane(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseError.value = null
                    _swimLaneResponse.value = response.body()
                    if (response.body() != null) {
                        if (response.body()!!.status != 200) {
                            val error = "An error occurred. Please try again."
                            logErrorOnFireBase(error,"getProductCategorySwimLane")
                        }
                    }
                } else {
                    when(response.code()){
                        400, in 402..499 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getProductCategorySwimLane")
                            }catch (e : Exception){
                                onError(null, "getProductCategorySwimLane")
                            }
                        }
                        401 -> is401.value = true
                        in 500..599 -> onError(response.message(), "getProductCategorySwimLane")
                        else -> onError(response.message(), "getProductCategorySwimLane")
                    }
                }
            }
        }
    }

    fun postCustomerGetCoupon(body: GetCouponsBody) {
        // Raises _getCouponLoading rather than isLoading, so coupon fetches leave the shared flag
        // alone.
        ViewHelpers.postAndCreateScope(_getCouponLoading, true).launch(exceptionHandler) {
            val response = checkoutRepository.postCustomerGetCoupon(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    _getCouponLoading.value = false
                    responseError.value = null
                    // copy replaces the reply's totalPrice with the one sent in the request, so
                    // observers see the price the coupons were requested for. A null body stays
                    // null, and the status check below reads the unmodified body.
                    _getCouponResponse.value = response.body()?.copy(totalPrice = body.totalPrice)
                    if (response.body() != null) {
                        if (response.body()!!.status != 200) {
                            val error = "An error occurred. Please try again."
                            logErrorOnFireBase(error,"getGetCoupon")
                        }
                    }
                } else {
                    _getCouponLoading.value = false
                    when(response.code()){
                        400, in 402..499 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getGetCoupon")
                            }catch (e : Exception){
                                onError(null, "getGetCoupon")
                            }
                        }
                        401 -> is401.value = true
                        in 500..599 -> onError(response.message(), "getGetCoupon")
                        else -> onError(response.message(), "getGetCoupon")
                    }
                }
            }
        }
    }

    fun postReOrderPastOrder(body : ReOrderIdBodyNew) {
        // Launched straight in viewModelScope rather than through postAndCreateScope, so this
        // method never raises isLoading; its success branch still sets it to false.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = checkoutRepository.postReOrder(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _reOrderPastOrder.value = response.body()
                    if (response.body() != null) {
                        if (response.body()!!.status != 200) {
                            val error = "An error occurred. Please try again."
                            logErrorOnFireBase(error,"reOrderProduct")
                        }
                    }
                } else {
                    when(response.code()){
                        400, in 402..499 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "reOrderProduct")
                            }catch (e : Exception){
                                onError(null, "reOrderProduct")
                            }
                        }
                        401 -> is401.value = true
                        in 500..599 -> onError(response.message(), "reOrderProduct")
                        else -> onError(response.message(), "reOrderProduct")
                    }
                }
            }
        }
    }

    fun getCarouselHomePage() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Carousel results skip the status-field check that the other fetches make, so a body
            // is published without any logErrorOnFireBase call.
            val response = productRepository.getCarouselHomePage()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _carouselResponse.value = response.body()
                } else {
                    when(response.code()){
                        400, in 402..499 -> {
                            try {
                                assignApiErrorToLiveData(response.errorBody()!!.string(), "getCarouselHomePage")
                            }catch (e : Exception){
                                onError(null, "getCarouselHomePage")
                            }
                        }
                        401 -> is401.value = true
                        in 500..599 -> onError(response.message(), "getCarouselHomePage")
                        else -> onError(response.message(), "getCarouselHomePage")
                    }
                }
            }
        }
    }

    /**
     * Sets .value directly, so it must run on the main thread. It shares _orderStatusHistory with
     * getOrderStatusHistoryLogged, so whichever writes last is what observers see.
     */
    fun setOrderStatusHistoryLogged(getOrderStatusHistoryResponse : OrderStatusHistoryLoggedResponse?){
        this._orderStatusHistory.value = getOrderStatusHistoryResponse
    }

    fun setCarouselRedirectLink(link : String) {
        // Launching on Dispatchers.Main lets any thread call this, but the value is set in a later
        // dispatch. Reading carouselLinkPage right after the call may therefore still return the
        // old link.
        viewModelScope.launch(Dispatchers.Main) {
            this@DashboardSharedViewModel._carouselLinkPage.value = link
        }
    }

    // Clears the current access token, authentication token and profile, then turns off express login
    fun logOutFacebookUser() {
        // Only signs out of the Facebook SDK; the flags stored through saveUserFacebookLogin and
        // saveUserLogin are not changed here.
        LoginManager.getInstance().logOut()
    }

    // endregion
}
