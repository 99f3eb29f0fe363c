/*
 * Tests the account tab in two roles, opening it each time through DashboardHomeActivity's
 * navigation. For a signed-in user, each menu item must start its activity, and that activity,
 * built from the intent, must not finish at once. For a guest, the same items show a log-in prompt
 * and start nothing, and the address item's positive button leads to onboarding. The accountTab
 * helper also stores the dashboard, so started activities can be read from its shadow.
 */
package ph.valvato.mcdelivery.view.account

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ph.valvato.mcdelivery.databinding.FragmentAccountBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSession
import ph.valvato.mcdelivery.view.dashboard.myaccount.AboutActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.AccountFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

/** Account tab: a signed-in user opens the account screens from it; a guest is asked to log in. */
@RunWith(RobolectricTestRunner::class)
class AccountHubTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Set by accountTab; the tests read the activities it starts through its shadow.
     */
    private lateinit var dashboard: DashboardHomeActivity

    /**
     * Opens the profile destination and waits until the account fragment is resumed there.
     */
    private fun accountTab(): AccountFragment {
        dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        dashboard.redirectToFragment(R.id.profile_fragment)
        return dashboard.shownFragment(R.id.homeNavHostFragment)
    }

    @Test
    fun aSignedInUserOpensTheAccountScreens() {
        signIn()
        val account = accountTab().binding as FragmentAccountBinding
        // The log-out button gets its listener only once the fragment has finished binding, so the
        // test waits for that before clicking.
        awaitMain { account.logOutButton.hasOnClickListeners().takeIf { it } }

        // Each menu item is paired with the activity its click must start.
        for ((item, screen) in listOf<Pair<View, Class<out Activity>>>(
            account.mtvMyContactNumberListMenu to ContactNumberActivity::class.java,
            account.mtvMySeniorPwdDiscountMenu to SeniorPwdDiscountActivity::class.java,
            account.aboutLabel to AboutActivity::class.java,
        )) {
            item.performClick()
            val next = shadowOf(dashboard).nextStartedActivity
            assertEquals(screen.name, next.component?.className)
            // The cast is needed because buildActivity needs a Class of Activity, not one with a
            // wildcard bound.
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(screen as Class<Activity>, next).setup().get()
            // A screen that rejected its input or session would already be finishing.
            assertFalse(opened.isFinishing)
        }
    }

    @Test
    fun aGuestIsAskedToLogInForAccountFeatures() {
        // Makes the session a guest one before the dashboard is built.
        DashboardSession.guest(RuntimeEnvironment.getApplication())
        val fragment = accountTab()
        val account = fragment.binding as FragmentAccountBinding
        // Waits until the fragment has read the guest state.
        awaitMain { fragment.isGuest.takeIf { it } }
        // Guests are not offered log-out.
        assertFalse(account.logOutButton.isShown)

        // Both items must stop at the same prompt instead of opening their screens.
        for (item in listOf(account.mtvMyContactNumberListMenu, account.mtvDeleteMyAccount)) {
            item.performClick()
            val modal = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertTrue("Please log in to enjoy this exclusive feature." in dialogTexts())
            // Nothing was started; the prompt is all the click produced.
            assertEquals(null, shadowOf(dashboard).nextStartedActivity)
            // Closes the prompt with btn_neg, so the next click opens a new one.
            modal.findViewById<View>(R.id.btn_neg).performClick()
        }
        account.mtvMyAddressMenu.performClick()
        // For the address item, btn_pos on the prompt sends the guest to onboarding.
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btn_pos).performClick()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }
}
