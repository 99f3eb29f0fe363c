package ph.valvato.mcdelivery.view.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.databinding.ActivityStoreLocatorBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreDetailLocatorActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorActivity

/** Store locator: all stores are listed, and a tapped one opens on its details. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theStoresAreListedAndOneOpensOnItsDetails() {
        signIn()
        val screen = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().get()
        val list = (screen.binding as ActivityStoreLocatorBinding).storesResultRV
        // the seed's eight stores
        assertEquals(8, awaitMain { list.adapter?.itemCount?.takeIf { it > 0 } })
        assertTrue(screen.texts().contains("Grill House Ayala"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(StoreDetailLocatorActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(StoreDetailLocatorActivity::class.java, next).setup().get()
        assertTrue(details.texts().contains("Grill House Ayala"))
    }
}
