/*
 * Checks log-out from the account tab: after signIn, the dashboard is opened on the profile
 * destination and the account fragment's log-out button is clicked. Success means three things:
 * OnboardingActivity is started, the backend refuses the old token, and the remain_home preference
 * reads false. profileStatus sends its own POST with that token, so the check sees the server's
 * view of the session rather than the app's.
 */
package ph.valvato.mcdelivery.view.onboarding

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.databinding.FragmentAccountBinding
import ph.valvato.mcdelivery.view.account.shownFragment
import ph.valvato.mcdelivery.view.account.signIn
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.AccountFragment
import ph.valvato.mcdelivery.view.splash.StartRunTest
import ph.valvato.mcdelivery.view.splash.StartRunTest.Companion.awaitMain

/** Log out from the account tab: the backend ends the session and the app returns to onboarding. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()

        /** The HTTP status the backend answers a profile read with [token]: 406 once the session is gone. */
        fun profileStatus(token: String): Int =
            (URL(StartRunTest.backend.url() + "api/v2/auth/logicGetUserProfile").openConnection() as HttpURLConnection).run {
                // doOutput must be set before the body is written, or the output stream cannot be
                // opened.
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Authorization", "Bearer $token")
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write("{}".toByteArray()) }
                // Reading responseCode sends the request and returns the status without throwing,
                // 4xx codes included.
                responseCode
            }
    }

    @Test
    fun `log out ends the session and returns to onboarding`() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        // The token is read before the click so it can be tried against the backend afterwards.
        val token = SessionManager(app).fetchAuthToken()!!
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        dashboard.redirectToFragment(R.id.profile_fragment)
        val account = dashboard.shownFragment<AccountFragment>(R.id.homeNavHostFragment)

        (account.binding as FragmentAccountBinding).logOutButton.performClick()

        // This is not awaited, because the click itself starts onboarding.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
        // The backend may end the session after the screen changes, so the profile read is retried
        // until it answers 406.
        awaitMain { profileStatus(token).takeIf { it == 406 } }
        // Because the default is true, a false result means the flag was written false, not merely
        // absent.
        assertFalse(app.getSharedPreferences("remain_home_state", Context.MODE_PRIVATE).getBoolean("remain_home", true))
    }
}
