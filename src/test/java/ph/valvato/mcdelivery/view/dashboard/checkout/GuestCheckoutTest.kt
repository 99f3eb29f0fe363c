package ph.valvato.mcdelivery.view.dashboard.checkout

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        Shop.guest()
        Shop.guestBag(quantity = 2)
        val checkout = Robolectric.buildActivity(CheckOutGuestActivity::class.java).setup().get()
        // the bag's two burgers (PHP 158) plus the delivery fee (PHP 49)
        Shop.await { checkout.binding.totalPrice.text.toString().takeIf { it == "₱207.00" && checkout.binding.radioCashOnDelivery.isShown } }

        checkout.binding.contactDetailsLayout.performClick()
        val contactIntent = Shop.awaitStarted(checkout, GuestContactDetailsActivity::class.java)
        val contact = Robolectric.buildActivity(GuestContactDetailsActivity::class.java, contactIntent).setup().get()
        contact.binding.firstNameEditText.setText("Ana")
        contact.binding.lastNameEditText.setText("Reyes")
        contact.binding.emailEditText.setText("ana@example.com")
        contact.binding.mobileNumberEditText.setText("09181234567")
        contact.binding.mobileNumberEditText.onFocusChangeListener.onFocusChange(contact.binding.mobileNumberEditText, false)
        contact.binding.saveButton.performClick()
        shadowOf(checkout).receiveResult(contactIntent, shadowOf(contact).resultCode, shadowOf(contact).resultIntent)
        Shop.await { Shop.texts(checkout).takeIf { it.contains("Ana Reyes") && it.contains("+639181234567") } }

        val track = Shop.placeCashOrder(checkout, "500")
        val order = backend.server.state().orders().single()
        assertEquals(order["order_id"].asString, track.getStringExtra("KEY_ORDER_ID"))
        assertEquals("Ana Reyes", order["customer_name"].asString)
        assertEquals("ana@example.com", order["email_address"].asString)
        assertEquals("207.00", order["total_amount"].asString)
        assertEquals(2, order["order_summary"].asJsonArray.single().asJsonObject["total_item_quantity"].asInt)
        assertEquals("500.00", order["change_amount"].asString)
    }
}
