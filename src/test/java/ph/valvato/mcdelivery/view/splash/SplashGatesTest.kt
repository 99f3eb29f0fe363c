/*
 * Checks how the splash routes once the backend publishes Remote Config values for maintenance,
 * version code, clean-up and order links. Each test writes values on the class-wide backend and
 * sleeps just over a second so the splash's next fetch is not served from its cache. It then
 * builds SplashActivity and waits with awaitMain for the next started activity or a shown dialog.
 * Values set by one test stay on the backend for the next unless overwritten, which is why the
 * later tests set the version code and maintenance flag again.
 */
package ph.valvato.mcdelivery.view.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

/** The splash's Remote Config gates, switched on at the backend: cache clean-up, maintenance, then a newer version first. */
@RunWith(RobolectricTestRunner::class)
class SplashGatesTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()

        /**
         * Collects the text of every TextView under a view, depth first, including hidden ones;
         * the update test uses it to find the dialog's title.
         */
        private fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun `maintenance mode opens the maintenance screen with its message`() {
        StartRunTest.backend.setRemoteConfig("android_maintenance_mode", "true")
        StartRunTest.backend.setRemoteConfig("android_maintenance_message", "Back at noon")
        // the splash fetches again only after its 1 s minimum interval
        Thread.sleep(1_100)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = StartRunTest.awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(SystemMaintenanceActivity::class.java.name, next.component?.className)
        // The message reaches the maintenance screen as an extra under the same key as the config
        // value.
        assertEquals("Back at noon", next.getStringExtra("android_maintenance_message"))
    }

    @Test
    fun `maintenance is read when no version code is published`() {
        // With an empty version code there is no version to compare, yet the maintenance flag is
        // still honoured.
        StartRunTest.backend.setRemoteConfig("android_version_code", "")
        StartRunTest.backend.setRemoteConfig("android_maintenance_mode", "true")
        Thread.sleep(1_100)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = StartRunTest.awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(SystemMaintenanceActivity::class.java.name, next.component?.className)
    }

    @Test
    fun `a start whose Remote Config fetch fails goes on with the values it has`() {
        StartRunTest.backend.setRemoteConfig("android_version_code", "530")
        StartRunTest.backend.setRemoteConfig("android_maintenance_mode", "false")
        Thread.sleep(1_100)
        // A first start with the backend reachable, so version 530 and maintenance off are fetched
        // and kept by Remote Config.
        val online = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        StartRunTest.awaitMain { shadowOf(online).nextStartedActivity }

        val url = System.getProperty("backend.url")
        // Points later fetches at a closed port so the next start's fetch fails; the finally block
        // restores the address for the tests that follow.
        System.setProperty("backend.url", "http://127.0.0.1:1/") // nothing listens there
        try {
            Thread.sleep(1_100)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val next = StartRunTest.awaitMain { shadowOf(splash).nextStartedActivity }
            // Reaching onboarding, rather than maintenance or an update prompt, shows that the
            // kept values were used.
            assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        } finally {
            System.setProperty("backend.url", url)
        }
    }

    @Test
    fun `an order-tracking link opens the tracking of its order`() {
        StartRunTest.backend.setRemoteConfig("android_version_code", "530")
        StartRunTest.backend.setRemoteConfig("android_maintenance_mode", "false")
        Thread.sleep(1_100)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://grillhouse.example/checkout/order-tracker/1042?gid=g-7"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        val next = StartRunTest.awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(TrackOrderActivity::class.java.name, next.component?.className)
        // The order id is the last path segment of the link, and its gid query parameter becomes
        // KEY_G_ID.
        assertEquals("1042", next.getStringExtra("KEY_ORDER_ID"))
        assertEquals("g-7", next.getStringExtra("KEY_G_ID"))
    }

    @Test
    fun `a newer published version asks for the update before maintenance and routes nowhere`() {
        // 531 is above the 530 that the other tests publish without a prompt, so the update dialog
        // wins even though maintenance is on.
        StartRunTest.backend.setRemoteConfig("android_version_code", "531")
        StartRunTest.backend.setRemoteConfig("android_maintenance_mode", "true")
        Thread.sleep(1_100)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val dialog = StartRunTest.awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(texts(dialog.window!!.decorView).contains("App Update Available"))
        // Null means the splash started no activity while the dialog was showing.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun `a raised clean-up revision clears the stored bag and is saved`() {
        val app = RuntimeEnvironment.getApplication()
        val repository = UserRepository(app)
        // Stores version 530 and revision 1 first, so the published revision 2 is higher than the
        // saved one and the clean-up runs.
        runBlocking { repository.saveAppVersion(530); repository.saveCleanUpRevisionNumber(1) }
        StartRunTest.backend.setRemoteConfig("android_version_code", "530")
        StartRunTest.backend.setRemoteConfig("android_cache_enable_auto_clean_up", "true")
        StartRunTest.backend.setRemoteConfig("android_cache_auto_clean_up_revision_number", "2")
        val bag = app.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        // Refills the guest bag with a synchronous commit, starts the splash and waits until it
        // navigates. It then returns what is left in the bag, which is null once the bag has been
        // cleared.
        fun start(): String? {
            bag.edit().putString("guest", "[{}]").commit()
            Thread.sleep(1_100)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            StartRunTest.awaitMain { shadowOf(splash).nextStartedActivity }
            return bag.getString("guest", null)
        }

        assertNull(start())
        // The new revision is saved asynchronously, so the wait repeats until the stored value
        // reads 2.
        assertEquals(2, StartRunTest.awaitMain { runBlocking { repository.cleanUpRevisionNumber.first() }?.takeIf { it == 2 } })
        // (that the same revision keeps the bag on the next start is not checked: the splash reads the
        // stored revision and the remote values concurrently, and the local backend may answer first)
    }
}
