/*
 * Drives the dashboard home screen under Robolectric and checks the store options dialog that the
 * app bar's address bar opens. Each test seeds an account, builds DashboardHomeActivity, and waits
 * until HomeFragment is the nav host's primary navigation fragment before tapping. The sheet is
 * taken as the latest dialog that is still showing. Its label text is awaited rather than read at
 * once, because it fills in after the dialog appears.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.view.View
import android.widget.TextView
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
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardSession.awaitMain
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.location.SelectStoreActivity

/** The store options sheet that the address bar on Home opens. */
@RunWith(RobolectricTestRunner::class)
class StoreOptionsSheetTest {
    /**
     * JUnit builds a fresh instance of the class for every test method, so each test gets a new
     * rule.
     */
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theStoreOptionsSheetChangesTheAddressOrTheStoreOfTheAccount() {
        // Seeds a signed-in account before the activity is built, so the dashboard starts with it.
        DashboardSession.user(app)
        val activity = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        val bar = (activity.binding as ActivityDashboardHomeBinding).appbarView
        // The lambda yields null until the nav host's primary navigation fragment is a
        // HomeFragment. The taps below come only after that.
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)?.childFragmentManager?.primaryNavigationFragment as? HomeFragment }

        bar.addressBar.performClick()
        // takeIf filters out a dialog that exists but is no longer showing. sheet is a var because
        // the second tap opens a new dialog.
        var sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Only the prefix is checked here, because the address after it comes from the account's
        // data.
        awaitMain { sheet.findViewById<TextView>(R.id.orderTypeLabel).text.toString().takeIf { it.startsWith("Deliver to ") } }
        assertTrue(sheet.findViewById<TextView>(R.id.storeAddressLabel).text.isNotBlank())
        // Changing the order type starts SelectAddressActivity, dismisses the sheet and leaves the
        // dashboard running.
        sheet.findViewById<View>(R.id.changeOrderType).performClick()
        assertEquals(SelectAddressActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(!sheet.isShowing && !activity.isFinishing)

        bar.addressBar.performClick()
        sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<View>(R.id.changeStoreAddress).performClick()

        // nextStartedActivity removes the intent it returns, so this read yields the store screen
        // and not the address screen from the first tap.
        val change = shadowOf(activity).nextStartedActivity
        assertEquals(SelectStoreActivity::class.java.name, change.component!!.className)
        // The latitude travels as a string and is compared as text, so its format matters as well
        // as its value.
        assertEquals("14.5571", change.getStringExtra("map_latitude"))
        // Unlike changing the order type, changing the store finishes the dashboard.
        assertTrue(change.getBooleanExtra("isFromDashboard", false) && activity.isFinishing)
    }

    @Test
    fun aDeliveryBindInCapitalsReadsDeliverTo() {
        // The fulfilment is written "Delivery" with a capital letter, and the sheet must still
        // read it as delivery.
        Shop.signIn(fulfilment = "Delivery")
        val activity = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)?.childFragmentManager?.primaryNavigationFragment as? HomeFragment }

        (activity.binding as ActivityDashboardHomeBinding).appbarView.addressBar.performClick()
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Waits until the label starts with "Deliver", then checks the whole line, address
        // included.
        val label = awaitMain { sheet.findViewById<TextView>(R.id.orderTypeLabel).text.toString().takeIf { it.startsWith("Deliver") } }
        assertEquals("Deliver to Ayala Triangle Gardens, Paseo de Roxas, Makati", label)
    }
}
