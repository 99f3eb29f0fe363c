package ph.valvato.mcdelivery.view.dashboard.home

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.account.shownFragment
import ph.valvato.mcdelivery.view.account.texts
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSession
import ph.valvato.mcdelivery.view.dashboard.DashboardSession.awaitMain

/** Job 33: an app alert published for Home shows there, one published once stays away once closed, and a tap on one follows its link. */
@RunWith(RobolectricTestRunner::class)
class HomeAlertTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun shownWith(text: String) =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && text in it.window!!.decorView.texts() }

    @Test
    fun aHomeAlertShowsOnceAndNotAfterItIsClosed() {
        DashboardSession.user(app)
        val id = backend.server.state().addAlert("Free delivery today", "<p>No delivery fee until midnight.</p>", "home", "home", true)
        Robolectric.buildActivity(DashboardHomeActivity::class.java).setup()

        awaitMain { shownWith("Free delivery today") }!!.findViewById<View>(R.id.btn_neg).performClick()
        val user = UserRepository(app)
        awaitMain { runBlocking { user.alertIdsPublishedOnce.first() }?.takeIf { "$id" in it.split(",") } }

        // alerts show in the order they were published: the next one opens where the first would have been
        backend.server.state().addAlert("New on the menu", "<p>Try the new spicy burger.</p>", "home", "order-history", false)
        // the stand-in answers nothing while its state is held, so the new home screen has read the closed id before the alerts come
        val dashboard = synchronized(backend.server.state()) {
            val shown = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
            val home = shown.shownFragment<HomeFragment>(R.id.homeNavHostFragment)
            val closedIds = HomeFragment::class.java.getDeclaredField("alertIds").apply { isAccessible = true }
            awaitMain { (closedIds.get(home) as String).takeIf { "$id" in it.split(",") } }
            shown
        }
        val next = awaitMain { shownWith("New on the menu") }!!
        assertTrue(shownWith("Free delivery today") == null)

        // the alert's body (banner and message) is what a user taps to follow its link
        assertTrue(ShadowView.clickOn(next.findViewById(R.id.layout_reload)))
        awaitMain { dashboard.findViewById<BottomNavigationView>(R.id.bottomMainNavigation).selectedItemId.takeIf { it == R.id.orderFragment } }
    }
}
