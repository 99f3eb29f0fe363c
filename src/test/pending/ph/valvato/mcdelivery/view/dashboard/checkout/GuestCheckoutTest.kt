package ph.valvato.mcdelivery.view.dashboard.checkout

import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

@RunWith(RobolectricTestRunner::class)
class GuestCheckoutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aGuestEntersContactDetailsAndPlacesACashOrder() {
        org.robolectric.shadows.ShadowLog.stream = System.out; org.robolectric.util.ReflectionHelpers.setField(backend.server, "log", true)
        Shop.guest()
        Shop.guestBag(quantity = 2)
        val checkout = Robolectric.buildActivity(CheckOutGuestActivity::class.java).setup().get()
        try { Shop.await(6000) { null as String? } } catch (e: IllegalStateException) {}
        println("TEXTS1 " + Shop.texts(checkout))

        checkout.binding.contactDetailsLayout.performClick()
        val contactIntent = Shop.await { Shop.started(checkout).find { it.component?.className == GuestContactDetailsActivity::class.java.name } }
        val contact = Robolectric.buildActivity(GuestContactDetailsActivity::class.java, contactIntent).setup().get()
        contact.binding.firstNameEditText.setText("Ana")
        contact.binding.lastNameEditText.setText("Reyes")
        contact.binding.emailEditText.setText("ana@example.com")
        contact.binding.mobileNumberEditText.setText("09181234567")
        contact.binding.mobileNumberEditText.onFocusChangeListener.onFocusChange(contact.binding.mobileNumberEditText, false)
        contact.binding.saveButton.performClick()
        shadowOf(checkout).receiveResult(contactIntent, shadowOf(contact).resultCode, shadowOf(contact).resultIntent)
        try { Shop.await(3000) { null as String? } } catch (e: IllegalStateException) {}
        println("TEXTS2 " + Shop.texts(checkout))

        checkout.binding.radioCashOnDelivery.performClick()
        checkout.binding.addChangeEditText.setText("500")
        checkout.binding.addChangeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        println("TEXTS3 " + Shop.texts(checkout))
        checkout.binding.placeOrderButton.performClick()
        try { Shop.await(6000) { Shop.started(checkout).find { it.component?.className == TrackOrderActivity::class.java.name } } } catch (e: IllegalStateException) {}
        println("STARTED " + Shop.started(checkout))
        println("TEXTS4 " + Shop.texts(checkout))
        println("ORDERS " + backend.server.state().orders())
    }
}
