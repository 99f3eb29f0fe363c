package ph.valvato.mcdelivery.base

import android.Manifest
import android.net.ConnectivityManager
import android.view.WindowManager
import org.junit.AfterClass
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

/** What every screen on the base does: the no-network notice, and hiding other apps' overlays. */
@RunWith(RobolectricTestRunner::class)
class BaseMainActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = StartRunTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = StartRunTest.stopBackend()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `losing the network shows the no-network notice`() {
        StartRunTest.deviceReady()
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        awaitMain { dialogTexts().takeIf { "Uh-oh, no network detected" in it } }
    }

    @Test
    fun `a screen hides other apps' overlay windows`() {
        // a normal permission, granted at install from the manifest
        shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val privateFlags: Int = ReflectionHelpers.getField(login.window.attributes, "privateFlags")
        val hide: Int = ReflectionHelpers.getStaticField(WindowManager.LayoutParams::class.java, "SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS")
        assertNotEquals(0, privateFlags and hide)
    }
}
