/*
 * Exercises the screens CheckOutActivity opens for its own details. Each test seeds an account and
 * a bag, opens checkout and taps one row. It then builds the child activity from the intent
 * checkout started, acts on it, and feeds the result back with receiveResult, because Robolectric
 * does not deliver results between activities on its own. Most tests then place a cash order and
 * read the single order the backend stored. That way the assertions rest on what was sent, not
 * only on what is shown. Waits also check the shimmer placeholder, since views can show before
 * their data arrives.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import ph.valvato.mcdelivery.databinding.ActivityCompleteAddressDetailsBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragment

/** The checkout's own details: the SC/PWD discount picked from the ID list, the contact details. */
@RunWith(RobolectricTestRunner::class)
class CheckoutDetailsTest {
    /**
     * A new rule per test, so each test reads only its own orders.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Checkout counts as ready once the cash-on-delivery option shows, a total is printed and the
     * shimmer is hidden. Taps before that could land on a screen still loading.
     */
    private fun openCheckout(): CheckOutActivity {
        val checkout = Robolectric.buildActivity(CheckOutActivity::class.java).setup().get()
        Shop.await { checkout.binding.radioCashOnDelivery.takeIf { it.isShown && checkout.binding.totalPrice.text.isNotEmpty() && !checkout.binding.shimmerLayout.isShown } }
        return checkout
    }

    @Test
    fun aSeniorsOwnIdPickedFromTheIdListTakesTheDiscountOffTheOrder() {
        // Two items are bagged. The discount amount is later checked only to be above zero, not
        // against a fixed value.
        Shop.addToBag(Shop.signIn("maria@example.com"), quantity = 2)
        val checkout = openCheckout()
        checkout.binding.scPwdLayout.performClick()
        // The started intent is used twice below: to build the ID list and as the request key for
        // receiveResult.
        val ids = Shop.awaitStarted(checkout, SeniorPwdDiscountActivity::class.java)

        val list = Robolectric.buildActivity(SeniorPwdDiscountActivity::class.java, ids).setup().get()
        // The listing fragment sits among the nav host's child fragments. Its button counts as
        // usable only once the fragment has a view and the button is shown.
        val use = Shop.await {
            val fragment = list.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<SeniorPwdDiscountListingFragment>()?.firstOrNull()
            fragment?.takeIf { it.view != null }?.binding?.btnScPwdActionButton?.takeIf { it.isShown }
        }
        use.performClick()
        // Using the ID finishes the list right away, so its result code and intent are ready to
        // hand back.
        assertTrue(list.isFinishing)
        shadowOf(checkout).receiveResult(ids, shadowOf(list).resultCode, shadowOf(list).resultIntent)

        // The discount amount row shows only after checkout recomputes with the ID.
        Shop.await { checkout.binding.scPwdDiscounAmount.takeIf { it.isShown && !checkout.binding.shimmerLayout.isShown } }
        Shop.placeCashOrder(checkout, "1000")
        val order = backend.server.state().orders().single()
        // One ID counted, for an amount above zero.
        assertEquals(1, order["scpwd_discount_count"].asInt)
        assertTrue(order["scpwd_discount_amount"].asDouble > 0)
    }

