/*
 * Opens the gift-certificate screens of a signed-in user who has a store chosen, and checks the
 * list, the detail view, applying a certificate and closing the screen. Robolectric starts no
 * activity by itself. The first test therefore takes the intent the account menu asked for from
 * the dashboard's shadow and builds GiftCertificatesActivity from it, so the screen gets the same
 * extras it would get in the app. The second test fills the bag first, applies a certificate from
 * its row and reads the kept code from UserRepository, not from the screen.
 */
package ph.valvato.mcdelivery.view.account

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.FragmentAccountBinding
import ph.valvato.mcdelivery.databinding.FragmentGiftCertificateListBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.myaccount.AccountFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateListFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity

/** Gift certificates, opened from the account: the user's certificates are listed, and one opens on its details. */
@RunWith(RobolectricTestRunner::class)
class GiftCertificatesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theUsersCertificatesAreListedAndOneOpensOnItsDetails() {
        // Signs in with store id 1 selected.
        signIn(storeId = 1)
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        dashboard.redirectToFragment(R.id.profile_fragment)
        val account = dashboard.shownFragment<AccountFragment>(R.id.homeNavHostFragment).binding as FragmentAccountBinding
        // A click before the listener is attached would do nothing, so the wait is on the listener
        // itself rather than on the view being shown.
        awaitMain { account.mtvMyGiftCertificatesMenu.hasOnClickListeners().takeIf { it } }
        account.mtvMyGiftCertificatesMenu.performClick()
        // nextStartedActivity is the intent that the menu click asked to start.
        val screen = Robolectric.buildActivity(GiftCertificatesActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val fragment = screen.shownFragment<GiftCertificateListFragment>(R.id.fragment_container_view)
        val list = (fragment.binding as FragmentGiftCertificateListBinding).rvGiftCertificate
        // Rows arrive asynchronously, so the wait goes on until the adapter holds at least one.
        awaitMain { list.adapter?.itemCount?.takeIf { it > 0 } }
        assertTrue(screen.texts().containsAll(listOf("Welcome Treat", "Birthday Gift")))

        // findViewHolderForAdapterPosition returns null for a row that is not laid out; !! makes
        // that fail here instead of later.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        awaitMain { screen.texts().firstOrNull { it.contains("PHP 100 off your next order.") } }
    }

    @Test
    fun aCertificateUsedNowIsTheOneKeptForCheckout() {
        val userId = signIn(storeId = 1)
        // Two items are put in this user's bag, so there is an order for the certificate to be
        // applied to.
        Shop.addToBag(userId.toInt(), quantity = 2)
        val screen = Robolectric.buildActivity(GiftCertificatesActivity::class.java).setup().get()
        val list = (screen.shownFragment<GiftCertificateListFragment>(R.id.fragment_container_view).binding as FragmentGiftCertificateListBinding).rvGiftCertificate
        // Only rows that are laid out have a view holder; the others map to null and are dropped,
        // and the block yields null until a bound row carries the wanted title. For example, with
        // two rows and that title at position 1, the block returns position 1's view once both are
        // bound.
        val row = awaitMain {
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_gift_certificate_title).text.toString() == "Welcome Treat" }
        }
        row.findViewById<View>(R.id.btn_gift_certificate_action_layout).performClick()

        awaitMain { dialogTexts().firstOrNull { it == "Welcome Treat has been applied to your order." } }
        // first() reads the stored code's current value; a null code makes the block yield null,
        // so the wait also covers a write that lands after the dialog.
        val kept = awaitMain { runBlocking { UserRepository(RuntimeEnvironment.getApplication()).giftCertificateCode.first() } }
        assertEquals("GCWELCOME001", kept)
    }

    @Test
    fun theToolbarBackOnTheListClosesTheScreen() {
        signIn(storeId = 1)
        val screen = Robolectric.buildActivity(GiftCertificatesActivity::class.java).setup().get()

        // The toolbar action on the list is the back control; after it, the activity must be
        // finishing.
        screen.binding.toolbarView.toolbarAction.performClick()

        assertTrue(screen.isFinishing)
    }
}
