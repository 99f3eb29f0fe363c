/*
 * Runs OnboardingActivity's guest and Facebook paths against the local backend. The Facebook user
 * comes from facebook.user.* system properties set before the button is tapped. These properties
 * are process-wide, so facebookLogIn clears the name and e-mail keys first. open() builds a ready
 * screen, while guestAtCheckoutLogsIn opens it with KEY_LOGGED_IN and lets a test hook the
 * controller before the tap. The background cases stop the screen from an observer while sign-in
 * is in flight, then restart it and read the dialog shown on return; syncs confirms the sync
 * dialog and waits on backend state.
 */
package ph.valvato.mcdelivery.view.onboarding

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivityOnboardingBinding
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.NameActivity
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest
import ph.valvato.mcdelivery.view.splash.StartRunTest.Companion.awaitMain

/** The onboarding choices: order as guest, or log in with Facebook. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    /**
     * This repository is used both to clear stored data before each test and to read what a log-in
     * saved.
     */
    private val repository = UserRepository(RuntimeEnvironment.getApplication())

    /** The view-model factory and the preferences outlive a test (one per process): each test starts as a fresh install. */
    @Before fun freshInstall() = runBlocking {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        repository.clear()
    }

    private fun open(): Pair<OnboardingActivity, ActivityOnboardingBinding> {
        StartRunTest.deviceReady()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        return onboarding to onboarding.binding as ActivityOnboardingBinding
    }

    @Test
    fun `continue as guest opens a guest session and goes on to the permission screens`() {
        val (onboarding, binding) = open()
        binding.continueAsGuestButton.performClick()
        // btn_pos is the confirming button, and its label is checked before the click so that the
        // guest choice is what gets confirmed.
        val confirm = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<Button>(R.id.btn_pos)
        assertEquals("Continue", confirm.text)
        confirm.performClick()

        val next = awaitMain { shadowOf(onboarding).nextStartedActivity }
        assertEquals(PostNotificationPermissionActivity::class.java.name, next.component?.className)
        // saved in the background
        awaitMain { runBlocking { repository.userTypeLogin.first() }?.takeIf { it == "Guest" } }
        // The guest session is stored with user id "-1" rather than an account id.
        awaitMain { runBlocking { repository.userIdData.first() }?.takeIf { it == "-1" } }
    }

    @Test
    fun `facebook log-in signs the Facebook user up and goes on`() {
        // Sets the whole Facebook profile. Only facebookLogIn clears these keys, so later tests
        // see them unless they overwrite them.
        mapOf("id" to "fb-1001", "first_name" to "Lia", "last_name" to "Cruz", "email" to "lia@example.com")
            .forEach { (k, v) -> System.setProperty("facebook.user.$k", v) }
        val (onboarding, binding) = open()
        binding.continueWithFacebook.performClick()

        val next = awaitMain { shadowOf(onboarding).nextStartedActivity }
        assertEquals(PostNotificationPermissionActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("KEY_FROM_LOGIN", false))
        // The Facebook id is stored on the new account as fbId, and the account is found by the
        // e-mail Facebook gave.
        assertEquals("fb-1001", StartRunTest.backend.state().user("lia@example.com")!!["fbId"].asString)
    }

    /** Logs in with Facebook as the user of [profile]; the fields left out are ones Facebook doesn't give. */
    private fun facebookLogIn(vararg profile: Pair<String, String>): OnboardingActivity {
        // Only the optional keys are cleared, because every caller passes id. A key left from an
        // earlier test would otherwise supply a name or e-mail that this profile lacks.
        listOf("first_name", "last_name", "email").forEach { System.clearProperty("facebook.user.$it") }
        profile.forEach { (k, v) -> System.setProperty("facebook.user.$k", v) }
        val (onboarding, binding) = open()
        binding.continueWithFacebook.performClick()
        return onboarding
    }

    @Test
    fun `a Facebook user without names is asked for them, one without an e-mail is refused`() {
        val noNames = facebookLogIn("id" to "fb-1002", "email" to "noname@example.com")
        // Without names the account is still created, with an empty first name, and the user is
        // sent to NameActivity to give one.
        assertEquals(NameActivity::class.java.name, awaitMain { shadowOf(noNames).nextStartedActivity }.component?.className)
        assertEquals("", StartRunTest.backend.state().user("noname@example.com")!!["firstname"].asString)

        // The e-mail key was cleared, so this profile has none and sign-up must be refused.
        facebookLogIn("id" to "fb-1003", "first_name" to "Ana", "last_name" to "Reyes")
        awaitMain { dialogTexts().takeIf { texts -> texts.any { "doesn\u2019t have an email address" in it } } }
        assertEquals(null, StartRunTest.backend.state().user("Not exists"))
    }

    @Test
    fun `a guest logging in with Facebook at checkout who leaves the app meanwhile is asked to sync the address on return`() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        Shop.guest()
        mapOf("id" to "fb-1004", "first_name" to "Rey", "last_name" to "Santos", "email" to "rey@example.com")
            .forEach { (k, v) -> System.setProperty("facebook.user.$k", v) }
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent(app, OnboardingActivity::class.java).putExtra(OnboardingActivity.KEY_LOGGED_IN, true)).setup()
        val onboarding = screen.get()
        // signed in, the profile still on its way: the screen goes to the background, hidden as the system leaves it
        onboarding.viewModel.facebookLoginResponse.observeForever {
            // This runs when the Facebook log-in response is posted, taking the screen out of the
            // foreground before the profile read returns.
            screen.pause().stop()
            onboarding.window.decorView.visibility = View.INVISIBLE
        }
        (onboarding.binding as ActivityOnboardingBinding).continueWithFacebook.performClick()
        // A profile value shows that the read finished while the screen was stopped.
        awaitMain { ViewModelProvider(onboarding)[ProfileViewModel::class.java].userProfileResponse.value }

        // Returning the screen to the front is the point at which the sync dialog must appear.
        screen.restart().resume().visible()
        awaitMain { dialogTexts().takeIf { app.getString(R.string.sync_address_title) in it } }
    }

    /** A guest at checkout logs in with Facebook as [fbId]; [held] may hook the screen before the tap. */
    private fun guestAtCheckoutLogsIn(fbId: String, email: String, held: (ActivityController<OnboardingActivity>) -> Unit = {}): ActivityController<OnboardingActivity> {
        mapOf("id" to fbId, "first_name" to "Ana", "last_name" to "Lim", "email" to email).forEach { (k, v) -> System.setProperty("facebook.user.$k", v) }
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent(app, OnboardingActivity::class.java).putExtra(OnboardingActivity.KEY_LOGGED_IN, true)).setup()
        // held runs after setup but before the tap, so any observer it adds sees the whole log-in.
        held(screen)
        (screen.get().binding as ActivityOnboardingBinding).continueWithFacebook.performClick()
        return screen
    }

    @Test
    fun `a Facebook log-in whose profile cannot be read while the app is in the background says so on return`() {
        Shop.guest()
        val screen = guestAtCheckoutLogsIn("fb-1007", "cy@example.com") { screen ->
            val onboarding = screen.get()
            // as the profile is asked for, the account is closed elsewhere and the screen goes to the background
            ViewModelProvider(onboarding)[ProfileViewModel::class.java].isLoading.observeForever { loading ->
                if (loading == true && onboarding.window.decorView.visibility == View.VISIBLE) {
                    // Deleting the account as the profile load starts makes that read fail. The
                    // visibility check lets this run only on the first loading signal, since the
                    // window is hidden right after.
                    Shop.post("auth/logicRequestDeleteUserAccount", "{}")
                    screen.pause().stop()
                    onboarding.window.decorView.visibility = View.INVISIBLE
                }
            }
        }
        // Waits for the profile read to answer before the screen comes back.
        awaitMain { ViewModelProvider(screen.get())[ProfileViewModel::class.java].userProfileResponse.value }

        screen.restart().resume().visible()
        // The error is expected as a dialog once the screen is back in front.
        awaitMain { dialogTexts().takeIf { "Uh-oh, there seems to be a problem." in it } }
    }

    /** Taps Sync on the sync-address dialog; returns the account's store-bind address once it is the synced one, and closes the screen. */
    private fun syncs(screen: ActivityController<OnboardingActivity>, email: String): JsonObject {
        awaitMain { dialogTexts().takeIf { screen.get().getString(R.string.sync_address_title) in it } }
        // Counting the addresses before Sync lets the synced address be told apart as the one
        // added afterwards.
        val held = StartRunTest.backend.state().user(email)!!["addresses"].asJsonArray.size()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_pos).performClick()
        val bound = awaitMain {
            val account = StartRunTest.backend.state().user(email)!!
            // For example, with 2 addresses held, a third one appearing is taken as the synced
            // address; while the count stays 2, this is null.
            val synced = account["addresses"].asJsonArray.takeIf { it.size() > held }?.last()?.asJsonObject?.get("id")
            // Returns the bind's delivery_address only once its address_id equals that new
            // address's id; until then, null keeps awaitMain waiting.
            account["bind"].takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonObject("delivery_address")?.takeIf { it["address_id"] == synced }
        }
        // closed, so its observers don't act on later log-ins
        screen.pause().stop().destroy()
        return bound
    }

    @Test
    fun `a guest syncing the address at a Facebook log-in binds the account to the guest's address and order`() {
        Shop.guest()
        // This order type is what the bind must carry after the first sync.
        runBlocking { repository.saveOrderTypeGuest("pickup") }
        val bound = syncs(guestAtCheckoutLogsIn("fb-1006", "ana@example.com"), "ana@example.com")
        assertEquals("Ayala Triangle Gardens, Paseo de Roxas, Makati", bound["full_address"].asString)
        assertEquals("pickup", bound["fulfillment_type"].asString)

        // a later guest session syncs again: the account's bind, there already, is updated the same way
        Shop.guest()
        // Same Facebook account in a second guest session. No order type is saved this time, and
        // the bind is expected to read delivery.
        val updated = syncs(guestAtCheckoutLogsIn("fb-1006", "ana@example.com"), "ana@example.com")
        assertEquals("Ayala Triangle Gardens, Paseo de Roxas, Makati", updated["full_address"].asString)
        assertEquals("delivery", updated["fulfillment_type"].asString)
    }
}
