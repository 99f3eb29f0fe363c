/*
 * Follows an order on the tracking screen: its status steps, the rider tracker page, cancelling, a
 * failing deep link, the chat bubble and recreation. Orders are placed by posting directly to the
 * backend rule's server and then moved with advanceOrder on its state. The screen only sees a new
 * status when pullToRefresh invokes its refresh listener. highlighted reads the status step drawn
 * in black, and the tests poll it with Shop.await until the expected label appears.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.utils.BubbleUtils
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity

@RunWith(RobolectricTestRunner::class)
class TrackOrderTest {
    @get:Rule
    val backend = BackendRule()

    /** A cash order of the account [userId], with one item, at store 1. */
    private fun placeOrder(userId: Int): String {
        Shop.addToBag(userId)
        // The bag is filled before posting, and the order id comes back in the response's order_id
        // field.
        return Shop.post("auth/logicCustomerDeliveryOrder3", """{"user_id":"$userId","store_details":{"store_id":"1"}}""")["order_id"].asString
    }

    /**
     * Names the order in the KEY_ORDER_ID extra; callers add further extras when they need them.
     */
    private fun tracking(orderId: String) = Intent(RuntimeEnvironment.getApplication(), TrackOrderActivity::class.java)
        .putExtra(TrackOrderActivity.KEY_ORDER_ID, orderId)

    /** A cash order of the signed-in account, opened on the tracking screen. */
    private fun trackNewOrder(): Pair<String, TrackOrderActivity> {
        // Zeroed before the order is placed, as in every test here that reads the highlighted
        // step.
        backend.server.state().orderStepSeconds = 0
        val orderId = placeOrder(Shop.signIn())
        return orderId to Robolectric.buildActivity(TrackOrderActivity::class.java, tracking(orderId)).setup().get()
    }

    /** The label of the status step the screen highlights. */
    private fun highlighted(track: TrackOrderActivity): String? {
        // The lit step is told apart only by its text color, so a change to R.color.black_full or
        // to the highlight shows up here as no step found.
        val black = ContextCompat.getColor(track, R.color.black_full)
        return with(track.binding) {
            listOf(orderCurrentStatus, orderProcessedStatus, orderBeingPreparedStatus, orderDeliveryOnItsWayStatus, orderDeliveredStatus)
        }.firstOrNull { it.currentTextColor == black }?.let { (it as TextView).text.toString() }
    }

    /** Pull to refresh, as the user does to see the latest status. */
    private fun pullToRefresh(track: TrackOrderActivity) {
        // The listener sits in the private field mListener, and calling its onRefresh runs what a
        // swipe runs, which setRefreshing does not; if that field is renamed in the library,
        // getDeclaredField throws NoSuchFieldException.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(track.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun theOrderIsFollowedThroughItsStatusesUpToDelivery() {
        val (orderId, track) = trackNewOrder()
        // A fresh order highlights its first step, Order confirmed.
        assertEquals("Order confirmed", Shop.await { highlighted(track) })

        // Two advances reach Order being prepared, and at that step the screen also starts the
        // rider tracker.
        repeat(2) { backend.server.state().advanceOrder(orderId) }
        pullToRefresh(track)
        Shop.await { highlighted(track).takeIf { it == "Order being prepared" } }
        val rider = Shop.await { shadowOf(track).nextStartedActivity }
        assertEquals(RiderTrackingIFrameActivity::class.java.name, rider.component?.className)
        // The tracker address ends with tracker/ followed by the order id.
        assertTrue(rider.getStringExtra("riderUrl")!!.endsWith("tracker/$orderId"))
        // the rider page opens with the manifest's version in its user agent
        val page = Robolectric.buildActivity(RiderTrackingIFrameActivity::class.java, rider).setup().get().binding.riderTrackerWebview
        // The web view loads exactly the address it was handed in the extra.
        assertEquals(rider.getStringExtra("riderUrl"), shadowOf(page).lastLoadedUrl)
        assertTrue(page.settings.userAgentString.contains("/5.0.31 "))

        // Two more advances, four in all, reach Order delivered.
        repeat(2) { backend.server.state().advanceOrder(orderId) }
        pullToRefresh(track)
        Shop.await { highlighted(track).takeIf { it == "Order delivered" } }
    }

    @Test
    fun aCashOrderIsCancelledWithTheChosenReason() {
        val (orderId, track) = trackNewOrder()
        Shop.await { highlighted(track) }
        assertTrue(track.binding.cancelOrderButton.isShown)
        track.binding.cancelOrderButton.performClick()
        // The sheet is found by its fragment tag OrderCancel Bottom, which the recreate test also
        // looks up.
        val sheet = Shop.await { track.supportFragmentManager.findFragmentByTag("OrderCancel Bottom") as CancelOrderBottomSheet? }
        // Picks the second reason in the group, awaited because the sheet's view exists only after
        // the fragment is created.
        val reason = Shop.await { sheet.view?.findViewById<android.widget.RadioGroup>(R.id.radioGroup)?.getChildAt(1) as RadioButton? }
        reason.performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.cancelOrderButton).performClick()

        // After the cancel, the screen moves on to the past order details.
        val past = Shop.await { shadowOf(track).nextStartedActivity }
        assertEquals(PastOrdersActivity::class.java.name, past.component?.className)
        val order = backend.server.state().orders().first { it["order_id"].asString == orderId }
        assertEquals("Cancelled", order["status"].asString)
        // The server stores the reason as the chosen radio button's view id, written as a string.
        assertEquals(reason.id.toString(), order["cancel_reason"].asString)
    }

    @Test
    fun theRiderTrackerOpensOnceForEachStatusAnswer() {
        val (orderId, track) = trackNewOrder()
        Shop.await { highlighted(track) }
        repeat(2) { backend.server.state().advanceOrder(orderId) }
        pullToRefresh(track)
        // The first tracker start is awaited and then all starts recorded for the screen are
        // counted; a second start for the same status answer would make the count 2.
        Shop.awaitStarted(track, RiderTrackingIFrameActivity::class.java)
        assertEquals(1, Shop.started(track).count { it.component?.className == RiderTrackingIFrameActivity::class.java.name })
    }

    @Test
    fun aDeepLinkWhoseStatusCheckFailsLoadsTheOrderOnTryAgain() {
        backend.server.state().orderStepSeconds = 0
        val userId = Shop.signIn()
        // the link names the next order before the backend knows it, so its status check fails
        val first = placeOrder(userId).toInt()
        // Assumes order ids step evenly: with a first id of 101 and a second of 102, the link
        // names 103, the id the next order will get.
        val orderId = (2 * placeOrder(userId).toInt() - first).toString()
        val track = Robolectric.buildActivity(TrackOrderActivity::class.java, tracking(orderId).putExtra("KEY_IS_FROM_DEEPLINK", true)).setup().get()
        val problem = Shop.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Placing one more order must now return exactly the linked id, so the order exists by the
        // time the dialog's button is pressed.
        assertEquals(orderId, placeOrder(userId))

        // btn_pos is the try-again action; the status is then loaded again and the order's first
        // step shows.
        problem.findViewById<android.view.View>(R.id.btn_pos).performClick()
        assertEquals("Order confirmed", Shop.await { highlighted(track) })
    }

    @Test
    fun theChatBubbleStaysWhenTheScreenComesBackAtOnce() {
        // Overlay drawing is allowed and the bubble flag is cleared, so a running bubble
        // afterwards comes from this screen.
        ShadowSettings.setCanDrawOverlays(true)
        BubbleUtils.setRunning(false)
        val userId = Shop.signIn()
        runBlocking { UserRepository(RuntimeEnvironment.getApplication()).saveLoginEmailData("juan@example.com") }
        val screen = Robolectric.buildActivity(TrackOrderActivity::class.java, tracking(placeOrder(userId))).setup()
        Shop.await { BubbleUtils.isRunning().takeIf { it } }

        // Leaves and returns at once, with no looper time passing between stop and start.
        screen.pause().stop().start().resume()
        // Runs a second of main looper time, so work posted with a delay while the screen was
        // stopped has run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(BubbleUtils.isRunning())
    }

    @Test
    fun theCancelSheetShownWhenTheScreenIsRebuiltClosesWithoutACrash() {
        backend.server.state().orderStepSeconds = 0
        val screen = Robolectric.buildActivity(TrackOrderActivity::class.java, tracking(placeOrder(Shop.signIn()))).setup()
        Shop.await { highlighted(screen.get()) }
        screen.get().binding.cancelOrderButton.performClick()
        Shop.await { screen.get().supportFragmentManager.findFragmentByTag("OrderCancel Bottom") }

        // Rebuilding the activity with the sheet open restores its fragments from saved state.
        screen.recreate()

        assertEquals("Order confirmed", Shop.await { highlighted(screen.get()) })
        // After the rebuild the status shows again and no fragment carries the sheet's tag.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("OrderCancel Bottom"))
    }
}
