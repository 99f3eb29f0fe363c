package ph.valvato.mcdelivery.receiver

import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkConnectionLiveDataTest {
    @Test
    fun observersSeeTheConnectionThenItsLossThenItsReturn() {
        val app = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<Boolean>()
        NetworkConnectionLiveData(app).observeForever { seen.add(it) }
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val network = ShadowNetwork.newInstance(1)

        callbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        callbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false, true), seen)
    }
}
