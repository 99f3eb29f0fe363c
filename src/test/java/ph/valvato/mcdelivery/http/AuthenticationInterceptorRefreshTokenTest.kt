package ph.valvato.mcdelivery.http

import backend.BackendServer
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.repositories.TermsAndPolicyRepository

/**
 * The backend stand-in on a free loopback port, with the app's base-URL setting pointed at it. The
 * x-session key setting gets a random value: the stand-in does not check that header.
 */
class BackendRule : ExternalResource() {
    /**
     * Set in before(); tests reach it through the rule to stop the server or change its state.
     */
    lateinit var server: BackendServer

    override fun before() {
        // Port 0 makes the system choose a free port; url() reports the one that was picked.
        server = BackendServer.start(0)
        // Set before the test body runs, so clients built during the test use this server.
        System.setProperty("backend.url", server.url())
        System.setProperty("secret.key", UUID.randomUUID().toString().replace("-", ""))
    }

    override fun after() {
        // after() stops the server and clears the base URL, so no later test reaches a stopped
        // server through a stale setting.
        server.stop()
        System.clearProperty("backend.url")
    }
}

@RunWith(RobolectricTestRunner::class)
class AuthenticationInterceptorRefreshTokenTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetriedWithTheNewOne() = runBlocking {
        // Stores tokens where the app's interceptor reads them.
        val sessionManager = SessionManager(app)
        val guest = LoginRepository(app).postGuestRequestToken().body()!!
        sessionManager.saveAuthToken(guest.accessToken)
        sessionManager.saveGidToken(guest.gid)
        // Sessions are expired only after the tokens are stored, so the next call goes out with a
        // token the server now rejects.
        backend.server.state().expireSessions()

        // The call must succeed, so the token was refreshed and the request retried.
        val terms = TermsAndPolicyRepository(app).getTermsAndCondition()

        assertTrue(terms.isSuccessful)
        // A different stored token shows the refresh saved the new one.
        assertNotEquals(guest.accessToken, sessionManager.fetchAuthToken())
        // The gid is carried over unchanged through the refresh.
        assertEquals(guest.gid, sessionManager.fetchGidToken())
    }
}
