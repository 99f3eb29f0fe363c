/*
 * Drives DashboardHomeActivity under Robolectric after DashboardSession has built a guest or
 * signed-in state through BackendRule's server. Tests launch the dashboard and use awaitMain to
 * wait for the fragment the nav host shows. They then switch tabs, call the activity's redirect
 * and link methods, or change server state, and check the app bar, Home or the next started
 * intent. Some tests post to the account with DashboardSession.post before launch, so the
 * dashboard reads that data on start. The last two tests cover teardown and recreation.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardSession.awaitMain
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsFragment
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.menu.MenuFragment
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.order.OrdersFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardHomeActivityTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Robolectric gives each test its own application, and a new test instance reads it, so this
     * is the application the test's activities run in.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The visible tab is the nav host's primary navigation fragment. This is null until navigation
     * has placed a destination, and callers cast the result to the class they expect.
     */
    private fun DashboardHomeActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Casts the activity's binding to the generated dashboard binding, which holds the app bar and
     * the bottom navigation.
     */
    private val DashboardHomeActivity.bar get() = (binding as ActivityDashboardHomeBinding)

    /**
     * Gives null for a missing list, a missing adapter or zero rows, so awaitMain keeps waiting
     * until at least one row exists.
     */
    private fun RecyclerView?.count() = this?.adapter?.itemCount?.takeIf { it > 0 }

    /**
     * A null intent lets Robolectric build the activity with its default launch intent.
     */
    private fun launch(intent: Intent? = null) =
        Robolectric.buildActivity(DashboardHomeActivity::class.java, intent).setup().get()

    @Test
    fun aGuestSeesTheCategoriesCarouselAndSwimLanesOnHome() {
        DashboardSession.guest(app)
        val activity = launch()

        // Both the fragment class and a non-empty tile list must hold before home is returned, so
        // the assertions below see bound rows.
        val home = awaitMain { (activity.shown() as? HomeFragment)?.takeIf { it.binding.menusRV.count() != null } }

        // Seven category tiles are expected for the guest's store.
        assertEquals(7, home.binding.menusRV.count())
        awaitMain { home.binding.carouselSlider.adapter?.count?.takeIf { it > 0 } }
        awaitMain { home.binding.swimLaneRV.count() }
        // The address line shows the confirmed address that DashboardSession.guest saved, after
        // the delivery prefix.
        assertEquals("Deliver to Ayala Triangle Gardens, Makati", activity.bar.appbarView.addressTextView.text.toString())

        // the first slide links to its product, a bundle
        home.binding.carouselSlider.getChildAt(0).findViewById<View>(R.id.pagerImage).performClick()
        // Only the class of the shown fragment is checked, so any bundle detail screen ends the
        // wait.
        awaitMain { activity.shown() as? CategoryMealBundleDetailFragmentNested }
    }

    @Test
    fun homeGreetsTheUserAndTheTabsSwitchBetweenHomeMenuAndOrders() {
        DashboardSession.user(app)
        val activity = launch()
        val home = awaitMain { activity.shown() as? HomeFragment }
        // Only the end of the greeting is fixed, so whatever text comes before the comma is
        // accepted.
        awaitMain { home.binding.greetingsJuan.text.toString().takeIf { it.endsWith(", Juan! \uD83D\uDC4B") } }

        // Setting selectedItemId acts like a tap on that item, so navigation moves to the Menu
        // destination.
        activity.bar.bottomMainNavigation.selectedItemId = R.id.menuFragment
        // Waits for Menu's card list to have rows, so the switch to Orders starts from a loaded
        // Menu.
        awaitMain { (activity.shown() as? MenuFragment)?.binding?.menusCardsRV.count() }
        activity.bar.bottomMainNavigation.selectedItemId = R.id.orderFragment

        awaitMain { activity.shown() as? OrdersFragment }
        // currentFragment is the name the activity keeps for its tab, and it must name Orders.
        assertEquals("OrdersFragment", activity.currentFragment)
    }

    @Test
    fun theRedirectIdsOfOtherScreensOpenTheirTabsAndTheBag() {
        DashboardSession.user(app)
        val activity = launch()
        awaitMain { activity.shown() as? HomeFragment }

        // Each redirect id is paired with the tab class it must show. Two coupon ids and two order
        // ids check that different ids lead to the same tab.
        for ((id, tab) in listOf(R.id.menu_fragment to MenuFragment::class, R.id.couponFragment to CouponsFragment::class,
                R.id.orderStatusFragment to OrdersFragment::class, R.id.coupons_fragment to CouponsFragment::class,
                R.id.history_fragment to OrdersFragment::class)) {
            // Each redirect starts from the tab the previous one left, so the loop also moves
            // directly between non-Home tabs.
            activity.redirectToFragment(id)
            awaitMain { activity.shown()?.takeIf { tab.isInstance(it) } }
        }
        // The bag id changes no tab. It starts the checkout activity, which is read from the
        // queued intent below.
        activity.redirectToFragment(R.id.bottom_cart)

        // The !! makes the test fail with an exception if no activity was started.
        assertEquals(CheckOutMyBagActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGuestIsAskedToLogInInsteadOfSeeingOrders() {
        DashboardSession.guest(app)
        val activity = launch()
        awaitMain { activity.shown() as? HomeFragment }

        activity.bar.bottomMainNavigation.selectedItemId = R.id.orderFragment
        // isShowing skips an older dialog that is already closed, so only the prompt raised by
        // this tap ends the wait.
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

        // The shown fragment and the selected item both stay on Home, so the switch to Orders was
        // refused.
        assertTrue(activity.shown() is HomeFragment)
        assertEquals(R.id.dashboard_fragment, activity.bar.bottomMainNavigation.selectedItemId)
    }

    @Test
    fun aNotificationLinkForTheGuestsStoreOpensItsTabOnceHomeHasLoaded() {
        // The returned store supplies the id for the link's store list. For store id 5 the extra
        // would read [5].
        val store = DashboardSession.guest(app)
        launch() // a second start: Home reads the kept catalogue at once, before the dashboard's store observers have run
        // first() suspends until the repository's product list emits, so the second launch finds
        // the catalogue already stored.
        awaitMain { runBlocking { UserRepository(app).productListMealsDataResponse.first() } }
        val intent = Intent(app, DashboardHomeActivity::class.java)
            .putExtra("link", "link_to_page").putExtra("passed_data", "menu").putExtra("available_store_id_list", "[${store.storeId}]")

        // The second dashboard is started with the link while the first activity still exists.
        val activity = launch(intent)

        awaitMain { activity.shown() as? MenuFragment }
        // The activity clears the link extra once it has followed it.
        assertEquals(null, activity.intent.getStringExtra("link"))
    }

    @Test
    fun aProductLinkFollowedOnTheMenuTabOpensTheProductOverHome() {
        DashboardSession.user(app)
        val activity = launch()
        awaitMain { activity.shown() as? HomeFragment }
        activity.bar.bottomMainNavigation.selectedItemId = R.id.menuFragment
        awaitMain { activity.shown() as? MenuFragment }

        // Called directly with a product link for id 103 and no third argument, while the Menu tab
        // is shown.
        activity.redirectInAppBasedOnLinkReceived("specific_product", "103", null)

        // The product detail becomes the nav host's primary fragment in place of Menu.
        awaitMain { activity.shown() as? CategoryMealDetailFragmentNested }
    }

    @Test
    fun theCouponsRedirectShowsTheAccountsCoupons() {
        DashboardSession.user(app)
        // KEY_REDIRECT set to KEY_COUPONS_FRAGMENT opens the dashboard straight on the Coupons
        // tab.
        val activity = launch(Intent(app, DashboardHomeActivity::class.java).putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT"))

        val coupons = awaitMain { (activity.shown() as? CouponsFragment)?.binding?.couponsRV.count() }

        // At least two coupons are expected, because count() alone only rules out zero.
        assertTrue(coupons >= 2)
    }

    @Test
    fun theBagShowsHowManyItemsTheAccountHas() {
        // The cart line is posted to the server before launch, so the badge has to come from the
        // server's cart. Quantity 3 gives the text 3.
        val userId = DashboardSession.user(app)
        DashboardSession.post(backend.server.url(), "customerAddProductCart",
            """{"user_id":$userId,"food_menu_entry_id":101,"quantity":3,"is_alacarte":1,"food_alacarte":[{"food_alacarte_id":1101}]}""")

        val activity = launch()

        // Polled because the badge is filled after the cart answer arrives, not during setup.
        awaitMain { activity.bar.appbarView.bagCountTextView.text.toString().takeIf { it == "3" } }
    }

    @Test
    fun theOrderCardShowsTheStatusThatHomesLaterDeliveryCheckBrings() {
        // The order's step timing is set before the order is placed. Its status is then moved
        // explicitly with advanceOrder.
        backend.server.state().orderStepSeconds = 0
        val userId = DashboardSession.user(app)
        DashboardSession.post(backend.server.url(), "customerAddProductCart",
            """{"user_id":$userId,"food_menu_entry_id":101,"quantity":1,"is_alacarte":1,"food_alacarte":[{"food_alacarte_id":1101}]}""")
        // Places the order for the one-line cart, with store_details left empty.
        DashboardSession.post(backend.server.url(), "auth/logicCustomerDeliveryOrder3", """{"user_id":"$userId","store_details":{}}""")
        val activity = launch()
        // Waits until the track-order card is actually on screen, which happens only after Home
        // has the order list.
        val home = awaitMain { (activity.shown() as? HomeFragment)?.takeIf { it.binding.trackOrderCard.isShown } }
        assertEquals("Order being prepared", home.binding.trackingOrderStatus.text.toString())

        // the rider sets out; Home asks for the delivery status two minutes after it got the order list
        val orderId = backend.server.state().orders().single()["order_id"].asString
        // Three advances move the order from being prepared to the status the final wait expects.
        repeat(3) { backend.server.state().advanceOrder(orderId) }
        // idleFor moves the looper clock two minutes ahead and runs any delayed posts that fall
        // due, including Home's status check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))

        awaitMain { home.binding.trackingOrderStatus.text.toString().takeIf { it == "Delivery on its way" } }
    }

    @Test
    fun closingTheDashboardRightAfterHomeStopsDoesNotCrash() {
        DashboardSession.user(app)
        val screen = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup()
        awaitMain { screen.get().shown() as? HomeFragment }

        // Pauses, stops and destroys the activity straight after Home appears, while delayed posts
        // may still be queued.
        screen.pause().stop().destroy()

        // Running one second of queued and delayed main-thread work after destroy surfaces any
        // crash from callbacks that outlive the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theLocationPromptShownWhenTheDashboardIsRebuiltClosesWithoutACrash() {
        DashboardSession.user(app)
        val screen = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup()
        awaitMain { screen.get().shown() as? HomeFragment }
        // what Home asks of the dashboard once its address is known and no alert is left
        screen.get().run { showGuestChangeAddressDialog("You are ordering from {&}Makati{&}Check if this is the right address."); showConfirmLocation() }
        awaitMain { screen.get().supportFragmentManager.findFragmentByTag("ChangeAddressDialog") }

        // Recreation would normally restore the shown dialog fragment from the saved state.
        screen.recreate()

        // Waiting for Home on the new instance lets recreation finish before the fragment manager
        // is read.
        awaitMain { screen.get().shown() as? HomeFragment }
        // null means the dialog did not come back, and reaching this line means closing it threw
        // nothing.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("ChangeAddressDialog"))
    }
}
