/*
 * Checks which items in the user's bag the current store can't serve and lets the user remove
 * them. onViewCreated subscribes to stored preferences and view-model streams, and the user type
 * picks the cart source. A guest's cart is read as JSON from shared preferences and checked
 * against the local store. A signed-in user's cart is fetched from the server once both a user id
 * and the first store binding are known. Either cart is posted for an availability check, whose
 * response fills the list and records the failing entries, which the remove button then deletes
 * before returning to CheckOutMyBagActivity.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.HttpURLConnection
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityUnavailableProductBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartBody
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarte
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarteAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVariance
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceFlavor
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceItem
import ph.valvato.mcdelivery.models.products_availability.body.AdvanceOrder
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.UnavailableProductsAdapter

class ProductUnavailableActivity : BaseMainActivity<ActivityUnavailableProductBinding>() {

    /**
     * Store id sent with the signed-in cart request and availability check; stays 0 until a store
     * binding arrives, and also becomes 0 when the binding lacks a store id.
     */
    var storeId : Int = 0
    /**
     * Guest cart as loaded for the availability check; the delete path re-reads shared preferences
     * into guestCartDataSharedPref instead of reusing this list.
     */
    private var guestCartData = arrayListOf<GuestCartListData>()
    private var guestCartDataSharedPref = arrayListOf<GuestCartListData>()
    private val isFromDeeplink: Boolean by lazy { readDeeplinkFlag() }
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    /**
     * Request items from the last mapping, in bag order; the adapter receives them next to the
     * response's own cart.
     */
    private var cart = arrayListOf<FoodCartItemsGuest>()
    /**
     * Server-side cart entry ids sent in the bulk delete for signed-in users; filled in cart
     * order, so ids 11 and 13 from a cart [11, 12, 13] give [11, 13].
     */
    private var foodIds = arrayListOf<Int>()
    override fun reloadApiCalls() {

    }

    /**
     * Cart entry ids of unavailable items, resolved through cartListItems, so this stays empty for
     * guests. Neither list is cleared, so a later availability response appends to it.
     */
    private val unavailableItems = arrayListOf<Int>()
    /**
     * Bag positions reported as unavailable; the guest delete path uses these as indexes into the
     * stored JSON list.
     */
    private val unavailableItemsIndexes = arrayListOf<Int>()

    /**
     * Removes the given bag positions from the stored guest cart, writes it back, then reopens the
     * bag screen and closes this one.
     */
    private fun deleteGuestProduct(list: MutableList<Int>) {
        val sharedPref = this.getSharedPreferences("guest_cart_data", MODE_PRIVATE)
        val gson = Gson()
        val editor = sharedPref.edit()
        // Unlike loadData, no default JSON is supplied here, so the key is expected to exist once
        // a guest cart was loaded.
        val json = sharedPref.getString("guest", null)
        val type = object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        guestCartDataSharedPref = gson.fromJson(json, type)
        // Removing from the highest index down keeps lower indexes valid: for [A, B, C] and
        // indexes [0, 2], removing 2 then 0 leaves [B], while ascending order would shift C to
        // index 1 and index 2 would then be out of range.
        list.sortDescending()
        list.forEach { i->
            Log.i("MULTIPLE_ITEM", "INDEX : $i")
            // An index past the end of the list throws here and is skipped, so the remaining
            // indexes are still processed.
            try{
                guestCartDataSharedPref.remove(guestCartDataSharedPref[i])
            }
            catch (_:Exception){}

        }
        editor.putString("guest", gson.toJson(guestCartDataSharedPref))
        // apply writes asynchronously; the in-memory preferences already hold the new value for
        // the bag screen started next.
        editor.apply()

        val bagIntent = Intent(applicationContext, CheckOutMyBagActivity::class.java)
        // CLEAR_TOP returns to an existing bag screen in the task instead of stacking a new one
        // over it.
        bagIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        overridePendingTransition(R.anim.no_anim, R.anim.scale_down)
        startActivity(bagIntent)
        finish()

    }

    private fun readDeeplinkFlag(): Boolean {
        // Read lazily from the launching intent and passed on when opening the store change, so
        // the flag survives that hop.
        return this.intent?.extras?.getBoolean("KEY_IS_FROM_DEEPLINK", false) ?: false
    }

    /**
     * Signed-in cart as returned by the server; bagIndexes from the availability response index
     * into this list.
     */
    private val cartListItems : ArrayList<ProductCartListData> = arrayListOf()

    /**
     * When false, the guest availability request sends blank date and time instead of values taken
     * from guestOrderSchedule.
     */
    var guestOrderLater : Boolean = false

    var guestOrderSchedule : String = ""
    var guestOrderType : String = ""

    // data
    var guestStoreId : String = "0"
    /**
     * Filled by handleCachedProductMeals; handleCheckoutAvailability reads it, so the cached meals
     * must arrive before an availability response with unavailable items, or the access throws.
     */
    private lateinit var cacheProductMealListData : ProductListResponse
    private val typeProductsList: Type = object : TypeToken<ProductListResponse?>() {}.type

    // User Details
    var isGuestUser : Boolean = false
    var userId : String = "0"

    // Time and date
    var availableDate : String = ""
    var orderType : String = ""
    var date : String = ""
    var time : String = ""

    /**
     * Menu entry ids the availability response marks unavailable, appended on every response.
     */
    private val foodMenuEntryIdsGuest = arrayListOf<Int>()

    /**
     * Last user id seen, held until the first store binding allows the cart request to go out.
     */
    private var cartUserId: String? = null
    /**
     * Set once, on the first binding; later bindings update storeId but do not trigger another
     * cart fetch.
     */
    private var storeBindReceived: Boolean = false

    /**
     * Reads the guest cart, with an empty JSON array as the default, and starts the availability
     * check only when it has items; an empty cart leaves the screen without a response.
     */
    private fun loadData(storeId : String) {
        val sharedPref = this.getSharedPreferences("guest_cart_data", MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPref.getString("guest", Gson().toJson(arrayListOf<GuestCartListData>()))
        val type = object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        guestCartData = gson.fromJson(json, type)
        if (guestCartData.isNotEmpty()){
            mapAvailableGuestCartItems(guestCartData, storeId)
        }
    }

    /**
     * Converts the signed-in cart into the availability request shape and posts it together with
     * the advance-order date and time taken from the intent extras.
     */
    private fun mapAvailableCartItems(data: ArrayList<ProductCartListData>, storeId: String) {
        val cartItems: ArrayList<FoodCartItemsGuest> = arrayListOf()

        data.forEach {
            val foodMenuEntryId: Int = it.foodMenuEntryId
            val isAlacarte: Int = it.isAlacarte
            val isBundle: Int = it.isBundle
            val quantity: Int = it.quantity
            val totalPrice: String = it.totalPrice
            val foodAddon: ArrayList<AFoodAddon> = arrayListOf()
            val foodAlaCarteAddon: ArrayList<AFoodAlacarteAddon> = arrayListOf()
            val foodAlaCarte: ArrayList<AFoodAlacarte> = arrayListOf()
            val foodVariance: ArrayList<AFoodVariance> = arrayListOf()
            val foodVarianceFlavor: ArrayList<AFoodVarianceFlavor> = arrayListOf()
            val foodVarianceWithItem: ArrayList<AFoodVarianceItem> = arrayListOf()

            it.foodAddon.forEach { item ->
                foodAddon.add(AFoodAddon(item.foodAddonId, item.quantity))
            }

            it.foodAlacarteAddOn.forEach { item ->
                foodAlaCarteAddon.add(AFoodAlacarteAddon(item.foodAlacarteAddonId, item.quantity))
            }

            it.foodAlacarte.forEach { item ->
                foodAlaCarte.add(AFoodAlacarte(item.foodAlacarteId))
            }

            it.foodVariance.forEach { item ->
                foodVariance.add(AFoodVariance(item.foodVarianceId))
            }

            // Flavors with zero quantity are dropped from the signed-in request; the guest mapping
            // keeps every flavor.
            it.foodVarianceFlavor.forEach { item ->
                if (item.quantity!=0) {
                    foodVarianceFlavor.add(
                        AFoodVarianceFlavor(
                            item.foodVarianceFlavorId,
                            item.quantity
                        )
                    )
                }
            }

            it.foodVarianceWithItem.forEach { item ->
                foodVarianceWithItem.add(AFoodVarianceItem(item.foodVarianceWithItemId))
            }

            cartItems.add(
                FoodCartItemsGuest(
                    foodMenuEntryId,
                    isAlacarte,
                    isBundle,
                    quantity,
                    totalPrice,
                    foodAddon,
                    foodAlaCarte,
                    foodAlaCarteAddon,
                    foodVariance,
                    foodVarianceFlavor,
                    foodVarianceWithItem
                )
            )
        }
        cart = cartItems
        println("api called availability")
        println("api called $date")
        println("api called $time")
        println("api called $orderType")
        // The response comes back through checkProductsAvailabilityResponse and is handled in
        // handleCheckoutAvailability.
        checkoutVM.postCustomerCheckProductsAvailability(
            CheckProductsAvailabilityBody(AdvanceOrder(date, time), cartItems, storeId)
        )
    }

    /**
     * Guest version of mapAvailableCartItems; the add-on id comes from a differently named field,
     * and date and time are derived from the stored schedule instead of intent extras.
     */
    private fun mapAvailableGuestCartItems(data: ArrayList<GuestCartListData>, storeId : String) {
        val cartItems: ArrayList<FoodCartItemsGuest> = arrayListOf()

        data.forEach {
            val foodMenuEntryId: Int = it.foodMenuEntryId
            val isAlacarte: Int = it.isAlacarte
            val isBundle: Int = it.isBundle
            val quantity: Int = it.quantity
            val totalPrice: String = it.totalPrice
            val foodAddon: ArrayList<AFoodAddon> = arrayListOf()
            val foodAlaCarteAddon: ArrayList<AFoodAlacarteAddon> = arrayListOf()
            val foodAlaCarte: ArrayList<AFoodAlacarte> = arrayListOf()
            val foodVariance: ArrayList<AFoodVariance> = arrayListOf()
            val foodVarianceFlavor: ArrayList<AFoodVarianceFlavor> = arrayListOf()
            val foodVarianceWithItem: ArrayList<AFoodVarianceItem> = arrayListOf()

            it.foodAddon.forEach { item ->
                foodAddon.add(AFoodAddon(item.foodAddonId, item.quantity))
            }

            it.foodAlacarteAddon.forEach { item ->

                foodAlaCarteAddon.add(AFoodAlacarteAddon(item.id, item.quantity))
            }

            it.foodAlacarte.forEach { item ->
                foodAlaCarte.add(AFoodAlacarte(item.foodAlacarteId))
            }

            it.foodVariance.forEach { item ->
                foodVariance.add(AFoodVariance(item.foodVarianceId))
            }

            it.foodVarianceFlavor.forEach { item ->
                foodVarianceFlavor.add(AFoodVarianceFlavor(item.foodVarianceFlavorId, item.quantity))
            }

            it.foodVarianceWithItem.forEach { item ->
                foodVarianceWithItem.add(AFoodVarianceItem(item.foodVarianceWithItemId))
            }

            cartItems.add(
                FoodCartItemsGuest(
                    foodMenuEntryId,
                    isAlacarte,
                    isBundle,
                    quantity,
                    totalPrice,
                    foodAddon,
                    foodAlaCarte,
                    foodAlaCarteAddon,
                    foodVariance,
                    foodVarianceFlavor,
                    foodVarianceWithItem
                )
            )
        }
        cart = cartItems
        // Both values are computed from guestOrderSchedule, then blanked when the guest is not
        // ordering later.
        var date = DateFormatUtil.getOrderDate(guestOrderSchedule)
        var time = DateFormatUtil.getTimeDate(guestOrderSchedule)
        if(!guestOrderLater){
            date = ""
            time = ""
        }
        checkoutVM.postCustomerCheckProductsAvailability(CheckProductsAvailabilityBody(AdvanceOrder(date, time), cartItems, storeId))
    }

    private fun handleUserProfile(data: String?) {
        // If the profile has no user id, the string "null" results, because toString on a null
        // value yields that text.
        userProfile = gson.fromJson<UserProfileDataResponse>(data, typeToken)
        userId = userProfile?.profile?.details?.userId.toString()
    }

    // Handle checkout availability
    private fun handleCheckoutAvailability(response: CheckoutProductsAvailabilityResponse?) {
        // Clearing the stored response emits null, which this check ignores, so one response is
        // handled once even if the observer is attached again.
        if(response==null) return
        checkoutVM.setCheckProductsAvailabilityResponse(null)
        if (response.status == 200) {
            binding.unavailableRV.visible(true)
            binding.shimmerLayout.visible(false)
            // Each bag index is kept for guest deletes; for signed-in users it is also mapped to
            // that cart entry's id, e.g. index "2" in a cart with ids [11, 12, 13] gives 13.
            val whereUnavailable = response.unavailableItems?.bagIndexes
            whereUnavailable?.forEach {
                unavailableItemsIndexes.add(it.toInt())
                if(cartListItems.isNotEmpty()) unavailableItems.add(cartListItems[it.toInt()].id)
            }
            if(response.unavailableItems!=null){

                response.unavailableItems.foodMenuEntryIds.forEach {
                    foodMenuEntryIdsGuest.add(it.toInt())
                }
            }
            // Without an unavailable-items block, the method stops here with the list shown but no
            // adapter set and the cache left unchanged.
            var data = response.unavailableItems ?: return

            val listModifiedProduct = cacheProductMealListData.data

            val listNewProduct = arrayListOf<ProductListData>()
            val ids = data.foodMenuEntryIds
            // Rebuilds the cached meal list, copying each product whose id appears in
            // foodMenuEntryIds with isAvailable set to 0, and keeps all other products as they
            // are.
            for(orig in listModifiedProduct){
                var mod = orig
                // Mark products returned as unavailable in the cached meal list
                if(ids.contains(mod.id)){
                    mod = mod.copy(isAvailable = 0)
                }
                listNewProduct.add(mod)
            }
            // The rebuilt list is saved with status 200 so other screens reading the shared meal
            // data see the changed availability.
            val newData = ProductListResponse(listNewProduct, "success", 200)
            productsVM.saveProductMealListData(newData)

            binding.unavailableRV.adapter = data.let { UnavailableProductsAdapter(this, it.cart,cart) }
            binding.unavailableRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            // Keeps cart entries whose id was marked unavailable and collects their ids in cart
            // order for the bulk delete request.
            val list = arrayListOf<ProductCartListData>()
            for (item in cartListItems){
                if(unavailableItems.contains(item.id)){
                    list.add(item)
                }
            }
            for (i in list){
                foodIds.add(i.id)
            }
        }
    }


    /**
     * Only a 200 status leaves this screen; any other status keeps the user here with nothing
     * shown.
     */
    private fun handleDeleteCartResponse(response: DeleteMultipleProductCartResponse) {
        if(response.status==200) {
            val bagIntent = Intent(applicationContext, CheckOutMyBagActivity::class.java)
            bagIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            overridePendingTransition(R.anim.no_anim, R.anim.scale_down)
            startActivity(bagIntent)
            finish()
        }
    }

    private fun handleCachedProductMeals(json: String?) {
        val type: Type = object : TypeToken<ProductListResponse?>() {}.type
        cacheProductMealListData = gson.fromJson(json, type)
    }

    private fun handleGuestOrderSchedule(date: String?) {
        guestOrderSchedule = date.toString()
    }

    private fun handleGuestOrderType(type: String?) {
        guestOrderType = type.toString()
    }

    // User and Store Details
    private fun handleUserType(user : String?) {
        // Guests read the local store once and check availability against it; other users get the
        // user id once, while store bindings stay observed for the life of the screen.
        if (user == "Guest"){
            userPreferences.localStoreBranch.asLiveData().observeOnce(this){
                handleLocalStore(it)
            }
            isGuestUser = true;
        }else{
            isGuestUser = false;
            userPreferences.userIdData.asLiveData().observeOnce(this@ProductUnavailableActivity) { userId ->
                handleUserIdForCart(userId)
            }
            userPreferences.userStoreBind.asLiveData().observe(this, Observer {
                handleStoreBind(it)
            })
        }
    }

    private fun handleLocalStore(localStoreData : String?){
        // guestStoreId takes the text "null" when the stored store has no id, and that text is
        // passed to loadData.
        localStore = gson.fromJson<Store>(localStoreData, typeLocalStoreToken)

        guestStoreId = localStore?.storeId.toString()
        loadData(guestStoreId)
    }

    private fun handleUserIdForCart(userId: String?){
        // The cart is fetched only with a user id and a live connection. The id must be numeric,
        // or toInt throws. It waits for the first store binding so the right store id is sent.
        cartUserId = userId
        if (!storeBindReceived) return
        if (userId != null && isConnectionOn()) {
            productsVM.getCustomerCartList(
                UserIdStoreIdBody(userId.toInt(), storeId.toString())
            )
        }
    }

    /**
     * Each binding updates storeId; the first one also fires a cart request held back in
     * handleUserIdForCart.
     */
    private fun handleStoreBind(data : String?){
        userStoreBind = gson.fromJson<UserStoreBindResponse>(data, typeStoreBind)
        storeId = userStoreBind?.data?.storeBranch?.storeId?.toInt() ?: 0
        if (!storeBindReceived) {
            storeBindReceived = true
            if (cartUserId != null) handleUserIdForCart(cartUserId)
        }
    }

    /**
     * A null value is the reset issued below and is ignored; on 200 the cart replaces
     * cartListItems, and the availability check is posted with the current storeId.
     */
    private fun handleCustomerCartList(data: CustomerProductCartListResponse?) {
        if(data==null) return
        productsVM.setCustomerCartList(null)
        if (data.status == HttpURLConnection.HTTP_OK) {
            val cartList = data.data
            cartListItems.clear()
            cartListItems.addAll(cartList)

            mapAvailableCartItems(cartListItems, storeId.toString())
        }

    }

    private fun onChangeStoreClicked(){
        openChangeStore()
    }

    /**
     * Signed-in users delete through the server by cart entry id; guests delete locally by bag
     * position. Both paths end by returning to the bag screen.
     */
    private fun onUnavailableButtonClicked(){
        if ( !isGuestUser ) checkoutVM.postCustomerDeleteMultipleProductCart(DeleteMultipleProductCartBody(foodIds, userId))
        else deleteGuestProduct(unavailableItemsIndexes)
    }

    private fun handleGuestOrderLater(value : Boolean){
        guestOrderLater = value
    }

    /**
     * Sends the user to the dashboard flagged to open the store change, passing on the deep-link
     * flag, and closes this screen.
     */
    private fun openChangeStore(){
        val intent = Intent(this, DashboardHomeActivity::class.java)
        intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("KEY_IS_FROM_DEEPLINK", isFromDeeplink)
        intent.putExtra("isToChangeStore", true)
        startActivity(intent)
        overridePendingTransition(R.anim.no_anim, R.anim.scale_down)
        finish()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_unavailable_product
    }

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    /**
     * Registers every observer. The cart and availability handlers drive the whole check, while
     * date and time from the extras are used only by the signed-in request.
     */
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "My Bag"

        // userId from the profile is what the bulk delete request carries for signed-in users.
        userPreferences.userProfile.asLiveData().observe(this) {
            handleUserProfile(it)
        }

        intent.extras?.getString("a_time")?.let { time = it }
        intent.extras?.getString("a_date")?.let { date = it }

        // Schedule-later, schedule and order type feed only the guest request, which reads them
        // when the guest cart is mapped.
        userPreferences.isScheduleLater.asLiveData().observe(this) {
            handleGuestOrderLater(it)
        }

        userPreferences.orderSchedule.asLiveData().observe(this) {
            handleGuestOrderSchedule(it)
        }

        userPreferences.orderTypeGuest.asLiveData().observe(this) {
            handleGuestOrderType(it)
        }

        // Starts the cart loading path; each emission of the user type runs handleUserType again.
        userPreferences.userTypeLogin.asLiveData().observe(this) {
            handleUserType(it)
        }

        productsVM.customerCartList.observe(this) {
            handleCustomerCartList(it)
        }

        checkoutVM.checkProductsAvailabilityResponse.observe(this) {
            handleCheckoutAvailability(it)
        }
        binding.unavailableButton.setOnClickListener {
            onUnavailableButtonClicked()
        }

        binding.changeStoreButton.setOnClickListener {
            onChangeStoreClicked()
        }

        checkoutVM.deleteMultipleProductCart.observe(this) {
            handleDeleteCartResponse(it)
        }

        // Supplies cacheProductMealListData, which handleCheckoutAvailability rewrites when items
        // are unavailable.
        userPreferences.productListMealsDataResponse.asLiveData().observe(this) {
            handleCachedProductMeals(it)
        }
    }


    /**
     * Back is swallowed, so this screen is left through the remove or change-store buttons, each
     * of which finishes it.
     */
    override fun onBackPressed() {
        // Do nothing
    }
}
