package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.databinding.ItemScPwdBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID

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

    @Test
    fun aGuestsSeniorIdPickedFromTheIdListTakesTheDiscountOffTheTotal() {
        Shop.guest()
        Shop.guestBag(quantity = 2)
        // a senior ID the guest added on the add-ID screen (it keeps guest IDs in memory)
        TemporaryID.guestTempID.add(UserScPwdIdDetails(1, "0", "Senior Citizen ID", "Lola Reyes", "SC-0001", "Lola Reyes", "", 1, 0))
        val checkout = Robolectric.buildActivity(CheckOutGuestActivity::class.java).setup().get()
        Shop.await { checkout.binding.totalPrice.text.toString().takeIf { it == "₱207.00" } }

        checkout.binding.scPwdLayout.performClick()
        val idsIntent = Shop.awaitStarted(checkout, ScPwdIdDetailsActivity::class.java)
        val ids = Robolectric.buildActivity(ScPwdIdDetailsActivity::class.java, idsIntent).setup().get()
        assertFalse(ids.binding.selectScPwdIdCheckoutButton.isEnabled)
        Shop.layOut(ids.binding.scPwdRV)
        DataBindingUtil.getBinding<ItemScPwdBinding>(Shop.await { ids.binding.scPwdRV.getChildAt(0) })!!.checkMarkLayout.performClick()
        ids.binding.selectScPwdIdCheckoutButton.performClick()
        // the discount is checked on the bag, then the list closes with the pick
        Shop.await { ids.takeIf { it.isFinishing } }
        shadowOf(checkout).receiveResult(idsIntent, shadowOf(ids).resultCode, shadowOf(ids).resultIntent)

        Shop.await { checkout.binding.scPwdDiscounAmount.takeIf { it.isShown } }
        assertEquals("₱184.43", checkout.binding.totalPrice.text.toString())
    }
}
