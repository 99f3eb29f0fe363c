package ph.valvato.mcdelivery.view.splash

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivityOnboardingBinding
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import java.net.URL
import java.time.Duration

/**
 * The start of the app as the host runs it, from a clean install with the backend stand-in up:
 * the Application, SplashActivity (remote config, no stored version: caches cleared, version 530
 * saved), then after its delay onboarding with the welcome carousel from the backend. It prints
 * the screens it passes through (README: the start run).
 */
@RunWith(RobolectricTestRunner::class)
class StartRunTest {

    companion object {
        lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("backend.url", backend.url())
            System.setProperty("secret.key", "0123456789abcdef0123456789abcdef")
            // Remote Config keeps a fetch for the splash's minimum interval (1 s): this backend's
            // values are read once that has passed
            Thread.sleep(1_100)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /** The mails the backend would have sent (its /outbox). */
        fun outbox(): String = URL(backend.url() + "outbox").readText()

        /**
         * The device as a user has it: Wi-Fi connected (Robolectric's network infos carry no type
         * name, which the app's connection check reads).
         */
        fun deviceReady() {
            val app = RuntimeEnvironment.getApplication()
            val wifi = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
            ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        }

        /** Runs the main looper (and its delayed posts) until [done] holds, background work included. */
        fun <T : Any> awaitMain(timeoutMs: Long = 30_000, done: () -> T?): T {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                done()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }

        /** Prints the screen's class and the texts it shows. */
        fun printScreen(activity: Activity) {
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            println("screen: ${activity.javaClass.simpleName} ${texts.joinToString(" | ", "[", "]")}")
        }
    }

    @Test
    fun `a clean start saves version 530 and reaches the onboarding carousel`() {
        deviceReady()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        printScreen(splash)

        val next: Intent = awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertEquals(530, runBlocking { UserRepository(splash).appVersion.first() })

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        val binding = onboarding.binding as ActivityOnboardingBinding
        // the seed's welcome carousel (carousel/display/3) has three slides
        assertEquals(3, awaitMain { binding.carouselSlider.adapter?.count?.takeIf { it > 0 } })
        printScreen(onboarding)
    }
}
