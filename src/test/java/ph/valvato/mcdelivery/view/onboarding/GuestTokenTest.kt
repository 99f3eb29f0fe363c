package ph.valvato.mcdelivery.view.onboarding

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.valvato.mcdelivery.base.await
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.repositories.TermsAndPolicyRepository

/** "Continue as guest": the guest token the app asks the backend for opens a session there. */
@RunWith(RobolectricTestRunner::class)
class GuestTokenTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aGuestTokenFromTheBackendIsKeptInTheSessionAndAcceptedOnTheNextCall() = runBlocking {
        val viewModel = OnboardingViewModel(app)

        viewModel.postGuestRequestToken()
        val guest = viewModel.userIdRefreshTokenResponse.await()!!

        assertEquals(200, guest.status)
        // Stored as the onboarding screen stores it on this answer.
        val sessionManager = SessionManager(app)
        sessionManager.saveAuthToken(guest.accessToken)
        sessionManager.saveGidToken(guest.gid)
        assertTrue(TermsAndPolicyRepository(app).getPrivacyPolicy().isSuccessful)
        // The backend took the token as it is: no 406, so no refresh replaced it.
        assertEquals(guest.accessToken, sessionManager.fetchAuthToken())
    }
}
