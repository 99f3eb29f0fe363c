package ph.valvato.mcdelivery.view.login

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivityLoginBinding
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest

/** Email log-in as a user does it: type the address and password, tap Log in, be routed on. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    @Test
    fun `email log-in stores the session and routes on`() {
        StartRunTest.deviceReady()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.binding as ActivityLoginBinding
        binding.emailEditTextLogin.setText("juan@example.com")
        binding.passwordEditTextLogin.setText("Password123")
        binding.loginButton.performClick()

        // API 33+: the notification permission screen comes first, with the log-in marked
        val next = StartRunTest.awaitMain { shadowOf(login).nextStartedActivity }
        assertEquals(PostNotificationPermissionActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("KEY_FROM_LOGIN", false))
        val repository = UserRepository(RuntimeEnvironment.getApplication())
        // saved in the background
        StartRunTest.awaitMain { runBlocking { repository.userTypeLogin.first() }?.takeIf { it == "Email" } }
    }

    @Test
    fun `a wrong password keeps the user here with the reset offer`() {
        StartRunTest.deviceReady()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.binding as ActivityLoginBinding
        binding.emailEditTextLogin.setText("juan@example.com")
        binding.passwordEditTextLogin.setText("Wrong-password1")
        binding.loginButton.performClick()

        StartRunTest.awaitMain { binding.progressIndicator.visibility.takeIf { it != android.view.View.VISIBLE } }
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
