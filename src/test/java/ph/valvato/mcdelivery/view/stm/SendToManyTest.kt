/*
 * Walks the Send to Many flow on screens built by Robolectric against a backend that BackendRule
 * provides to each test. Data passes between screens the way the app passes it. It goes through
 * intent extras taken from one activity's next started intent, and through UserRepository values
 * such as the delivery fee and invoice number. Recipients travel as a JSON list in the
 * recipient_details_data preferences. Orders are checked on the backend side, by posting to its
 * endpoints or reading its state. Shop.await waits for results that arrive from background work.
 */
package ph.valvato.mcdelivery.view.stm

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import java.time.LocalDate
import java.time.ZoneOffset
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.stm.AlacarteAddon
import ph.valvato.mcdelivery.models.stm.body.DeliveryAddressDetail
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail
import ph.valvato.mcdelivery.models.stm.body.StoreDetail
import ph.valvato.mcdelivery.view.dashboard.checkout.PayMayaWebViewActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop

/** Send to Many: the start page, the event/package/recipient screens through checkout, and the tracking screen. */
@RunWith(RobolectricTestRunner::class)
class SendToManyTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theStartPageKeepsTheFeeAndContinuesToTheEventOnlyOnceAcknowledged() {
        Shop.signIn()
        val start = Robolectric.buildActivity(StmStartActivity::class.java).setup().get()
        // Waiting for the carousel means the start page's backend data has arrived before the fee
        // is read.
        Shop.await { start.binding.carouselSlider.adapter?.count?.takeIf { it > 0 } }
        // The start page stores the delivery fee in UserRepository; the checkout tests below seed
        // the same value themselves.
        assertEquals("79.00", Shop.await { runBlocking { UserRepository(app).stmDeliveryFeeData.first() } })
        // Continue stays disabled until the acknowledgement is clicked below.
        assertFalse(start.binding.continueButton.isEnabled)
        // the terms are linked in the acknowledgement's text
        val terms = start.binding.tosPpText.text as Spanned
        // single() fails unless the text carries exactly one ClickableSpan, and calling its
        // onClick does what a tap on the link would.
        terms.getSpans(0, terms.length, ClickableSpan::class.java).single().onClick(start.binding.tosPpText)
        assertEquals(StmTermsAndCondition::class.java.name, shadowOf(start).nextStartedActivity.component?.className)

