/*
 * Follows the forgot-password flow against the local backend. requestLink fills the e-mail on
 * ForgotPasswordActivity and taps reset. The success path then takes the link the backend recorded
 * as mailed, opens it through SplashActivity as a view intent, and sets the new password on the
 * screen the splash starts. The failure tests read the dialog shown instead: an unknown address, a
 * stopped backend and no network at all.
 */
package ph.valvato.mcdelivery.view.login

import android.content.Intent
import android.net.Uri
import android.view.View
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.ActivityForgotChangePasswordBinding
import ph.valvato.mcdelivery.databinding.ActivityForgotPasswordBinding
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.splash.SplashActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest
import ph.valvato.mcdelivery.view.splash.StartRunTest.Companion.awaitMain

/** Forgot password: the reset link is mailed, opened through the splash, and sets a new password. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    private fun requestLink(email: String): ForgotPasswordActivity {
        StartRunTest.deviceReady()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val binding = forgot.binding as ActivityForgotPasswordBinding
        binding.emailEditText.setText(email)
        // The typed e-mail must have enabled the button. Otherwise the click would do nothing and
        // the later waits would not end.
        assertTrue(binding.resetPasswordButton.isEnabled)
        binding.resetPasswordButton.performClick()
        return forgot
    }

    @Test
    fun `the mailed reset link sets the new password and leads to log-in`() {
        val forgot = requestLink("maria@example.com")
        assertEquals(ForgotCheckEmailActivity::class.java.name, awaitMain { shadowOf(forgot).nextStartedActivity }.component?.className)

        val link = StartRunTest.backend.state().lastMail("maria@example.com")
        // ACTION_VIEW with the link's Uri is how a tapped link reaches the app, so the splash
        // routes it as it would from mail.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val open = awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(ForgotChangePasswordActivity::class.java.name, open.component?.className)

        // The intent the splash started is reused, so the change screen gets whatever reset data
        // the splash put into it.
        val change = Robolectric.buildActivity(ForgotChangePasswordActivity::class.java, open).setup().get()
        val binding = change.binding as ActivityForgotChangePasswordBinding
        binding.passwordEditText.setText("NewSecret#24")
        binding.confirmPasswordEditText.setText("NewSecret#24")
        // The button enables once both fields are checked, which may happen later than the setText
        // calls.
        StartRunTest.awaitMain { binding.changePasswordButton.isEnabled.takeIf { it } }
        binding.changePasswordButton.performClick()

        awaitMain { dialogTexts().takeIf { "Password changed successfully!" in it } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pos).performClick()
        // nextStartedActivity is read straight after the click, so the dialog's button must start
        // the log-in screen without delay.
        assertEquals(LoginActivity::class.java.name, shadowOf(change).nextStartedActivity.component?.className)
        assertEquals("NewSecret#24", StartRunTest.backend.state().user("maria@example.com")!!["password"].asString)
    }

    @Test
    fun `an unknown address is told so and stays on the form`() {
        val forgot = requestLink("nobody@example.com")
        awaitMain { dialogTexts().takeIf { "Email address does not exist." in it } }
        // This is checked after the dialog appears, so the request has answered before the absence
        // of navigation is asserted.
        assertNull(shadowOf(forgot).nextStartedActivity)
    }

    @Test
    fun `with the server unreachable the reset request says so`() {
        // The port is kept so the replacement server comes up at the same address the tests were
        // using.
        val port = StartRunTest.backend.port()
        StartRunTest.backend.stop()
        try {
            requestLink("maria@example.com")
            awaitMain { dialogTexts().takeIf { "No internet connection, please try again" in it } }
        } finally {
            // Reassigning the shared field in finally leaves a running server for the next tests
            // and for stopBackend, even if the wait above fails.
            StartRunTest.backend = BackendServer.start(port)
        }
    }

    @Test
    fun `offline, the new password is not sent and the indicator stops`() {
        // no deviceReady(): the app's connection check finds no network
        val change = Robolectric.buildActivity(ForgotChangePasswordActivity::class.java).setup().get()
        val binding = change.binding as ActivityForgotChangePasswordBinding
        binding.passwordEditText.setText("NewSecret#24")
        binding.confirmPasswordEditText.setText("NewSecret#24")
        awaitMain { binding.changePasswordButton.isEnabled.takeIf { it } }
        binding.changePasswordButton.performClick()

        awaitMain { dialogTexts().takeIf { "Uh-oh, no network detected" in it } }
        // The indicator shown for the attempt must be hidden again once the no-network dialog is
        // up.
        assertNotEquals(View.VISIBLE, binding.progressIndicator.visibility)
    }
}
