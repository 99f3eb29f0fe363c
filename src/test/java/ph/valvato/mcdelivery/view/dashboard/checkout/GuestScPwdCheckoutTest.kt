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

/** Guest checkout's SC/PWD discount (job 44), in its own JVM: the app's one DataStore keeps what an earlier guest order stored. */
@RunWith(RobolectricTestRunner::class)
class GuestScPwdCheckoutTest {
    @get:Rule
    val backend = BackendRule()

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
        val row = DataBindingUtil.getBinding<ItemScPwdBinding>(Shop.await { ids.binding.scPwdRV.getChildAt(0) })!!
        assertFalse(row.scpwdUUID.isShown || row.isSc.isShown) // the ID's record id and senior flag are holders, not labels
        row.checkMarkLayout.performClick()
        ids.binding.selectScPwdIdCheckoutButton.performClick()
        // the discount is checked on the bag, then Back hands the pick to the checkout
        Shop.await { Shop.texts(ids).takeIf { "SC/PWD Discount successfully applied" in it } }
        ids.onBackPressed()
        shadowOf(checkout).receiveResult(idsIntent, shadowOf(ids).resultCode, shadowOf(ids).resultIntent)

        Shop.await { checkout.binding.scPwdDiscounAmount.takeIf { it.isShown } }
        assertEquals("₱184.43", checkout.binding.totalPrice.text.toString())
    }
}
