/*
 * Backs the dashboard's product screens. Through ProductsRepository it fetches categories, meal
 * lists, product details, cart contents, cart counts, upsell offers and the delivery fee. Through
 * UserRepository it saves selections and upsell flags. Each request runs off the main thread, then
 * switches to the main dispatcher to publish the body into a MutableLiveData that screens read
 * through a read-only LiveData getter. Failed replies publish nothing, and thrown errors go to
 * exceptionHandler. Most requests pass the shared isLoading flag to postAndCreateScope and reset
 * it once a reply arrives. Product details use their own flag, while the add, overwrite, count and
 * fee requests touch none.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategoryList
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.body.DeleteProductCartBody
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.UpdateQuantityProductCartBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn
import ph.valvato.mcdelivery.models.body.cart.AddFoodVariance
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceFlavor
import ph.valvato.mcdelivery.models.body.cart.AddFoodVarianceItem
import ph.valvato.mcdelivery.models.body.cart.AddProductCartBody
import ph.valvato.mcdelivery.models.body.cart.FoodCartOverwrite
import ph.valvato.mcdelivery.models.body.cart.OverwriteProductCartBody
import ph.valvato.mcdelivery.models.body.cart.UpdateProductCartBody
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.models.product_bag.BagCountResponse
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.response.CartResponse
import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope
import ph.valvato.mcdelivery.repositories.ProductsRepository
import retrofit2.Response

class ProductsSharedViewModel(application: Application) : BaseViewModel(application) {
    /**
     * app overrides the base class property with the same Application passed in; both repositories
     * below are built from it, and Kotlin runs property initialisers in declaration order, so it
     * is set before they need it.
     */
    override val app: Application = application
    /**
     * A public var, so callers can replace it; each save method reads this field when its
     * coroutine body runs, not when the launch is made.
     */
    var userRepository: UserRepository = UserRepository(app)
    private var productsRepository: ProductsRepository = ProductsRepository(app)

    /**
     * The internal MutableLiveData fields can be written by other code in the same module as well
     * as here; the private ones change only through methods of this class. Each keeps just its
     * latest value, so an observer that subscribes late receives the most recent response, not
     * every earlier one.
     */
    internal val _productCategories = MutableLiveData<ProductCategoryResponse>()
    private val _productMeals = MutableLiveData<ProductListResponse>()
    private val _productMealsDetails = MutableLiveData<ProductDetailsResponse3New>()
    internal val _addProductToMyBag = MutableLiveData<CartResponse>()
    private val _updateProductToMyBag = MutableLiveData<CartResponse>()
    private val _overwriteProductToMyBag = MutableLiveData<CartResponse>()
    internal val _customerCartList = MutableLiveData<CustomerProductCartListResponse>()
    internal val _customerMyBagCount = MutableLiveData<BagCountResponse>()
    internal val _deleteProductCart = MutableLiveData<CartResponse>()
    private val _updateProductCart = MutableLiveData<CartResponse>()
    internal val _deliveryFee = MutableLiveData<DeliveryFeeResponse>()
    private val _requestNewToken = MutableLiveData<Boolean>()
    private val _upsellResponse = MutableLiveData<UpsellResponse>()
    /**
     * Driven only by getPostProductMealsDetails, which keeps the details request apart from the
     * shared isLoading flag.
     */
    private val _isLoadingProduct = MutableLiveData<Boolean>()
    private val _isLoadingAddProduct = MutableLiveData<Boolean>()

    /**
     * Only the latest upsell job and the latest cart list job are remembered; each new launch
     * overwrites the reference, so cancelJobs can reach only the most recent of each.
     */
    private var upsellJob: Job? = null
    private var cartListJob: Job? = null

    val isLoadingProduct: LiveData<Boolean>
        get() = _isLoadingProduct

    val isLoadingAddProduct: LiveData<Boolean>
        get() = _isLoadingAddProduct

    val productCategories: LiveData<ProductCategoryResponse>
        get() = _productCategories
    val productMeals: LiveData<ProductListResponse>
        get() = _productMeals
    val productMealsDetails: LiveData<ProductDetailsResponse3New>
        get() = _productMealsDetails
    val addProductToMyBag: LiveData<CartResponse>
        get() = _addProductToMyBag
    val updateProductToMyBag: LiveData<CartResponse>
        get() = _updateProductToMyBag
    val overwriteProductToMyBag: LiveData<CartResponse>
        get() = _overwriteProductToMyBag
    val customerCartList: LiveData<CustomerProductCartListResponse>
        get() = _customerCartList
    val customerMyBagCount: LiveData<BagCountResponse>
        get() = _customerMyBagCount
    val deleteProductCart: LiveData<CartResponse>
        get() = _deleteProductCart
    val updateProductCart: LiveData<CartResponse>
        get() = _updateProductCart
    val deliveryFee: LiveData<DeliveryFeeResponse>
        get() = _deliveryFee
    val requestNewToken: LiveData<Boolean>
        get() = _requestNewToken

    val upsellResponse: LiveData<UpsellResponse>
        get() = _upsellResponse

    /**
     * Each save method returns at once while the write runs on an IO thread inside viewModelScope.
     * The write is cancelled if the view model is cleared first, and a read made right after the
     * call may still see the old data.
     */
    fun saveProductMealListData(mealsListProduct: ProductListResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveProductListMealsData(mealsListProduct)
        }
    }

    fun saveProductCategoriesListData(categoriesListProduct: ProductCategoryResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveProductListCategoriesData(categoriesListProduct)
        }
    }

    fun saveItemToEdit(productCartListData: ProductCartListData) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveItemToEdit(productCartListData)
        }
    }

    fun saveRequestCutlery(cutlery: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveCutleryRequest(cutlery)
        }
    }

    /**
     * The upsell saves come in pairs per screen. The UpsellResponse variant stores the offer,
     * which may be null, and the Guest variant stores a Boolean flag for the same screen.
     */
    fun saveUpsellCouponCategory(data: UpsellResponse?){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponCategory(data)
        }
    }

    fun saveUpsellCouponGuestCategory(data: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponGuestCategory(data)
        }
    }

    fun saveUpsellCouponFavorite(data: UpsellResponse?){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponFavorite(data)
        }
    }

    fun saveUpsellCouponGuestFavorite(data: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponGuestFavorite(data)
        }
    }

    fun saveUpsellCouponHome(data: UpsellResponse?){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponHome(data)
        }
    }

    fun saveUpsellCouponGuestHome(data: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponGuestHome(data)
        }
    }

    fun saveUpsellCouponSearch(data: UpsellResponse?){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponSearch(data)
        }
    }

    fun saveUpsellCouponGuestSearch(data: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponGuestSearch(data)
        }
    }

    fun saveUpsellCouponMyBag(data: UpsellResponse?){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponMyBag(data)
        }
    }

    fun saveUpsellCouponGuestMyBag(data: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCouponGuestMyBag(data)
        }
    }

    fun saveUpsellCoupon(data: UpsellResponse?){
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCoupon(data)
        }
    }


    /**
     * The isActive checks skip jobs that already finished or were cancelled. If a request was
     * never launched its field is still null, and the safe calls make that a no-op.
     */
    fun cancelJobs() {
        if (upsellJob?.isActive == true) upsellJob?.cancel()
        if (cartListJob?.isActive == true) cartListJob?.cancel()
    }

    //region SETTERS
    fun setPostProductCategories(response: ProductCategoryResponse?) {
        // The setters assign value directly, so they must be called on the main thread; a null
        // argument is published as it is.
        _productCategories.value = response
    }

    fun setProductMeals(response: ProductListResponse?) {
        _productMeals.value = response
    }

    fun setAddProductToMyBag(response: CartResponse?) {
        _addProductToMyBag.value = response
    }

    fun setCustomerCartList(response: CustomerProductCartListResponse?) {
        _customerCartList.value = response
    }

    /**
     * The five guest flags and the coupon clearing run as six separate IO coroutines with no join,
     * so function may run before some flags are written. function also runs on an IO thread, so it
     * must post to LiveData rather than assign value.
     */
    fun setDefaultUpselling(function: () -> Unit) {
        saveUpsellCouponGuestFavorite(true)
        saveUpsellCouponGuestMyBag(true)
        saveUpsellCouponGuestSearch(true)
        saveUpsellCouponGuestHome(true)
        saveUpsellCouponGuestCategory(true)
        // The callback runs once the stored upsell coupon has been cleared
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUpsellCoupon(null)
            function()
        }
    }

    fun setUpsell(response: UpsellResponse?) {
        _upsellResponse.value = response
    }
    //endregion

    //region API CALLS
    fun getPostProductCategories(body: AppTypeBodyCategoryList) {
        // The shared isLoading flag goes to postAndCreateScope with true and is reset to false on
        // the main thread once a reply arrives, successful or not.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response: Response<ProductCategoryResponse> = productsRepository.getProductCategories(body)
            withContext(Dispatchers.Main) {
                isLoading.value = false
                // On a non-2xx reply the LiveData keeps its previous value and observers are not
                // notified; a successful reply with a null body is still published as null.
                if (response.isSuccessful) {
                    _productCategories.value = response.body()
                }
            }
        }
    }

    fun getProductMeals(body: AppTypeBodyProductList) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response: Response<ProductListResponse> = productsRepository.getProductMeals(body)
            withContext(Dispatchers.Main) {
                isLoading.value = false
                if (response.isSuccessful) {
                    _productMeals.value = response.body()
                }
            }
        }
    }

    /**
     * The details reach productMealsDetails only on success, but a failed reply still clears
     * _isLoadingProduct.
     */
    fun getPostProductMealsDetails(body: ProductIdBody) {
        // Product details use their own loading flag, so this request does not toggle the shared
        // isLoading indicator.
        postAndCreateScope(_isLoadingProduct, true).launch(exceptionHandler) {
            val response: Response<ProductDetailsResponse3New> = productsRepository.getProductMealsDetails(body)

            withContext(Dispatchers.Main) {
                _isLoadingProduct.value = false
                if (response.isSuccessful) {
                    _productMealsDetails.value = response.body()
                }
            }
        }
    }

    fun addProductToMyCart(body: AddProductCartBody){
        // Runs in a new CoroutineScope on Dispatchers.IO rather than viewModelScope, so clearing
        // the view model does not cancel it, and no loading flag is set or cleared.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response: Response<CartResponse> = productsRepository.postProductToBag(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    _addProductToMyBag.value = response.body()
                }
            }
        }
    }
    fun updateProductToMyCart(body: UpdateProductCartBody){
        // Publishes to updateProductToMyBag, which is separate from updateProductCart, the
        // LiveData fed by the UpdateQuantityProductCartBody request.
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response: Response<CartResponse> = productsRepository.updateProductToBag(body)
            withContext(Dispatchers.Main) {
                isLoading.value = false
                if (response.isSuccessful) {
                    _updateProductToMyBag.value = response.body()
                }
            }
        }
    }
    /**
     * Copies each guest cart entry, with its add-ons, à la carte picks, variances, flavors and
     * with-items, into the request types, then sends them all in one overwrite request for
     * storeId. An empty guestCartItems list still sends a request, carrying no items.
     */
    fun overwriteProductToMyCart(guestCartItems: ArrayList<GuestCartListData>, storeId: Int) {
        // isLoading is cleared before the copy and never set to true here; the overwrite request
        // below toggles no loading flag.
        isLoading.value = false
        val newArr = ArrayList<FoodCartOverwrite>()
        for (item in guestCartItems) {
            // The six lists are created anew for every item, so each FoodCartOverwrite owns its
            // own lists; if they were shared across iterations, entries from different items would
            // mix.
            val foodAddons = ArrayList<AddFoodAddon>()
            val foodAlacarteAddons = ArrayList<AddFoodAlacarteAddOn>()
            val foodAlacartes = ArrayList<AddFoodAlacarte>()
            val foodVariances = ArrayList<AddFoodVariance>()
            val foodVarianceFlavors = ArrayList<AddFoodVarianceFlavor>()
            val foodVarianceItems = ArrayList<AddFoodVarianceItem>()

            // Each nested loop maps one source list entry by entry into its request type; an empty
            // source list gives an empty list, not null.
            for (addOn in item.foodAddon){
                foodAddons.add(AddFoodAddon(
                    addOn.foodAddonId,
                    addOn.quantity
                ))
            }

            for (addOn in item.foodAlacarteAddon){
                foodAlacarteAddons.add(AddFoodAlacarteAddOn(
                    addOn.id,
                    addOn.qty
                ))
            }

            for (alc in item.foodAlacarte){
                foodAlacartes.add(AddFoodAlacarte(
                    alc.foodAlacarteId,
                    alc.name
                ))
            }

            for (add in item.foodVariance){
                foodVariances.add(AddFoodVariance(
                    add.foodVarianceId,
                    add.menuName
                ))
            }

            for (flavor in item.foodVarianceFlavor){
                foodVarianceFlavors.add(AddFoodVarianceFlavor(
                    flavor.foodVarianceFlavorId,
                    flavor.quantity
                ))
            }

            for (withItem in item.foodVarianceWithItem){
                foodVarianceItems.add(AddFoodVarianceItem(
                    withItem.foodVarianceWithItemId
                ))
            }

            val table = FoodCartOverwrite(
                item.foodMenuEntryId,
                item.isAlacarte,
                item.isBundle,
                item.quantity,
                item.totalPrice.toDouble(),
                foodAddons,
                foodAlacarteAddons,
                foodAlacartes,
                foodVariances,
                foodVarianceFlavors,
                foodVarianceItems
            )
            newArr.add(table)
        }
        // api request
        val overwriteProductCart = OverwriteProductCartBody(
            storeId,
            newArr
        )
        // The mapping above runs on the caller's thread before this launch; the request itself,
        // like addProductToMyCart, runs outside viewModelScope.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response: Response<CartResponse> = productsRepository.overwriteProductToBag(overwriteProductCart)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    _overwriteProductToMyBag.value = response.body()
                }
            }
        }
    }

    fun getCustomerCartList(body: UserIdStoreIdBody, placeOrder: Boolean = false, showUpsell: Boolean = false) {
        // The job is stored so cancelJobs can stop it. This block does not reset isLoading itself:
        // it hands the whole response, successful or not, together with placeOrder and showUpsell,
        // to handleGetCustomerCartListResponse on the main thread.
        cartListJob = postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response: Response<CustomerProductCartListResponse> = productsRepository.getProductCartList(body)
            withContext(Dispatchers.Main) {
                handleGetCustomerCartListResponse(response, placeOrder, showUpsell)
            }
        }
    }

    fun getUpsell(body: UpsellRequest) {
        // Stored for cancelJobs; a successful reply replaces upsellResponse, the same LiveData
        // that setUpsell writes directly.
        upsellJob = postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response: Response<UpsellResponse> = productsRepository.getUpsell(body)

            withContext(Dispatchers.Main) {
                isLoading.value = false
                if (response.isSuccessful) {
                    _upsellResponse.value = response.body()
                }
            }
        }
    }

    fun getCustomerCartCount(body: UserIdBody) {
        // The bag count runs in a standalone IO scope outside viewModelScope and touches no
        // loading flag.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response: Response<BagCountResponse> = productsRepository.getProductCartCount(body)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    _customerMyBagCount.value = response.body()
                }
            }
        }
    }

    /**
     * The method and the LiveData property are both called deleteProductCart, one a function and
     * one a property, which Kotlin allows; only a successful reply reaches the property's
     * observers.
     */
    fun deleteProductCart(body: DeleteProductCartBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response: Response<CartResponse> = productsRepository.deleteProductCart(body)
            withContext(Dispatchers.Main) {
                isLoading.value = false
                if (response.isSuccessful) {
                    _deleteProductCart.value = response.body()
                }
            }
        }
    }

    /**
     * Follows the same flow as deleteProductCart but publishes to updateProductCart; a failed
     * reply still clears isLoading.
     */
    fun updateProductCart(body: UpdateQuantityProductCartBody) {
        postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val response: Response<CartResponse> = productsRepository.updateQuantityProductCart(body)
            withContext(Dispatchers.Main) {
                isLoading.value = false
                if (response.isSuccessful) {
                    _updateProductCart.value = response.body()
                }
            }
        }
    }

    fun getDeliveryFeeData() {
        // Takes no request body; the fee is fetched in a standalone IO scope, published only on
        // success, and no loading flag is touched.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response: Response<DeliveryFeeResponse> = productsRepository.getDeliveryFee()

            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    _deliveryFee.value = response.body()
                }
            }
        }
    }
    //endregion
}
