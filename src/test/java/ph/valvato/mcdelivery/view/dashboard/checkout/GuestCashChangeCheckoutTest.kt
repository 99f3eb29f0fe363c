package ph.valvato.mcdelivery.view.dashboard.checkout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

        // cash with enough change: Place order can be tapped
        checkout.binding.radioCashOnDelivery.performClick()
        checkout.binding.addChangeEditText.setText("500")
        assertTrue(checkout.binding.placeOrderButton.isEnabled)
        // the change cleared in one go (select all, delete): nothing to pay the rider with
        checkout.binding.addChangeEditText.setText("")
        assertFalse(checkout.binding.placeOrderButton.isEnabled)
        // a change amount below the PHP 207 total, typed with centavos
        checkout.binding.addChangeEditText.setText("500")
        checkout.binding.addChangeEditText.setText("50.5")
        assertFalse(checkout.binding.placeOrderButton.isEnabled)
        // enough change with centavos goes through, with that amount
        checkout.binding.addChangeEditText.setText("250.5")
        assertTrue(checkout.binding.placeOrderButton.isEnabled)
        checkout.binding.placeOrderButton.performClick()
        Shop.awaitStarted(checkout, TrackOrderActivity::class.java)
        assertEquals("250.50", backend.server.state().orders().single()["change_amount"].asString)
    }
}
