/*
 * Drives the two permission screens with Robolectric against the backend that StartRunTest starts
 * once for the class. Each test builds a screen, clicks a button on its view binding, and reads
 * the intent the screen started next from the activity's shadow. The overlay test also reads the
 * choice saved in shared preferences. The notification test passes the permission result back by
 * hand, since no system dialog runs.
 */
package ph.valvato.mcdelivery.view.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import ph.valvato.mcdelivery.databinding.ActivityPermissionChatHeadsBinding
import ph.valvato.mcdelivery.databinding.ActivityPermissionPostNotificationsBinding
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.location.LocationSharingPermissionActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest

/** The permission screens: draw over other apps (for the chat bubble), then notifications. */
@RunWith(RobolectricTestRunner::class)
class PermissionScreensTest {

    /**
     * The backend runs once for the whole class, so both tests see the same server state.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the saved overlay choice as the string "true" or "false", or null while nothing has
     * been saved.
     */
    private fun status() = app.getSharedPreferences("permissionStatus", Context.MODE_PRIVATE).getString("status", null)

    @Test
    fun `the overlay choice is remembered and onboarding follows`() {
        val declined = Robolectric.buildActivity(ChatHeadsPermissionActivity::class.java).setup().get()
        (declined.binding as ActivityPermissionChatHeadsBinding).btnPermissionNegative.performClick()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(declined).nextStartedActivity.component?.className)
        assertEquals("false", status())

        // A fresh activity for the allow path writes to the same preferences, so the "true"
        // checked below replaces the "false" saved by the decline.
        val allowed = Robolectric.buildActivity(ChatHeadsPermissionActivity::class.java).setup().get()
        (allowed.binding as ActivityPermissionChatHeadsBinding).btnPermissionPositive.performClick()
        val settings = shadowOf(allowed).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        // The grant is switched on before the result is delivered, so the screen finds the overlay
        // permission granted when the settings page returns.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(allowed).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(allowed).nextStartedActivity.component?.className)
        assertEquals("true", status())
    }

    @Test
    fun `notifications granted lead to the dashboard when asked, skipped to location sharing`() {
        val intent = Intent(app, PostNotificationPermissionActivity::class.java).putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)
        val ask = Robolectric.buildActivity(PostNotificationPermissionActivity::class.java, intent).setup().get()
        (ask.binding as ActivityPermissionPostNotificationsBinding).btnPermissionPositive.performClick()
        // Robolectric records the runtime request instead of showing a dialog; its request code
        // and permissions are passed back unchanged below.
        val request = shadowOf(ask).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Granting on the application shadow first keeps any later permission check in line with
        // the granted result handed to the callback.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(DashboardHomeActivity::class.java.name, shadowOf(ask).nextStartedActivity.component?.className)

        // Application permissions persist for the rest of the test, so the grant is withdrawn
        // before the skip path starts.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This screen is built without the dashboard extra, and its negative button leads to
        // location sharing instead.
        val skip = Robolectric.buildActivity(PostNotificationPermissionActivity::class.java).setup().get()
        (skip.binding as ActivityPermissionPostNotificationsBinding).btnPermissionNegative.performClick()
        assertEquals(LocationSharingPermissionActivity::class.java.name, shadowOf(skip).nextStartedActivity.component?.className)
    }
}
