/*
 * Drives the dashboard's order screens against the backend rule's server, whose state the tests
 * both change and read. Each test signs in through Shop and places orders by posting the
 * delivery-order request directly. Four advanceOrder calls on the server state move an order to
 * delivered. The first test opens the dashboard, switches the bottom navigation to the orders tab
 * and checks which screen each list row starts. The second opens a past order's details screen
 * directly and checks that re-ordering fills the server-side cart and opens the bag.
 */
package ph.valvato.mcdelivery.view.dashboard.order

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

/** The orders tab (ongoing and past orders) and a past order's details with re-order. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Fills the bag for the account first, then posts the order request for store 1 and returns
     * the id from the response's order_id field.
     */
    private fun placeOrder(userId: Int): String {
        Shop.addToBag(userId)
        return Shop.post("auth/logicCustomerDeliveryOrder3", """{"user_id":"$userId","store_details":{"store_id":"1"}}""")["order_id"].asString
    }

    /**
     * Four advances move a placed order from confirmed to delivered; the tracking tests see being
     * prepared after two and delivered after four.
     */
    private fun delivered(orderId: String) = repeat(4) { backend.server.state().advanceOrder(orderId) }

    /**
     * findViewHolderForAdapterPosition only finds bound rows, and the !! throws on null, so
     * Shop.layOut runs on the list first.
     */
    private fun firstRow(list: RecyclerView, id: Int): View {
        Shop.layOut(list)
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }

    @Test
    fun theOrdersTabListsOngoingAndPastOrdersAndOpensEach() {
        backend.server.state().orderStepSeconds = 0
        val userId = Shop.signIn()
        // One order is delivered, so it belongs in the past list, and the other stays ongoing;
        // each list should then hold exactly one row.
        val past = placeOrder(userId).also(::delivered)
        val ongoing = placeOrder(userId)
        val home = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        // The tabs are fragments inside the nav host, so the visible one is read from the host's
        // child fragment manager as its primary navigation fragment.
        val host = home.supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)!!.childFragmentManager
        val homeTab = Shop.await { host.primaryNavigationFragment as? HomeFragment }
        // Home's banner shows the ongoing order's status
        Shop.await { homeTab.binding.trackOrderCard.takeIf { it.isShown } }
        assertEquals("Order being prepared", homeTab.binding.trackingOrderStatus.text.toString())
        (home.binding as ActivityDashboardHomeBinding).bottomMainNavigation.selectedItemId = R.id.orderFragment

        // Waits until the orders tab is the primary fragment and its ongoing list holds at least
        // one row, since the lists fill after the screen appears.
        val orders = Shop.await { (host.primaryNavigationFragment as? OrdersFragment)?.takeIf { (it.binding.onGoingOrdersRV.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(1, orders.binding.onGoingOrdersRV.adapter!!.itemCount)
        assertEquals(1, orders.binding.pastOrdersRV.adapter!!.itemCount)
        firstRow(orders.binding.onGoingOrdersRV, R.id.onGoingOrderLayout).performClick()
        val track = Shop.await { shadowOf(home).nextStartedActivity }
        assertEquals(TrackOrderActivity::class.java.name, track.component?.className)
        // The tracking screen receives the ongoing order's id in the KEY_ORDER_ID extra, read here
        // by its literal name.
        assertEquals(ongoing, track.getStringExtra("KEY_ORDER_ID"))

        firstRow(orders.binding.pastOrdersRV, R.id.pastOrderLayout).performClick()
        val details = Shop.await { shadowOf(home).nextStartedActivity }
        assertEquals(PastOrdersActivity::class.java.name, details.component?.className)
        // A past row opens the details screen with the delivered order's id, not the ongoing one.
        assertEquals(past, details.getStringExtra(PastOrdersActivity.KEY_ORDER_ID))
    }

    @Test
    fun aPastOrderShowsItsDetailsAndReOrderPutsItsItemsBackInTheBag() {
        val userId = Shop.signIn()
        val orderId = placeOrder(userId).also(::delivered)
        // single() also checks that exactly one order exists on the server; its record supplies
        // the history id and the total.
        val order = backend.server.state().orders().single()
        val intent = Intent(RuntimeEnvironment.getApplication(), PastOrdersActivity::class.java)
            .putExtra(PastOrdersActivity.KEY_ORDER_ID, orderId)
            .putExtra(PastOrdersActivity.KEY_ORDER_HISTORY_ID, order["id"].asInt)
            .putExtra(PastOrdersActivity.KEY_IS_FROM_ORDER_LIST, true)
        val details = Robolectric.buildActivity(PastOrdersActivity::class.java, intent).setup().get()

        Shop.await { details.binding.orderId.text.toString().takeIf { it == "Order #$orderId" } }
        // Only the digits and dots of the shown price are kept, so a shown text of P 1,234.50
        // reduces to 1234.50, which must equal the server total formatted with two decimals.
        assertEquals(String.format("%.2f", order["total_amount"].asBigDecimal), details.binding.totalPrice.text.toString().filter { it.isDigit() || it == '.' })
        // The cart is empty before re-ordering, so the one entry afterwards can only come from the
        // re-order.
        assertEquals(0, backend.server.state().user("juan@example.com")["cart"].asJsonArray.size())

        details.binding.reOrderButton.performClick()
        val bag = Shop.await { shadowOf(details).nextStartedActivity }
        assertEquals(CheckOutMyBagActivity::class.java.name, bag.component?.className)
        assertEquals(1, backend.server.state().user("juan@example.com")["cart"].asJsonArray.size())
    }
}
