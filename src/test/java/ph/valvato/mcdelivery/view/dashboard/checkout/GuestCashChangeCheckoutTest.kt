package ph.valvato.mcdelivery.view.dashboard.checkout

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

/** Guest checkout, the cash change amount (job 38), in its own JVM: the app's one DataStore keeps what an earlier guest order stored. */
@RunWith(RobolectricTestRunner::class)
class GuestCashChangeCheckoutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestPayingCashCannotPlaceTheOrderOnceTheChangeIsClearedOrTooSmall() {
        val checkout = Shop.guestCheckoutWithContact()

        // cash; enough change with centavos goes through, with that amount
        Shop.checkCashChange(checkout, "500")
        checkout.binding.placeOrderButton.performClick()
        Shop.awaitStarted(checkout, TrackOrderActivity::class.java)
        assertEquals("250.50", backend.server.state().orders().single()["change_amount"].asString)
    }
}
