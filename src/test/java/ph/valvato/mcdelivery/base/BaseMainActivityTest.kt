/*
 * Checks behaviour of LoginActivity inherited from its base class, using a fully set-up activity
 * under Robolectric. One shared backend runs for the whole class. The network test drives
 * ConnectivityManager callbacks and waits for a dialog text. The window test reads hidden fields
 * through reflection. The strict-mode test compares thread policies before and after the
 * connectivity check. The slot tests fake the time of day by swapping the default time zone with
 * the at helper, and restore it afterwards.
 */
package ph.valvato.mcdelivery.base

import android.Manifest
import android.net.ConnectivityManager
import android.os.StrictMode
import android.view.WindowManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.login.LoginActivity
import ph.valvato.mcdelivery.view.splash.StartRunTest
import ph.valvato.mcdelivery.view.splash.StartRunTest.Companion.awaitMain
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** What every screen on the base does: the no-network notice, and hiding other apps' overlays. */
@RunWith(RobolectricTestRunner::class)
class BaseMainActivityTest {

    /**
     * The backend is started once before the first test and stopped after the last, so every test
     * in this class shares one server.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    /**
     * The Robolectric application of the test being run; network callbacks and permissions are set
     * on it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `losing the network shows the no-network notice`() {
        // Put the device into the state StartRunTest expects before the activity registers its
        // network callbacks.
        StartRunTest.deviceReady()
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Tells every registered callback that network 1 was lost, as the system would when the
        // connection drops.
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // takeIf gives null until the message is among the dialog's texts, so awaitMain keeps
        // running the main looper until the dialog shows it.
        awaitMain { dialogTexts().takeIf { "Uh-oh, no network detected" in it } }
    }

    @Test
    fun `a screen hides other apps' overlay windows`() {
        // a normal permission, granted at install from the manifest
        shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // privateFlags and the flag constant are hidden platform API, so both are read by
        // reflection rather than through the public LayoutParams fields.
        val privateFlags: Int = ReflectionHelpers.getField(login.window.attributes, "privateFlags")
        val hide: Int = ReflectionHelpers.getStaticField(WindowManager.LayoutParams::class.java, "SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS")
        // A non-zero AND means the activity set the hide-overlays bit in its window attributes.
        assertNotEquals(0, privateFlags and hide)
    }

    @Test
    fun `the connectivity check leaves the main thread's strict-mode policy as it was`() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // as on a device's main thread: network there is fatal
        val policy = StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeathOnNetwork().build()
        // The policy is set on the test thread, where the activity was built, so hasConnectivity
        // runs under it as it would on a device's main thread.
        StrictMode.setThreadPolicy(policy)
        try {
            login.hasConnectivity()
            // Policies are compared through their string forms; a differing string means the check
            // changed the policy and left it changed.
            assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString())
        } finally {
            // Restoring LAX in finally keeps the fatal network penalty from reaching later tests
            // that run on this thread.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        }
    }

    /** Runs the block with the local clock at the given time of day (a zone offset does it). */
    private fun <T> at(hour: Int, minute: Int, block: () -> T): T {
        // Saved so the finally block can put the real zone back even when the block throws.
        val saved = TimeZone.getDefault()
        // The offset moves UTC time-of-day to the target plus 30 s. For example, at 10:00 UTC with
        // a target of 22:00, the offset is 79,230,000 − 36,000,000 = 43,230,000 ms. The 30 s lands
        // the clock inside the target minute rather than on its edge.
        var offset = (hour * 3_600_000L + minute * 60_000L + 30_000L - System.currentTimeMillis() % 86_400_000L) % 86_400_000L
        // Kotlin's % keeps the sign, so the result is folded into the range (−12 h, 12 h]. In the
        // example, 43,230,000 is above 43,200,000 and becomes −43,170,000, so the local clock
        // reads 22:00:30 on the previous UTC day.
        if (offset > 43_200_000L) offset -= 86_400_000L else if (offset <= -43_200_000L) offset += 86_400_000L
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
        try { return block() } finally { TimeZone.setDefault(saved) }
    }

    @Test
    fun `late in the evening today's slots do not run into the next day`() {
        // The activity is built inside the block, so every time it reads during setup comes from
        // the shifted clock.
        val slots = at(22, 0) { Robolectric.buildActivity(LoginActivity::class.java).setup().get().getTimeSetForToday() }
        // At 22:00:30 local time, the only slot offered for today is the single "12:00 AM" entry.
        assertEquals(listOf("12:00 AM"), slots)
    }

    @Test
    fun `from ten to eleven at night the first delivery day value is tomorrow, as its label says`() {
        at(22, 55) {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // Computed inside at, so "tomorrow" is the day after the shifted local date, the same
            // one the activity sees.
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time
            assertEquals("Tomorrow", login.getDaySet()[0])
            // The first label reads "Tomorrow", and its paired value must be that date, formatted
            // as weekday, month, day and year.
            assertEquals(SimpleDateFormat("EEEE, MMM d yyyy", Locale.ENGLISH).format(tomorrow), login.getDaySetValues()[0])
        }
    }
}
