/*
 * Takes a guest from contact details to a placed cash order. Shop sets up the guest session, a
 * two-burger bag and Ana Reyes's contact details, then pays cash and places the order. The test
 * then checks the one order the backend rule's server recorded against what the screens showed and
 * sent.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.valvato.mcdelivery.http.BackendRule

/**
 * Guest checkout, cash on delivery (jobs 37, 38, 40): contact details, then a cash order that
 * opens the tracker.
 */
@RunWith(RobolectricTestRunner::class)
class GuestCheckoutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestEntersContactDetailsAndPlacesACashOrder() {
        val checkout = Shop.guestCheckoutWithContact()
        val track = Shop.placeCashOrder(checkout, "500")
        val order = backend.server.state().orders().single()
        // The tracker must open on the order the server stored, so the id passed in its intent is
        // compared with the stored one.
        assertEquals(order["order_id"].asString, track.getStringExtra("KEY_ORDER_ID"))
        assertEquals("Ana Reyes", order["customer_name"].asString)
        assertEquals("ana@example.com", order["email_address"].asString)
        // Two burgers at 79 make 158, plus the 49 delivery fee.
        assertEquals("207.00", order["total_amount"].asString)
        assertEquals(2, order["order_summary"].asJsonArray.single().asJsonObject["total_item_quantity"].asInt)
        assertEquals("500.00", order["change_amount"].asString)
    }
}
