/*
 * Places orders through CheckOutActivity and checks what the backend rule's server recorded. The
 * cases are: cash with change, card payment through the PayMaya page, a coupon and a gift
 * certificate, pick-up, a missing address, too little cash and an item no longer sold. Each test
 * taps only once checkout is idle, meaning both shimmer placeholders are hidden. Screens that
 * checkout starts are either built from the started intent or skipped by handing checkout a result
 * directly through receiveResult.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.repositories.LocationRepository
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateDetailActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /**
     * A new rule per test, so orders().single() sees only the order this test placed.
     */
    @get:Rule
    val backend = BackendRule()

    /** The screen takes taps again once its loading placeholders are gone. */
    private fun idle(checkout: CheckOutActivity) = !checkout.binding.shimmerLayout.isShown && !checkout.binding.shimmerPaymentLayout.isShown

    /**
     * Ready means the cash option shows, a total is printed and idle holds.
     */
    private fun openCheckout(): CheckOutActivity {
        val checkout = Robolectric.buildActivity(CheckOutActivity::class.java).setup().get()
        Shop.await { checkout.binding.radioCashOnDelivery.takeIf { it.isShown && checkout.binding.totalPrice.text.isNotEmpty() && idle(checkout) } }
        return checkout
    }

    @Test
    fun aCashOrderIsPlacedWithTheChangeAmountAndOpensTheTracker() {
        Shop.addToBag(Shop.signIn(), quantity = 2)
        val checkout = openCheckout()
        // Two items total ₱207.00 on screen, and the same 207.00 is stored as total_amount.
        assertEquals("₱207.00", checkout.binding.totalPrice.text.toString())

        // placeCashOrder returns the tracker's intent, whose KEY_ORDER_ID must name the order the
        // server stored.
        val track = Shop.placeCashOrder(checkout, "1000")
        val order = backend.server.state().orders().single()
        assertEquals(order["order_id"].asString, track.getStringExtra("KEY_ORDER_ID"))
        // The 1000 entered is stored with two decimals.
        assertEquals("1000.00", order["change_amount"].asString)
        assertEquals("207.00", order["total_amount"].asString)
    }

    @Test
    fun aCashOrderCannotBePlacedOnceTheChangeIsClearedOrTooSmall() {
        Shop.addToBag(Shop.signIn(), quantity = 2)
        // checkCashChange runs the cleared and too-small change checks on a freshly opened
        // checkout.
        Shop.checkCashChange(openCheckout(), "1000")
    }

    @Test
    fun aCardOrderIsPaidOnThePaymentPageAndTheTrackerOpensOnSuccess() {
        Shop.addToBag(Shop.signIn())
        val checkout = openCheckout()
        checkout.binding.radioDebitCredit.performClick()
        checkout.binding.placeOrderButton.performClick()

        // The payment page URL arrives in redirectUrl, and the web view must load it unchanged.
        val payIntent = Shop.awaitStarted(checkout, PayMayaWebViewActivity::class.java)
        val payUrl = payIntent.getStringExtra("redirectUrl")!!
        val pay = Robolectric.buildActivity(PayMayaWebViewActivity::class.java, payIntent).setup().get()
        val webView = pay.binding.payMayaWebview
        assertEquals(payUrl, shadowOf(webView).lastLoadedUrl)
        // Pay on the stand-in's page redirects to the success URL the screen watches for.
        val success = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("$payUrl/pay").build()).execute().use { it.header("Location")!! }
        // The page-finished callback is called by hand with the success URL, and the screen
        // finishes on it.
        shadowOf(webView).webViewClient.onPageFinished(webView, success)
        assertTrue(pay.isFinishing)
        shadowOf(checkout).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)

        // Checkout opens the tracker only after the payment result is handed back.
        val track = Shop.awaitStarted(checkout, TrackOrderActivity::class.java)
        val order = backend.server.state().orders().single()
        assertEquals(order["order_id"].asString, track.getStringExtra("KEY_ORDER_ID"))
        assertEquals("completed", order["transaction_status"].asString)
        assertEquals("Debit/Credit Card", order["payment_type"].asString)
    }

    @Test
    fun aCouponAndAGiftCertificateFromTheirScreensChangeTheTotalsAndGoWithTheOrder() {
        Shop.addToBag(Shop.signIn(), quantity = 3)
        val checkout = openCheckout()
        checkout.binding.radioCashOnDelivery.performClick()

        checkout.binding.applyCouponLayout.performClick()
        val coupons = Shop.awaitStarted(checkout, CouponsActivity::class.java)
        // With three items, EXTRA_PASSED_MOV is 237.0, the same figure the total shows once the
        // free-delivery coupon applies.
        assertEquals(237.0, coupons.getDoubleExtra("EXTRA_PASSED_MOV", 0.0), 0.001)
        // The coupon list hands back the coupon picked (free delivery).
        shadowOf(checkout).receiveResult(coupons, Activity.RESULT_OK, Intent().putExtra("EXTRA_COUPON_ID", 3).putExtra("EXTRA_COUPON_CODE", "FREEDEL"))
        // The label, the 237.00 total and idle are required together, so no recompute is still
        // running.
        Shop.await { checkout.binding.couponTextCode.text.toString().takeIf { it == "Coupon (FREEDEL)" && checkout.binding.totalPrice.text.contains("237.00") && idle(checkout) } }

        // Called twice: before the certificate is removed and again after.
        fun applyCertificate() {
            checkout.binding.layoutApplyGiftCertificate.performClick()
            val certificates = Shop.awaitStarted(checkout, GiftCertificatesActivity::class.java)
            // The certificate list applies the certificate on the server, then closes.
            Shop.post("auth/dgc/apply", """{"gift_certificate_code":"GCWELCOME001","store_id":1}""")
            shadowOf(checkout).receiveResult(certificates, Activity.RESULT_OK, null)
            // The certificate takes the total from 237.00 down to 137.00.
            Shop.await { checkout.binding.giftCertTextCode.text.toString().takeIf { it == "Gift Certificate (Welcome Treat)" && checkout.binding.totalPrice.text.contains("137.00") && idle(checkout) } }
        }
        applyCertificate()
        // The applied certificate opens on its details, where Use later removes it.
        checkout.binding.layoutApplyGiftCertificate.performClick()
        // With a certificate applied, the same row opens its details instead of the list.
        val detailIntent = Shop.awaitStarted(checkout, GiftCertificateDetailActivity::class.java)
        val detail = Robolectric.buildActivity(GiftCertificateDetailActivity::class.java, detailIntent).setup().get()
        // Use later turns the action into Use now once the certificate is removed.
        Shop.await { detail.findViewById<TextView>(R.id.tvGiftCertificateAction).takeIf { it.isShown && it.text == "Use later" } }.performClick()
        Shop.await { detail.findViewById<TextView>(R.id.tvGiftCertificateAction).takeIf { it.text == "Use now" } }
        // The details screen closes with RESULT_CANCELED, yet checkout still drops back to 237.00.
        shadowOf(checkout).receiveResult(detailIntent, Activity.RESULT_CANCELED, null)
        Shop.await { checkout.binding.totalPrice.text.toString().takeIf { it.contains("237.00") && idle(checkout) } }
        // Applied again so that the order carries it.
        applyCertificate()

        // 200 covers the 137.00 total. The DONE action is what triggers the amount check.
        checkout.binding.addChangeEditText.setText("200")
        checkout.binding.addChangeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        checkout.binding.placeOrderButton.performClick()
        Shop.awaitStarted(checkout, TrackOrderActivity::class.java)
        val order = backend.server.state().orders().single()
        assertEquals("137.00", order["total_amount"].asString)
        assertEquals("FREEDEL", order["coupon"].asJsonArray.single().asJsonObject["code"].asString)
        assertEquals("GCWELCOME001", order["gift_certificate_child_code"].asJsonObject["code"].asString)
    }

    @Test
    fun aPickUpOrderShowsTheStoreOffersOnlinePaymentAndIsPlacedForPickUp() {
        // Binds the account for pick-up instead of delivery.
        Shop.addToBag(Shop.signIn(fulfilment = "pick up"))
        val checkout = Robolectric.buildActivity(CheckOutActivity::class.java).setup().get()
        // Pick-up is ready when the PayMaya option shows, because cash on delivery is not offered.
        Shop.await { checkout.binding.radioPaymaya.takeIf { it.isShown && idle(checkout) } }
        assertTrue(Shop.texts(checkout).contains("Pick-up at Example Burger's Grill House Ayala"))
        assertFalse(checkout.binding.radioCashOnDelivery.isShown)
        assertFalse(checkout.binding.deliveryPrice.isShown)

        checkout.binding.radioPaymaya.performClick()
        checkout.binding.placeOrderButton.performClick()

        val pay = Shop.awaitStarted(checkout, PayMayaWebViewActivity::class.java)
        assertTrue(pay.getBooleanExtra("paymaya", false))
        // The order is already stored before payment, marked for pick-up.
        val order = backend.server.state().orders().single()
        assertEquals(1, order["is_for_pickup"].asInt)
        assertEquals("PayMaya", order["payment_type"].asString)
    }

    @Test
    fun placeOrderWithNoDeliveryAddressAsksForTheAddressAndPlacesNoOrder() {
        val userId = Shop.signIn()
        // Rebinds the account to an address whose full_address is empty.
        Shop.post("auth/logicUpdateUserStoreBind2", """{"user_id":$userId,"store_branch":{"store_id":"1"},"delivery_address":{"address_id":"1003",
            "address_type":"Office","city_id":1,"city_name":"Makati City","full_address":"","latitude":"14.5571","longitude":"121.0235","fulfillment_type":"delivery"}}""")
        val app = RuntimeEnvironment.getApplication()
        // Copies the new binding into local storage, which checkout reads.
        runBlocking { UserRepository(app).saveUserStoreBind(LocationRepository(app).postGetUserStoreBind(UserIdBody(userId.toString())).body()!!) }
        Shop.addToBag(userId)
        val checkout = openCheckout()
        checkout.binding.radioCashOnDelivery.performClick()
        checkout.binding.addChangeEditText.setText("1000")
        checkout.binding.addChangeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        checkout.binding.placeOrderButton.performClick()
        // no order is under way: the button still takes taps
        assertTrue(checkout.binding.placeOrderButton.isClickable)
        // The dialog's positive button asks for the address again, and tapping it opens the
        // address details.
        Shop.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<Button>(R.id.btn_pos)?.takeIf { it.text == "Please set your address again" } }.performClick()
        Shop.awaitStarted(checkout, CompleteAddressDetailsActivity::class.java)
        // Nothing reached the server.
        assertTrue(backend.server.state().orders().isEmpty())
    }

    @Test
    fun cashBelowTheTotalKeepsPlaceOrderOffAndAnItemNoLongerSoldIsListedInsteadOfOrderedThenRemoved() {
        val userId = Shop.signIn()
        Shop.addToBag(userId, quantity = 2)
        // Product 113 is added next to the two of product 101.
        Shop.addToBag(userId, productId = 113)
        val checkout = openCheckout()
        checkout.binding.radioCashOnDelivery.performClick()
        checkout.binding.addChangeEditText.setText("100")
        checkout.binding.addChangeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // 100 is below the total, so the field shows this error and place order is disabled.
        assertEquals("Amount is less than order total", checkout.binding.changeAmountLayout.error)
        assertFalse(checkout.binding.placeOrderButton.isEnabled)

        checkout.binding.addChangeEditText.setText("1000")
        checkout.binding.addChangeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // With 1000, the amount check passes and the button is enabled again.
        assertTrue(checkout.binding.placeOrderButton.isEnabled)
        // the store stops selling the burger before the order goes in
        ReflectionHelpers.getField<Map<Int, JsonObject>>(backend.server.state(), "products")[101]!!.addProperty("avail", 0)
        checkout.binding.placeOrderButton.performClick()

        // Checkout lists the item instead of placing the order.
        val listed = Shop.awaitStarted(checkout, ProductUnavailableActivity::class.java)
        assertTrue(backend.server.state().orders().isEmpty())
        // shown as a user sees it, the list of what can't be had, then removed: the bag keeps the rest
        val unavailable = Robolectric.buildActivity(ProductUnavailableActivity::class.java, listed).setup().get()
        Shop.await { unavailable.binding.unavailableRV.takeIf { it.isShown && unavailable.binding.unavailableButton.isShown } }
        unavailable.binding.unavailableButton.performClick()
        Shop.awaitStarted(unavailable, CheckOutMyBagActivity::class.java)
        // After removal, only product 113 is left in the server's cart.
        assertEquals(listOf(113), backend.server.state().user("juan@example.com")!!["cart"].asJsonArray.map { it.asJsonObject["food_menu_entry_id"].asInt })
    }
}
