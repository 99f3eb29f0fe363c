package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.ProductIdBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarte
import ph.valvato.mcdelivery.models.body.cart.AddProductCartBody
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.repositories.CheckoutRepository
import ph.valvato.mcdelivery.repositories.LocationRepository
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.repositories.ProductsRepository
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest

/**
 * Set-up of the bag, checkout and after-order tests: an account signed in the way the log-in
 * and home screens leave it (session, profile, store bind, order thresholds), a bag filled the way the menu does it, and the
 * looper/view helpers the screens need under Robolectric.
 */
object Shop {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A connected Wi-Fi network, named as the screens' connectivity check reads it. */
    fun online() {
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        manager.clearAllNetworks()
        manager.addNetwork(ShadowNetwork.newInstance(1), wifi)
        manager.setActiveNetworkInfo(wifi)
    }

    /** Signs in a demo account (password Password123), binds it to store 1 (delivery to its office address, or pick-up), and returns its user id. */
    fun signIn(email: String = "juan@example.com", fulfilment: String = "delivery"): Int = runBlocking {
        online()
        val login = LoginRepository(app).postEmailLogin(EmailLoginBody(email, "Password123")).body()!!
        SessionManager(app).run { saveAuthToken(login.accessToken); saveGidToken(login.gid); saveUserId(login.userId) }
        val userId = login.userId.toInt()
        post("auth/logicAddUserStoreBind2", """{"user_id":$userId,"store_branch":{"store_id":"1"},"delivery_address":{"address_id":"1003",
            "address_type":"Office","city_id":1,"city_name":"Makati City","full_address":"Ayala Triangle Gardens, Paseo de Roxas, Makati",
            "latitude":"14.5571","longitude":"121.0235","fulfillment_type":"$fulfilment"}}""")
        UserRepository(app).run {
            saveUserIdData(login.userId)
            saveUserTypeLogin("Email")
            saveLogin(true)
            saveUserProfile(MoreRepository(app).getUserDataProfile(UserIdBody(login.userId)).body()!!)
            saveUserStoreBind(LocationRepository(app).postGetUserStoreBind(UserIdBody(login.userId)).body()!!)
            saveOrderThreshold(CheckoutRepository(app).getOrderThreshold().body()!!)
            // Home fetches and keeps the delivery fee before the bag opens
            saveDeliveryFee(ProductsRepository(app).getDeliveryFee().body()!!.data.deliveryFee)
            // and keeps the store's product list, which the unavailable-items screen marks
            saveProductListMealsData(ProductsRepository(app).getProductMeals(AppTypeBodyProductList("mobile", 1, null)).body()!!)
        }
        userId
    }

    /**
     * A guest session as the onboarding and store-selection screens leave it: guest token, store 1
     * chosen for delivery now to Ayala Triangle Gardens (kept on the device), order thresholds.
     */
    fun guest() = runBlocking {
        online()
        val token = LoginRepository(app).postGuestRequestToken().body()!!
        SessionManager(app).run { saveUserId(""); saveAuthToken(token.accessToken); saveGidToken(token.gid) }
        val store = LocationRepository(app).postAssignedStore(GetAssignedStoreBody("Makati City", "121.0235", "14.5571")).body()!!
            .storeList.first { it.storeId == "1" }
        UserRepository(app).run {
            saveUserTypeLogin("Guest")
            saveUserIdData("-1")
            saveStoreBranchLocal(store)
            saveUserAssignedStore(store.storeName)
            saveUserCityConfirm("Makati City")
            saveUserAddressConfirm("Ayala Triangle Gardens, Paseo de Roxas, Makati")
            saveOrderTypeGuest("delivery")
            saveOrderSchedule("1000-01-01 00:00:00")
            saveOrderThreshold(CheckoutRepository(app).getOrderThreshold().body()!!)
        }
        app.getSharedPreferences("user_location", Context.MODE_PRIVATE).edit()
            .putString("guest_latitude", "14.5571").putString("guest_longitude", "121.0235").commit()
    }

