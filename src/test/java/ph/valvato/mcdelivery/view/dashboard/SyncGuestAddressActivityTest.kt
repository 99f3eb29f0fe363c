/*
 * Checks that SyncGuestAddressActivity, opened for an account after a guest session, replaces one
 * of the account's addresses with the guest's and then moves on. The test seeds a guest and then a
 * user session and stores the guest's address and coordinates locally. It then confirms the
 * replacement through the dialog and reads the backend's record of the account to see which
 * addresses are still live.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.content.Context
import android.widget.Button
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
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardSession.awaitMain
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity

/** After log-in, an account with no room for the guest's address replaces one of its own with it. */
@RunWith(RobolectricTestRunner::class)
class SyncGuestAddressActivityTest {
    /**
     * A new rule per test, so server state from one test never reaches another.
     */
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theChosenAddressIsReplacedByTheGuestsAndTheDashboardOpens() {
        // The guest session comes first, then the user session, matching a log-in after browsing
        // as a guest.
        DashboardSession.guest(app)
        DashboardSession.user(app)
        // runBlocking waits for the suspending save, so the address is stored before the activity
        // is built.
        runBlocking { UserRepository(app).saveUserAddressConfirm("12 Guest Street, Poblacion, Makati") }
        // commit writes the coordinates synchronously, so they are on disk before the activity
        // reads them.
        app.getSharedPreferences("user_location", Context.MODE_PRIVATE).edit()
            .putString("guest_latitude", "14.5650").putString("guest_longitude", "121.0300").commit()

        val activity = Robolectric.buildActivity(SyncGuestAddressActivity::class.java).setup().get()
        val replace = activity.findViewById<Button>(R.id.replaceAddressButton)
        // Waits for the screen to enable the button before tapping it.
        awaitMain { replace.takeIf { it.isEnabled } }
        replace.performClick()
        // btn_pos is the confirming button of the dialog that the replace tap shows.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_pos).performClick()

        val next = awaitMain { shadowOf(activity).nextStartedActivity }
        // Either screen may come next, so both class names are accepted by their suffix.
        assertTrue(next.component!!.className.endsWith("PostNotificationPermissionActivity") || next.component!!.className.endsWith("DashboardHomeActivity"))
        // Addresses whose delisted flag is "1" are dropped, and the rest are compared by label.
        // Only the guest's address must be left.
        val addresses = backend.server.state().user("juan@example.com")!!.getAsJsonArray("addresses")
            .map { it.asJsonObject }.filter { it.get("delisted").asString != "1" }.map { it.get("address_label").asString }
        assertEquals(listOf("12 Guest Street, Poblacion, Makati"), addresses)
    }
}
