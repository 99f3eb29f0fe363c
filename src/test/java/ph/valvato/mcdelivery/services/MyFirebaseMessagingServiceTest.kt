package ph.valvato.mcdelivery.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.splash.SplashActivity

/** Push messages: the app's own are shown and their link goes through the splash; Marketing Cloud's go to its SDK. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun receive(data: Map<String, String>) = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("Your order", "is on its way")))

    @Test
    fun aPushIsShownAndTappingItHandsItsLinkFromTheSplashToTheNextScreen() {
        Thread.sleep(1_100) // the splash's Remote Config keeps a fetch for 1 s
        Shop.online()
        receive(mapOf("link" to "orders", "passed_data" to "", "available_store_id_list" to "[1]"))

        val shown = notifications.single()
        assertEquals("Your order", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("is on its way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap: Intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val next = Shop.await { shadowOf(splash).nextStartedActivity }
        assertEquals("orders", next.getStringExtra("link"))
        assertEquals("[1]", next.getStringExtra("available_store_id_list"))
    }

    @Test
    fun aMarketingCloudPushIsLeftToItsSdk() {
        receive(mapOf("_sid" to "SFMC", "link" to "orders"))
        assertTrue(notifications.isEmpty())
    }
}
