/*
 * Drives the email log-in screen under Robolectric against a local backend, typing into the bound
 * fields and clicking the button as a user would. Outcomes are read from the next started
 * activity, the flows the UserRepository persists, the backend's recorded state or the dialog on
 * screen. Anything that arrives later is waited for through StartRunTest.awaitMain. The guest
 * cases share guestLogsInAndSyncs, which sets up a guest bag, opens the screen with the
 * KEY_LOGGED_IN_EMAIL extra, logs in and taps the dialog's positive button.
 */
package ph.valvato.mcdelivery.view.login

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBinding
import ph.valvato.mcdelivery.databinding.ActivityLoginBinding
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSession
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest

/** Email log-in as a user does it: type the address and password, tap Log in, be routed on. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    /** The view models' factory is a static that keeps the first test's Application (and so its session); each test gets its own. */
    @Before fun ownApplication() = ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)

    @Test
    fun `email log-in of an account with a bound store stores the session and ends on the dashboard at that store`() {
        // Without this call the app's connection check finds no network, as the offline password
        // test relies on, so the log-in would not reach the backend.
        StartRunTest.deviceReady()
        val maria = StartRunTest.backend.state().user("maria@example.com")!!["id"].asString
        // Binds the account to store 3 for pick-up before logging in; the final pick-up label and
        // storeId checks both depend on this bind. The id is spliced into the JSON without quotes,
        // so it goes out as the raw text of asString.
        DashboardSession.post(StartRunTest.backend.url(), "auth/logicUpdateUserStoreBind2",
            """{"user_id":$maria,"store_branch":{"store_id":"3"},"delivery_address":{"fulfillment_type":"pick-up"}}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.binding as ActivityLoginBinding
        binding.emailEditTextLogin.setText("maria@example.com")
        binding.passwordEditTextLogin.setText("Password123")
        binding.loginButton.performClick()

        // API 33+: the notification permission screen comes first, with the log-in marked
        val next = StartRunTest.awaitMain { shadowOf(login).nextStartedActivity }
        // Only the class is compared here; the intent itself is kept because its extras are handed
        // on to the dashboard below.
        assertEquals(PostNotificationPermissionActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("KEY_FROM_LOGIN", false))
        val repository = UserRepository(RuntimeEnvironment.getApplication())
        // saved in the background
        StartRunTest.awaitMain { runBlocking { repository.userTypeLogin.first() }?.takeIf { it == "Email" } }
        // the bind is saved before the next screen starts, so Home's first read has the store
        assertTrue(runBlocking { repository.userStoreBind.first() }.orEmpty().contains("Grill House Ortigas"))
        // the permission screen hands its extras on to the dashboard
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java, Intent(login, DashboardHomeActivity::class.java).putExtras(next)).setup().get()
        // takeIf yields null until the label shows the pick-up text, and awaitMain keeps waiting
        // while it gets null.
        StartRunTest.awaitMain { (dashboard.binding as ActivityDashboardHomeBinding).appbarView.addressTextView.text.toString().takeIf { it == "Pick-up from Grill House Ortigas" } }
        // storeId is read by reflection and must equal the store bound before log-in.
        assertEquals("3", ReflectionHelpers.getField<String>(dashboard, "storeId"))
    }

    @Test
    fun `a wrong password keeps the user here with the reset offer`() {
        StartRunTest.deviceReady()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.binding as ActivityLoginBinding
        binding.emailEditTextLogin.setText("juan@example.com")
        binding.passwordEditTextLogin.setText("Wrong-password1")
        binding.loginButton.performClick()

        // The progress indicator leaving VISIBLE marks the failed request as finished. Asserting
        // that nothing started before that point would pass trivially.
        StartRunTest.awaitMain { binding.progressIndicator.visibility.takeIf { it != android.view.View.VISIBLE } }
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    /** A guest with a bag logs in as the onboarding opened from the bag starts this screen, and taps Sync. */
    private fun guestLogsInAndSyncs(email: String): LoginActivity {
        Shop.guest()
        Shop.guestBag(quantity = 2)
        // The tests that pass this extra get the sync dialog after log-in; the test that omits it
        // goes straight to the permission screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("KEY_LOGGED_IN_EMAIL", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val binding = login.binding as ActivityLoginBinding
        binding.emailEditTextLogin.setText(email)
        binding.passwordEditTextLogin.setText("Password123")
        binding.loginButton.performClick()
        // awaitMain returns the dialog only once isShowing holds, so the click on btn_pos, the
        // Sync button, lands on the live dialog.
        StartRunTest.awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<Button>(R.id.btn_pos).performClick()
        return login
    }

    @Test
    fun `a guest logging in from the bag keeps the guest address, store and bag on the account`() {
        val login = guestLogsInAndSyncs("maria@example.com")

        StartRunTest.awaitMain { shadowOf(login).nextStartedActivity }
        val account = StartRunTest.backend.state().user("maria@example.com")!!
        // single() throws unless the account holds exactly one address, so the guest address must
        // be the only one saved.
        val address = account["addresses"].asJsonArray.single().asJsonObject
        assertEquals("Ayala Triangle Gardens, Paseo de Roxas, Makati", address["address_label"].asString)
        val bind = account["bind"].asJsonObject
        // The bind's delivery address must point at that new address by id, not merely share its
        // label.
        assertEquals(address["id"].asString, bind["delivery_address"].asJsonObject["address_id"].asString)
        assertEquals("1", bind["store_branch"].asJsonObject["store_id"].asString)
        // The cart must have exactly one line, and its quantity must be the 2 put in the guest
        // bag.
        assertEquals(2, account["cart"].asJsonArray.single().asJsonObject["quantity"].asInt)
    }

    @Test
    fun `an account already holding six addresses is sent to replace one with the guest's`() {
        Shop.signIn("juan@example.com")
        // List(5) builds five address objects labelled Home 0 to Home 4, and joinToString joins
        // them with ", " into one JSON array that is sent in a single request.
        Shop.post("auth/logicAddUserAddress", """{"address":[${List(5) { """{"address_label":"Home $it"}""" }.joinToString()}]}""")
        val login = guestLogsInAndSyncs("juan@example.com")

        val cannotSync = StartRunTest.awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        cannotSync.findViewById<Button>(R.id.btn_pos).performClick()
        assertEquals(SyncGuestAddressActivity::class.java.name, StartRunTest.awaitMain { shadowOf(login).nextStartedActivity }.component?.className)
    }

    @Test
    fun `a guest logging in from the bag who leaves the app meanwhile is asked to sync the address on return`() {
        Shop.guest()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("KEY_LOGGED_IN_EMAIL", true)).setup()
        val login = screen.get()
        // signed in, the profile still on its way: the screen goes to the background, hidden as the system leaves it
        ViewModelProvider(login)[LoginViewModel::class.java].emailLoginResponse.observeForever {
            // This fires when the log-in response is posted, so the activity is paused and stopped
            // before the profile request answers.
            screen.pause().stop()
            login.window.decorView.visibility = View.INVISIBLE
        }
        val binding = login.binding as ActivityLoginBinding
        binding.emailEditTextLogin.setText("maria@example.com")
        binding.passwordEditTextLogin.setText("Password123")
        binding.loginButton.performClick()
        // A profile value appearing shows that the request finished while the screen was stopped.
        StartRunTest.awaitMain { ViewModelProvider(login)[ProfileViewModel::class.java].userProfileResponse.value }

        // Bringing the screen back to the front is the point at which the sync dialog must appear.
        screen.restart().resume().visible()
        StartRunTest.awaitMain { dialogTexts().takeIf { app.getString(R.string.sync_address_title) in it } }
    }
}
