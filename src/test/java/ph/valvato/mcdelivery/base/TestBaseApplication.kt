package ph.valvato.mcdelivery.base

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs tests with this subclass of the app's Application (its name is Test + the
 * Application's). Before the app starts, it gives Firebase Sessions (started by Crashlytics) a
 * service to bind: Robolectric otherwise hands bound services a null binder, and the SDK's
 * background thread then fails and ends the test JVM.
 */
class TestBaseApplication : BaseApplication() {
    override fun onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        super.onCreate()
    }
}
