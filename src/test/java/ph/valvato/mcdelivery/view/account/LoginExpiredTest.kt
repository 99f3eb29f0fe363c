/*
 * Ends every session of the signed-in user at the backend while the device still holds its login,
 * then opens the profile so that its backend call is refused. The dialog that follows is answered
 * with its positive button. The checks are that onboarding is the next activity started and that
 * both stored login flags turn false.
 */
package ph.valvato.mcdelivery.view.account

import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.ProfileActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

/** Job 7, expiry: a session the backend has ended is told to the user, who is logged out. */
@RunWith(RobolectricTestRunner::class)
class LoginExpiredTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anEndedSessionShowsLoginExpiredAndBackToLoginLogsOut() {
        signIn()
        // Only the server's state changes here; the device still believes it is signed in.
        backend.server.state().endSessions("juan@example.com")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

        // the profile call is answered 401; the notice follows 3 s later
        awaitMain { dialogTexts().takeIf { app.getString(R.string.account_login_expired) in it } }
        // bPositive is the notice's back-to-login button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bPositive).performClick()

        // nextStartedActivity is null until the logout starts the next screen, so the wait repeats
        // until it is set.
        val next = awaitMain { shadowOf(profile).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        val user = UserRepository(app)
        // Both flags must read false: with either one true, takeIf gives null and the wait goes
        // on; with both false, it yields false, which is non-null and ends the wait.
        awaitMain { runBlocking { user.isLogin.first() || user.isLoginEmail.first() }.takeIf { !it } }
    }
}
