package ph.valvato.mcdelivery.view.dashboard

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardSession.awaitMain
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
class DashboardHomeActivityTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun DashboardHomeActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun aGuestSeesTheMenuCategoriesOnHome() {
        DashboardSession.guest(app)
        val activity = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()

        val categories = awaitMain {
            ((activity.shown() as? HomeFragment)?.binding?.menusRV?.adapter as RecyclerView.Adapter<*>?)?.itemCount?.takeIf { it > 0 }
        }

        assertTrue(categories > 0)
        assertEquals("Deliver to Ayala Triangle Gardens, Makati", (activity.binding as ActivityDashboardHomeBinding).appbarView.addressTextView.text.toString())
    }
}
