/*
 * Static helpers for checking and requesting location permissions and for building an intent to
 * the app's notification settings. Foreground and background location requests both use request
 * code 1, so a result handler can tell them apart only by the permissions it receives. Below
 * Android 10 (Q), background location is reported as granted and is never requested.
 */
package ph.valvato.mcdelivery.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.vmadalin.easypermissions.EasyPermissions

object Permissions {

    fun hasBackgroundLocationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        // Before Q, background location is not a separate runtime permission, so it is reported as
        // granted.
        return true
    }

    /**
     * Either coarse or fine location is enough to return true.
     */
    fun hasLocationPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Only builds the intent; the caller must start it. FLAG_ACTIVITY_NEW_TASK lets it be started
     * from a non-activity context.
     */
    fun redirectToAppNotificationSettings(packageName: String, uid: Int): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The package name is put under both the plain "app_package" key and
        // Settings.EXTRA_APP_PACKAGE, with the uid under "app_uid".
        intent.putExtra("app_package", packageName)

        intent.putExtra("app_uid", uid)

        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

        return intent
    }

    /**
     * Asks for coarse and fine location together with request code 1; the outcome arrives through
     * the activity's permission-result callback.
     */
    fun requestLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 1
        )
    }

    fun requestsBackgroundLocationPermission(activity: Activity) {
        // Does nothing below Q, matching hasBackgroundLocationPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            EasyPermissions.requestPermissions(
                activity,
                "",
                1,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
    }

}