        start.binding.stmAcknowledgement.performClick()
        assertTrue(start.binding.continueButton.isEnabled)
        start.binding.continueButton.performClick()
        val event = shadowOf(start).nextStartedActivity
        assertEquals(StmEventDetailsActivity::class.java.name, event.component?.className)
        // Building the event screen from that intent checks that it starts with the extras it was
        // given.
        Robolectric.buildActivity(StmEventDetailsActivity::class.java, event).setup()
    }

    @Test
    fun theOrderPlacedAtCheckoutIsShownOnTheTrackingScreen() {
        Shop.signIn()
        // The order is placed straight through the checkout endpoint. Recipient quantities 3 and 2
        // make 5 boxes for 2 recipients, with the event 5 days ahead and delivery at 14:30.
        val invoice = Shop.post("auth/checkout/stm", """{"store_code":"MKT01","host_name":"Juan Cruz","host_mobile_no":"09171234567",
            "host_email":"juan@example.com","payment_type":"PayMaya","event_detail":{"event_name":"Birthday",
            "event_delivery_date":"${LocalDate.now().plusDays(5)}","event_preferred_delivery_time":"14:30"},
            "food_package_detail":{"food_menu_entry_id":2011,"food_package_addon":[]},
            "recipient_detail":[{"food_quantity":3},{"food_quantity":2}]}""")["invoice_number"].asString
        // The tracking screen is opened without extras, so it can find the order only through the
        // invoice number saved here.
        runBlocking { UserRepository(app).saveInvoiceNumber(invoice) }

        val track = Robolectric.buildActivity(StmTrackOrderActivity::class.java, Intent(app, StmTrackOrderActivity::class.java)).setup().get()
        Shop.await { track.binding.invoiceNumber.text.toString().takeIf { it == invoice } }
        assertEquals("Party Box A", track.binding.packageName.text.toString())
        assertEquals("5x", track.binding.itmQty.text.toString())
        assertEquals("2", track.binding.recipientsText.text.toString())
        assertTrue(track.binding.deliveryTimeText.isShown)
        // The 14:30 sent with the order is shown in 12-hour form as 2:30 PM.
        assertEquals(listOf("2:30 PM", "Maya"), listOf(track.binding.deliveryTimeText.text.toString(), track.binding.paymentMethodLabel.text.toString()))
        // 5 boxes at 350 with no add-ons is 1,750, and 2 × 79 delivery brings it to 1,908. The
        // total is accepted with or without a thousands separator.
        assertTrue(track.binding.totalPrice.text.toString().endsWith("1,908.00") || track.binding.totalPrice.text.toString().endsWith("1908.00"))
    }

    @Test
    fun theEventPackageAndRecipientsGoThroughCheckoutIntoAPlacedOrder() {
        Shop.signIn()
        runBlocking { UserRepository(app).saveStmDeliveryFee("79.00") }
        val event = Robolectric.buildActivity(StmEventDetailsActivity::class.java).setup().get()
        // Selects the Business occasion, which the intent built below carries as
        // occasion_stm_details.
        event.binding.businessLayout.performClick()
        // Calls the time listener directly with 14:30; with no date chosen yet, next stays
        // disabled.
        event.onTimeSet(null, 14, 30, 0)
        assertFalse(event.binding.nextButton.isEnabled)
        val day = LocalDate.now().plusDays(7)
        // The date picker's confirmation hands on the shown and the yyyy-MM-dd form of the day.
        val toPackage = Intent(app, StmFoodPackageActivity::class.java).putExtra("occasion_stm_details", "Business")
            .putExtra("date_stm_details", "$day").putExtra("time_stm_details", event.binding.timeEditText.text.toString())
            .putExtra("format_date_stm_details", "$day").putExtra("format_time_stm_details", "14:30")

        val pack = Robolectric.buildActivity(StmFoodPackageActivity::class.java, toPackage).setup().get()
        // Waits until the add-on list has laid out its first row. One click adds that add-on,
        // which the checkout prices at 45 per box.
        val addOn = Shop.await { pack.binding.stmAddOnRv.findViewHolderForAdapterPosition(0)?.itemView }
        addOn.findViewById<android.view.View>(R.id.addButton).performClick()
        pack.binding.nextButton.performClick()
        // The next started intent carries the package choice on to the recipients screen.
        val toRecipients = shadowOf(pack).nextStartedActivity

        // Two recipients as the address screen saves them.
        val store = StoreDetail("Bel-Air", "Makati City", "14.5547,121.0244", "30", "", "", "", "MKT01", 1, "Grill House Ayala", "Ayala Avenue")
        fun recipient(name: String, qty: Int) = RecipientDetail(name, "Cruz", "09171234567", "$name@example.com", "5", "Legazpi Street", "San Lorenzo",
            "San Lorenzo", "Makati City", "", "", 121.021, 14.552, qty, 0, 0,
            DeliveryAddressDetail("", "", "", "San Lorenzo", "Legazpi Street", "", "1", "Makati City", "", "Greenbelt 5, Legazpi Street"), store)
        // Written with commit so the list is on disk before the recipients screen reads it.
        app.getSharedPreferences("recipient_details_data", 0).edit()
            .putString("recipients_data", Gson().toJson(listOf(recipient("ana", 3), recipient("ben", 2)))).commit()
        val recipients = Robolectric.buildActivity(StmRecipientDetailsActivity::class.java, toRecipients).setup().get()
        assertEquals("Party Box A", recipients.binding.packageLabel.text.toString())
        recipients.binding.checkOutButton.performClick()

        val checkout = Robolectric.buildActivity(StmCheckOutActivity::class.java, shadowOf(recipients).nextStartedActivity).setup().get()
        // 5 boxes at 350, each with one 45 add-on, and 2 x 79 delivery.
        Shop.await { checkout.binding.totalPrice.text.toString().takeIf { it.endsWith("2133.00") } }
        // Worked through: 5 × 350 gives 1,750 for the items, and 5 × 45 for add-ons brings the
        // subtotal to 1,975. Adding 2 × 79 delivery makes 2,133.
        assertEquals(listOf("5x", "₱1750.00", "₱1975.00"), listOf(checkout.binding.itmQty, checkout.binding.itemPrice, checkout.binding.subtotalPrice).map { it.text.toString() })
        checkout.binding.placeOrderButton.performClick()
        // Placing the order finishes in the background, so the payment page's intent is awaited.
        val pay = Shop.await { shadowOf(checkout).nextStartedActivity }
        assertEquals(PayMayaWebViewActivity::class.java.name, pay.component?.className)
        // the invoice number is saved in the background as the payment page opens
        val invoice = Shop.await { runBlocking { UserRepository(app).invoiceNumberData.first() } }
        // Reads the order back from the backend's history endpoint by the invoice number the app
        // saved.
        val order = Shop.post("customerGetSTMOrderDetailHistory", """{"invoice_number":"$invoice"}""")["data"].asJsonArray[0].asJsonObject
        // The order keeps the event, date and time from the first screen, 3 + 2 = 5 boxes, 2
        // recipients and the 2133.00 total.
        assertEquals(listOf("Business", "$day", "14:30", "5", "2", "2133.00"), listOf("event_name", "event_delivery_date",
            "event_preferred_delivery_time", "food_package_quantity", "total_recipient_no", "total_amount_paid").map { order[it].asString })
    }

    @Test
    fun theDatePickerOffersTheFirstDayTheBackendDeliversOn() {
        Shop.signIn()
        val event = Robolectric.buildActivity(StmEventDetailsActivity::class.java).setup().get()
        // the backend's lead time is 3 days (the screen's default is 5)
        Shop.await { event.dateValidDelivery.takeIf { it == 3 } }
        event.binding.dateEditText.performClick()
        // The picker is shown as a fragment; singleOrNull keeps the wait going until exactly one
        // is attached.
        val picker = Shop.await { event.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().singleOrNull() }
        val constraints = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!
        // The validator takes UTC midnight in epoch milliseconds, so the day three days from today
        // is converted that way before the check.
        assertTrue(constraints.dateValidator.isValid(LocalDate.now().plusDays(3).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()))
    }

    /** A recipient as the address screen saves it: at 14.552 N, 121.021 E. */
    private fun savedRecipient(name: String, qty: Int) = RecipientDetail(name, "Cruz", "09171234567", "$name@example.com", "5", "Legazpi Street",
        "San Lorenzo", "San Lorenzo", "Makati City", "", "", 121.021, 14.552, qty, 0, 0,
        DeliveryAddressDetail("", "", "", "San Lorenzo", "Legazpi Street", "", "1", "Makati City", "", "Greenbelt 5, Legazpi Street"),
        StoreDetail("Bel-Air", "Makati City", "14.5547,121.0244", "30", "", "", "", "MKT01", 1, "Grill House Ayala", "Ayala Avenue"))

    /**
     * Stores the recipients under the preference file and key that the recipient screens read. It
     * commits synchronously so a screen built next finds them.
     */
    private fun saveRecipients(vararg recipients: RecipientDetail) = app.getSharedPreferences("recipient_details_data", 0).edit()
        .putString("recipients_data", Gson().toJson(recipients.toList())).commit()

    @Test
    fun deletingARecipientRemovesThatRecipient() {
        saveRecipients(savedRecipient("ana", 3), savedRecipient("ben", 2), savedRecipient("cid", 1))
        // An empty add-on map is passed as SELECTED_ADDONS, the extra this screen reads.
        val screen = Robolectric.buildActivity(StmRecipientDetailsActivity::class.java, Intent(app, StmRecipientDetailsActivity::class.java)
            .putExtra("SELECTED_ADDONS", HashMap<AlacarteAddon, Int>())).setup().get()
        // Lays the list out so its rows have view holders to find.
        Shop.layOut(screen.binding.recipientsRV)
        // the list shows the last saved first: cid, ben, ana; ben's row is deleted
        val row = screen.binding.recipientsRV.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("ben Cruz", row.findViewById<android.widget.TextView>(R.id.recipientName).text.toString())
        row.findViewById<android.view.View>(R.id.deleteLayout).performClick()
        // Confirms the deletion in the dialog that the delete action opens.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_pos).performClick()
        val saved = Gson().fromJson(app.getSharedPreferences("recipient_details_data", 0).getString("recipients_data", null), Array<RecipientDetail>::class.java)
        // The stored list keeps its saved order, so removing the middle recipient leaves the first
        // and third.
        assertEquals(listOf("ana", "cid"), saved.map { it.firstname })
    }

    @Test
    fun theOrderSendsEachRecipientsLatitudeAndLongitude() {
        Shop.signIn()
        runBlocking { UserRepository(app).saveStmDeliveryFee("79.00") }
        saveRecipients(savedRecipient("ana", 3))
        val checkout = Robolectric.buildActivity(StmCheckOutActivity::class.java, Intent(app, StmCheckOutActivity::class.java)
            .putExtra("SELECTED_ADDONS", HashMap<AlacarteAddon, Int>()).putExtra("occasion_stm_checkout", "Birthday")
            .putExtra("category_id_checkout", 201).putExtra("food_menu_entry_id_checkout", 2011)
            .putExtra("format_date_stm_checkout", "${LocalDate.now().plusDays(7)}").putExtra("format_time_stm_checkout", "14:30")).setup().get()
        // A non-blank total shows the checkout has finished pricing before the order is placed.
        Shop.await { checkout.binding.totalPrice.text.toString().takeIf { it.isNotBlank() } }
        checkout.binding.placeOrderButton.performClick()
        Shop.await { shadowOf(checkout).nextStartedActivity }
        // the stand-in keeps the recipients as the order sent them
        val order = ReflectionHelpers.getField<List<JsonObject>>(backend.server.state(), "stmOrders").single()
        val sent = order["_recipients"].asJsonArray[0].asJsonObject
        // The recipient was built with 121.021 then 14.552; the order must carry 14.552 as
        // latitude and 121.021 as longitude.
        assertEquals(listOf(14.552, 121.021), listOf(sent["latitude"].asDouble, sent["longitude"].asDouble))
    }

    @Test
    fun theHostDetailsOpenedWithBothNamesCanBeSavedAtOnce() {
        // as the checkout opens them from the host's contact details
        val host = Robolectric.buildActivity(StmHostDetailsActivity::class.java, Intent(app, StmHostDetailsActivity::class.java)
            .putExtra("c_firstname", "Juan").putExtra("c_lastname", "Dela Cruz").putExtra("c_mobile", "+639171234567")
            .putExtra("c_email", "juan@example.com")).setup().get()
        // Opened with first and last name, mobile and email already present, the save button is
        // enabled without any typing.
        assertTrue(host.binding.saveButton.isEnabled)
    }
}
