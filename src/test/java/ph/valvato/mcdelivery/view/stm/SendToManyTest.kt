package ph.valvato.mcdelivery.view.stm

import android.content.Intent
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop

/** Send to Many: the start page, and the tracking screen the checkout leads to. */
@RunWith(RobolectricTestRunner::class)
class SendToManyTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theStartPageKeepsTheFeeAndContinuesToTheEventOnlyOnceAcknowledged() {
        Shop.signIn()
        val start = Robolectric.buildActivity(StmStartActivity::class.java).setup().get()
        Shop.await { start.binding.carouselSlider.adapter?.count?.takeIf { it > 0 } }
        assertEquals("79.00", Shop.await { runBlocking { UserRepository(app).stmDeliveryFeeData.first() } })
        assertFalse(start.binding.continueButton.isEnabled)

        start.binding.stmAcknowledgement.performClick()
        assertTrue(start.binding.continueButton.isEnabled)
        start.binding.continueButton.performClick()
        val event = shadowOf(start).nextStartedActivity
        assertEquals(StmEventDetailsActivity::class.java.name, event.component?.className)
        Robolectric.buildActivity(StmEventDetailsActivity::class.java, event).setup()
    }

    @Test
    fun theOrderPlacedAtCheckoutIsShownOnTheTrackingScreen() {
        Shop.signIn()
        val invoice = Shop.post("auth/checkout/stm", """{"store_code":"MKT01","host_name":"Juan Cruz","host_mobile_no":"09171234567",
            "host_email":"juan@example.com","payment_type":"PayMaya","event_detail":{"event_name":"Birthday",
            "event_delivery_date":"${LocalDate.now().plusDays(5)}","event_preferred_delivery_time":"14:30"},
            "food_package_detail":{"food_menu_entry_id":2011,"food_package_addon":[]},
            "recipient_detail":[{"food_quantity":3},{"food_quantity":2}]}""")["invoice_number"].asString
        runBlocking { UserRepository(app).saveInvoiceNumber(invoice) }

        val track = Robolectric.buildActivity(StmTrackOrderActivity::class.java, Intent(app, StmTrackOrderActivity::class.java)).setup().get()
        Shop.await { track.binding.invoiceNumber.text.toString().takeIf { it == invoice } }
        assertEquals("Party Box A", track.binding.packageName.text.toString())
        assertEquals("5x", track.binding.itmQty.text.toString())
        assertEquals("2", track.binding.recipientsText.text.toString())
        assertTrue(track.binding.totalPrice.text.toString().endsWith("1,908.00") || track.binding.totalPrice.text.toString().endsWith("1908.00"))
    }
}
