package ph.valvato.mcdelivery.view.account

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.FragmentGiftCertificateListBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateListFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity

/** Gift certificates: the user's certificates are listed, and one opens on its details. */
@RunWith(RobolectricTestRunner::class)
class GiftCertificatesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theUsersCertificatesAreListedAndOneOpensOnItsDetails() {
        signIn(storeId = 1)
        val screen = Robolectric.buildActivity(GiftCertificatesActivity::class.java).setup().get()
        val fragment = screen.shownFragment<GiftCertificateListFragment>(R.id.fragment_container_view)
        val list = (fragment.binding as FragmentGiftCertificateListBinding).rvGiftCertificate
        awaitMain { list.adapter?.itemCount?.takeIf { it > 0 } }
        assertTrue(screen.texts().containsAll(listOf("Welcome Treat", "Birthday Gift")))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        awaitMain { screen.texts().firstOrNull { it.contains("PHP 100 off your next order.") } }
    }
}
