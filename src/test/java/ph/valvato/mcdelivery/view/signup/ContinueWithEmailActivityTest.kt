/*
 * Registers accounts through the email sign-up screen against the class-wide backend and checks
 * where the app goes next. A shared helper fills every field, ticks both consent boxes and clicks
 * create. The first test follows the result to the verify screen and the backend's outbox. The
 * second opens the mailed link through the splash twice: first it verifies the account, then it
 * reaches the already-verified message.
 */
package ph.valvato.mcdelivery.view.signup

import android.content.Intent
import android.net.Uri
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.databinding.ActivityContinueWithEmailBinding
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.splash.SplashActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest

/** Sign-up with email as a user does it: fill the form, accept the terms, create the account. */
@RunWith(RobolectricTestRunner::class)
class ContinueWithEmailActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    /**
     * Marks Wi-Fi as connected first, then fills the form with one matching password pair and both
     * boxes ticked. The assertion that the button is enabled makes a rejected field fail here
     * rather than show up later as a missing next screen.
     */
    private fun signUp(email: String): ContinueWithEmailActivity {
        StartRunTest.deviceReady()
        val signUp = Robolectric.buildActivity(ContinueWithEmailActivity::class.java).setup().get()
        val binding = signUp.binding as ActivityContinueWithEmailBinding
        binding.firstNameEditText.setText("Ana")
        binding.lastNameEditText.setText("Reyes")
        binding.emailEditText.setText(email)
        binding.mobileNumberEditText.setText("+63 9171112222")
        binding.passwordEditText.setText("Secret#2024a")
        binding.confirmPasswordEditText.setText("Secret#2024a")
        binding.checkboxConsent.isChecked = true
        binding.checkboxToSPP.isChecked = true
        assertTrue(binding.createAccountButton.isEnabled)
        binding.createAccountButton.performClick()
        return signUp
    }

    @Test
    fun `continue with email registers the account and opens the verify screen`() {
        val signUp = signUp("ana@example.com")

        // Awaited because registration completes off the main thread; awaitMain idles the main
        // looper until an activity has been started.
        val next = StartRunTest.awaitMain { shadowOf(signUp).nextStartedActivity }
        assertEquals(VerifyEmailActivity::class.java.name, next.component?.className)
        assertEquals("ana@example.com", next.getStringExtra("user_email"))
        // the backend sent the verification mail
        assertTrue(StartRunTest.outbox().contains("ana@example.com"))
    }

    @Test
    fun `the mailed link verifies the account once`() {
        // Uses a different address from the other test, since the backend and its accounts last
        // for the whole class.
        val signUp = signUp("leo@example.com")
        StartRunTest.awaitMain { shadowOf(signUp).nextStartedActivity }
        // The link last mailed to this address is opened as a VIEW intent, the way tapping it
        // would open the app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(StartRunTest.backend.state().lastMail("leo@example.com")))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val next = StartRunTest.awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(VerifyEmailSuccessActivity::class.java.name, next.component?.className)
        assertTrue(StartRunTest.backend.state().user("leo@example.com")!!["verified"].asBoolean)

        // Opens the same link a second time; awaitMain fails after its 30 s timeout unless the
        // already-verified text shows in a dialog.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        StartRunTest.awaitMain { dialogTexts().takeIf { "Your email address is already verified. Please log in." in it } }
    }
}
