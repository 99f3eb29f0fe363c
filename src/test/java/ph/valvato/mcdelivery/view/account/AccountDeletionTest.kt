/*
 * Drives account deletion through the dashboard's account tab as a signed-in user, against a fresh
 * backend. The test opens the tab and taps "Delete my account". It confirms in the dialog, waits
 * for the success message and dismisses it. It then checks that no second error answer appears,
 * and that logging in with the same credentials is now refused.
 */
package ph.valvato.mcdelivery.view.account

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.FragmentAccountBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.AccountFragment

/** Account tab: "Delete my account", confirmed, deletes the account at the backend. */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aConfirmedDeletionRemovesTheAccount() {
        // Signs in the default user, whose e-mail and password the login at the end reuses.
        signIn()
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        dashboard.redirectToFragment(R.id.profile_fragment)
        val account = dashboard.shownFragment<AccountFragment>(R.id.homeNavHostFragment)

        (account.binding as FragmentAccountBinding).mtvDeleteMyAccount.performClick()
        // Waits for the confirmation dialog to be showing, then presses its btn_neg button to
        // confirm.
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btn_neg).performClick()

        awaitMain { dialogTexts().firstOrNull { it == "Your account has been deleted." } }
        // Dismissing the success message is what sets off the log-out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pos).performClick()
        // one confirm, one request: no second answer ("Account not found.") follows the log-out
        assertTrue(runCatching { awaitMain(3_000) { dialogTexts().firstOrNull { it == "Account not found." } } }.isFailure)
        val login = runBlocking {
            LoginRepository(RuntimeEnvironment.getApplication()).postEmailLogin(EmailLoginBody("juan@example.com", "Password123")).body()
        }
        // Any status other than 200 shows the backend no longer accepts this account.
        assertNotEquals(200, login?.status)
    }
}
