/*
 * Tests how incoming push messages are handled against a fresh backend. The receive helper builds
 * a new messaging service for each message and passes it data plus a notification title and body.
 * For an app message, the test checks the posted notification. It then follows its tap intent
 * through SplashActivity and the notification-permission screen to the dashboard's orders tab,
 * building each activity from the intent the previous one started. A message marked as Marketing
 * Cloud posts nothing.
 */
package ph.valvato.mcdelivery.services

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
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
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.order.OrdersFragment
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import ph.valvato.mcdelivery.view.splash.SplashActivity

/** Push messages: the app's own are shown and a tap goes through the splash to the dashboard tab it links; Marketing Cloud's go to its SDK. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Getters, so each read gets the current application and the notifications posted so far.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A new service is created for each message, so no state carries over between calls.
     */
    private fun receive(data: Map<String, String>) = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("Your order", "is on its way")))

    @Test
    fun aSignedInUsersPushTapGoesFromTheSplashToTheTabItLinks() {
        Thread.sleep(1_100) // the splash's Remote Config keeps a fetch for 1 s
        Shop.signIn()
        // A saved version means the splash treats this as a return visit.
        runBlocking { UserRepository(app).saveAppVersion(530) } // not a first start
        Robolectric.buildActivity(DashboardHomeActivity::class.java).setup() // the user has been on the dashboard
        // Waits until the dashboard has stored its remain_home flag as true; the splash routing
        // reads that flag.
        Shop.await { app.getSharedPreferences("remain_home_state", 0).getBoolean("remain_home", false).takeIf { it } }
        // link_to_page with passed_data order-history names the orders tab; the store id list must
        // reach the dashboard unchanged.
        receive(mapOf("link" to "link_to_page", "passed_data" to "order-history", "available_store_id_list" to "[1]"))

        val shown = notifications.single()
        assertEquals("Your order", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("is on its way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The intent wrapped in the notification's PendingIntent, that is, what a tap would
        // launch.
        val tap: Intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // The notification permission is not yet granted, so the splash first sends the user to
        // the permission screen.
        val ask = Shop.await { shadowOf(splash).nextStartedActivity }
        assertEquals(PostNotificationPermissionActivity::class.java.name, ask.component?.className)
        // Granted before the permission screen is built, so it passes straight on to the next
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val next = shadowOf(Robolectric.buildActivity(PostNotificationPermissionActivity::class.java, ask).setup().get()).nextStartedActivity
        assertEquals("[1]", next.getStringExtra("available_store_id_list"))
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java, next).setup().get()
        // Waits until the nav host's primary fragment is the orders fragment, meaning the link was
        // followed.
        Shop.await { dashboard.supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as? OrdersFragment }
    }

    @Test
    fun aMarketingCloudPushIsLeftToItsSdk() {
        // The _sid value marks the message as Marketing Cloud's; the app posts no notification for
        // it.
        receive(mapOf("_sid" to "SFMC", "link" to "orders"))
        assertTrue(notifications.isEmpty())
    }
}