    /** The shown text view whose text contains [text]. */
    private fun textView(activity: Activity, text: String): TextView? {
        // Walks the tree depth first from the window's decor view. A view that is not VISIBLE is
        // skipped along with all its children, so hidden copies of a text are never matched. It
        // returns the first TextView whose text contains the string, or null when there is none.
        fun find(v: View): TextView? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.contains(text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    @Test
    fun contactDetailsChangedWithASavedNumberGoWithTheOrder() {
        Shop.addToBag(Shop.signIn())
        val checkout = openCheckout()
        checkout.binding.contactDetailsLayout.performClick()
        val detailsIntent = Shop.awaitStarted(checkout, ContactDetailsActivity::class.java)
        val details = Robolectric.buildActivity(ContactDetailsActivity::class.java, detailsIntent).setup().get()
        // The form opens prefilled from the account, so the first name reads Juan before it is
        // edited.
        assertEquals("Juan", details.binding.firstNameEditText.text.toString())
        details.binding.firstNameEditText.setText("Pedro")

        details.binding.mobileNumberText.performClick()
        val pickIntent = Shop.awaitStarted(details, ContactNumberActivity::class.java)
        val picker = Robolectric.buildActivity(ContactNumberActivity::class.java, pickIntent).setup().get()
        // Tapping the row that shows the saved number picks it, and the picker finishes itself.
        Shop.await { textView(picker, "9171234567") }.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(details).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The field shows the number with +63 in front, while the order below carries it without.
        assertEquals("+639171234567", details.binding.mobileNumberEditText.text.toString())

        details.binding.saveButton.performClick()
        // The saved details go back to checkout, which joins the edited first name to the
        // unchanged last name.
        shadowOf(checkout).receiveResult(detailsIntent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        assertEquals("Pedro Dela Cruz", checkout.binding.fullNameText.text.toString())
        // Waits for checkout to reload with the new details before placing the order.
        Shop.await { checkout.binding.radioCashOnDelivery.takeIf { !checkout.binding.shimmerLayout.isShown } }
        Shop.placeCashOrder(checkout, "1000")
        val order = backend.server.state().orders().single()
        assertEquals("Pedro Dela Cruz", order["customer_name"].asString)
        // Shown as +639171234567 and sent as 9171234567, the digits after +63.
        assertEquals("9171234567", order["contact_number"].asString)
    }

    @Test
    fun aSavedNumberWithZerosInsideIsShownAndGoesWithTheOrderAsSaved() {
        val userId = Shop.signIn()
        // The number is saved in the form 09170001234: a leading zero with more zeros inside.
        Shop.post("auth/logicAddUserContactNumber", """{"user_id":$userId,"contact_numbers":[{"contact_number":"09170001234","extension_number":""}]}""")
        val app = RuntimeEnvironment.getApplication()
        // The profile is reloaded from the server into local storage so that checkout sees the new
        // number. runBlocking waits for the calls inside it.
        runBlocking { UserRepository(app).saveUserProfile(MoreRepository(app).getUserDataProfile(UserIdBody(userId.toString())).body()!!) }
        Shop.addToBag(userId)
        val checkout = openCheckout()
        // Only the leading 0 gives way to +63, so the inner zeros stay: 09170001234 is shown as
        // +639170001234.
        assertEquals("+639170001234", checkout.binding.mobileNumberText.text.toString())
        Shop.placeCashOrder(checkout, "1000")
        // Sent as 9170001234: the leading 0 is dropped and the inner zeros are kept.
        assertEquals("9170001234", backend.server.state().orders().single()["contact_number"].asString)
    }

    @Test
    fun aSuggestedNoteToTheRiderPickedOnTheAddressDetailsGoesWithTheOrder() {
        Shop.addToBag(Shop.signIn())
        val checkout = openCheckout()
        checkout.binding.deliverLayout.performClick()
        val addressIntent = Shop.awaitStarted(checkout, CompleteAddressDetailsActivity::class.java)
        val address = Robolectric.buildActivity(CompleteAddressDetailsActivity::class.java, addressIntent).setup().get()
        val details = address.binding as ActivityCompleteAddressDetailsBinding
        // Waits until all three suggested notes are loaded.
        Shop.await { details.suggestedNotesRV.adapter?.takeIf { it.itemCount == 3 } }
        // The list is laid out first, because textView finds only views that are already in the
        // tree.
        Shop.layOut(details.suggestedNotesRV)
        // The click goes to the row, the parent of the note's text view, and that fills the note
        // field.
        Shop.await { textView(address, "Please call me when you arrive.") }.let { (it.parent as View).performClick() }
        assertEquals("Please call me when you arrive.", details.noteToRiderEditText.text.toString())
        details.addressDetailsEditText.setText("Tower One, 12F")
        details.saveAddressButton.performClick()

        // The screen finishes only once saving is done, so the test waits for it before reading
        // the result.
        Shop.await { address.takeIf { it.isFinishing } }
        shadowOf(checkout).receiveResult(addressIntent, shadowOf(address).resultCode, shadowOf(address).resultIntent)
        // Checkout shows the note it received in the result.
        assertEquals("Please call me when you arrive.", checkout.binding.notesToRiderTextView.text.toString())
        Shop.await { checkout.binding.radioCashOnDelivery.takeIf { !checkout.binding.shimmerLayout.isShown } }
        Shop.placeCashOrder(checkout, "1000")
        assertEquals("Please call me when you arrive.", backend.server.state().orders().single()["note_to_rider"].asString)
    }

    @Test
    fun anAddressWithoutAnIdIsNotSavedFromTheCheckoutButToldSo() {
        Shop.addToBag(Shop.signIn())
        val checkout = openCheckout()
        checkout.binding.deliverLayout.performClick()
        // the store binding's address has no id
        val addressIntent = Shop.awaitStarted(checkout, CompleteAddressDetailsActivity::class.java).putExtra("c_address_id", "")
        val address = Robolectric.buildActivity(CompleteAddressDetailsActivity::class.java, addressIntent).setup().get()
        val details = address.binding as ActivityCompleteAddressDetailsBinding
        details.addressDetailsEditText.setText("Tower One, 12F")
        details.saveAddressButton.performClick()

        // Saving shows an error dialog, and the screen stays open, so nothing was taken as saved.
        Shop.await { dialogTexts().takeIf { "Something went wrong." in it } }
        assertFalse(address.isFinishing)
    }
}