    /** Puts [quantity] Grill Burgers (product 101, PHP 79) in the guest bag kept on the device. */
    fun guestBag(quantity: Int = 1) {
        val line = GuestCartListData(101, 7, isAlacarte = 1, isBundle = 0, maxFoodQuantity = 0, quantity = quantity, totalPrice = (79.0 * quantity).toString(), userId = -1, mobileImagePath = "", foodAddon = emptyList(), foodAlacarte =
            listOf(GuestFoodAlacarte(1101, "GB", "Grill Burger", "79.00", 2, "Burgers", 0, null, null, 1)),
            foodVariance = emptyList(), foodVarianceWithItem = emptyList(), foodAlacarteAddon = emptyList(), foodVarianceFlavor = emptyList())
        app.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE).edit().putString("guest", Gson().toJson(listOf(line))).commit()
    }

    /** Adds [quantity] of the solo item of a product to the account's bag; the store is the bound one (1). */
    fun addToBag(userId: Int, productId: Int = 101, quantity: Int = 1) = runBlocking {
        val products = ProductsRepository(app)
        val solo = products.getProductMealsDetails(ProductIdBody(productId, 1, userId)).body()!!.data.first().foodAlacarte
        products.postProductToBag(AddProductCartBody(userId, productId, quantity, solo.price.toDouble() * quantity, 0, 1,
            emptyList(), listOf(AddFoodAlacarte(solo.id, solo.name)), emptyList(), emptyList(), emptyList(), emptyList())).body()!!
    }

    /** Posts a JSON body to the backend stand-in, in the signed-in session, and returns the answer. */
    fun post(path: String, json: String): com.google.gson.JsonObject {
        val request = Request.Builder().url(System.getProperty("backend.url")!! + "api/v2/" + path)
            .header("Authorization", "Bearer " + SessionManager(app).fetchAuthToken())
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Runs the main looper (delayed posts included) until [done] gives a value. */
    fun <T : Any> await(timeoutMs: Long = 30_000, done: () -> T?): T = StartRunTest.awaitMain(timeoutMs, done)

    /**
     * Opens the guest checkout on a bag of two Grill Burgers (PHP 158 plus the PHP 49 delivery fee)
     * and enters Ana Reyes's contact details, as a guest does before paying.
     */
    fun guestCheckoutWithContact(): CheckOutGuestActivity {
        guest()
        guestBag(quantity = 2)
        val checkout = Robolectric.buildActivity(CheckOutGuestActivity::class.java).setup().get()
        await { checkout.binding.totalPrice.text.toString().takeIf { it == "₱207.00" && checkout.binding.radioCashOnDelivery.isShown } }

        checkout.binding.contactDetailsLayout.performClick()
        val contactIntent = awaitStarted(checkout, GuestContactDetailsActivity::class.java)
        val contact = Robolectric.buildActivity(GuestContactDetailsActivity::class.java, contactIntent).setup().get()
        contact.binding.firstNameEditText.setText("Ana")
        contact.binding.lastNameEditText.setText("Reyes")
        contact.binding.emailEditText.setText("ana@example.com")
        contact.binding.mobileNumberEditText.setText("09181234567")
        contact.binding.mobileNumberEditText.onFocusChangeListener.onFocusChange(contact.binding.mobileNumberEditText, false)
        contact.binding.saveButton.performClick()
        shadowOf(checkout).receiveResult(contactIntent, shadowOf(contact).resultCode, shadowOf(contact).resultIntent)
        await { texts(checkout).takeIf { it.contains("Ana Reyes") && it.contains("+639181234567") } }
        return checkout
    }

    /** Pays cash with [change] on a checkout screen, places the order and returns the tracker it starts. */
    fun placeCashOrder(checkout: Activity, change: String): android.content.Intent {
        checkout.findViewById<View>(R.id.radioCashOnDelivery).performClick()
        checkout.findViewById<EditText>(R.id.addChangeEditText).run { setText(change); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        checkout.findViewById<View>(R.id.placeOrderButton).performClick()
        return awaitStarted(checkout, TrackOrderActivity::class.java)
    }

    /**
     * Cash on [checkout] (the account's or the guest's): Place order can be tapped with [enough]
     * change, not once the change is cleared or below the PHP 207 total, and again with enough
     * change typed with centavos (250.5, left in the field).
     */
    fun checkCashChange(checkout: Activity, enough: String) {
        val change = checkout.findViewById<EditText>(R.id.addChangeEditText)
        val placeOrder = checkout.findViewById<View>(R.id.placeOrderButton)
        checkout.findViewById<View>(R.id.radioCashOnDelivery).performClick()
        change.setText(enough)
        assertTrue(placeOrder.isEnabled)
        // the change cleared in one go (select all, delete): nothing to pay the rider with
        change.setText("")
        assertFalse(placeOrder.isEnabled)
        // a change amount below the total, typed with centavos
        change.setText(enough)
        change.setText("50.5")
        assertFalse(placeOrder.isEnabled)
        change.setText("250.5")
        assertTrue(placeOrder.isEnabled)
    }

    /** Waits until [activity] has started [screen], and returns the intent that started it. */
    fun awaitStarted(activity: Activity, screen: Class<*>): android.content.Intent =
        await { started(activity).find { it.component?.className == screen.name } }

    private val startedBy = mutableMapOf<Activity, MutableList<android.content.Intent>>()

    /** Every screen [activity] has started so far (Robolectric hands each started intent out once). */
    fun started(activity: Activity): List<android.content.Intent> {
        val list = startedBy.getOrPut(activity) { mutableListOf() }
        while (true) list += shadowOf(activity).nextStartedActivity ?: return list
    }

    /** Lays a list out again, as a frame would, so its rows exist. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width.coerceAtLeast(480), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height.coerceAtLeast(4000), View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** The texts a screen shows. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
