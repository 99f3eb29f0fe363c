package ph.valvato.mcdelivery.services

import android.Manifest
import android.app.Activity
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
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import ph.valvato.mcdelivery.view.splash.SplashActivity

/** Push messages: the app's own are shown and lead through the splash to the dashboard; Marketing Cloud's go to its SDK. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun receive(data: Map<String, String>) = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("Your order", "is on its way")))

    @Test
    fun aPushIsShownAndTappingItCarriesItsLinkThroughTheSplashToTheDashboard() {
        Shop.signIn()
        // an account that has reached home before, as the dashboard leaves it
        app.getSharedPreferences("remain_home_state", android.content.Context.MODE_PRIVATE).edit().putBoolean("remain_home", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Thread.sleep(1_100) // the splash's Remote Config keeps a fetch for 1 s
        receive(mapOf("link" to "orders", "passed_data" to "", "available_store_id_list" to "[1]"))

        val shown = notifications.single()
        assertEquals("Your order", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("is on its way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        var intent: Intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component?.className)

        while (intent.component?.className != DashboardHomeActivity::class.java.name) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            if (screen is PostNotificationPermissionActivity) screen.findViewById<android.view.View>(R.id.btnPermissionPositive).performClick()
            println("push chain: " + screen.javaClass.simpleName + " " + intent.extras?.keySet())
            intent = Shop.await { shadowOf(screen).nextStartedActivity }
        }
        assertEquals("orders", intent.getStringExtra("link"))
        assertEquals("[1]", intent.getStringExtra("available_store_id_list"))
    }

    @Test
    fun aMarketingCloudPushIsLeftToItsSdk() {
        receive(mapOf("_sid" to "SFMC", "link" to "orders"))
        assertTrue(notifications.isEmpty())
    }
}
