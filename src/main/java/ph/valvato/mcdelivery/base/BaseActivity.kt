/*
 * Base activity that gives a light status bar and watches NetworkConnectionLiveData for the whole
 * activity lifecycle. The observer and onNetworkDisconnected share hasDisconnected: a loss sets
 * it, and the next connected event clears it and calls reloadApiCalls once. hasConnectivity is a
 * separate blocking HEAD probe that reports whether the network really answers.
 */
package ph.valvato.mcdelivery.base

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.receiver.NetworkConnectionLiveData
import ph.valvato.mcdelivery.utils.MaterialModalUtil

abstract class BaseActivity : AppCompatActivity(), NetworkConnectionLiveData.NetworkConnectionReloadInterface {
    lateinit var connectionLiveData: NetworkConnectionLiveData
    var hasDisconnected = false

    companion object {
        /**
         * false, then true calls reloadApiCalls once; true with no loss before it, or a repeated
         * false, only keeps or sets the flag.
         */
        fun BaseActivity.onConnectionEvent(isConnected: Boolean) {
            if (!isConnected) {
                hasDisconnected = true
                return
            } else if (hasDisconnected) {
                hasDisconnected = false
                reloadApiCalls()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(resources.getColor(R.color.color_background, null))
        // Observing with this activity as owner delivers events only while it is started and stops
        // on destroy.
        connectionLiveData = NetworkConnectionLiveData(this)
        connectionLiveData.observe(this) { isConnected ->
            onConnectionEvent(isConnected)
        }
    }

    /**
     * Setting the flag here makes the next connected event trigger a reload as well.
     */
    fun onNetworkDisconnected() {
        hasDisconnected = true
        MaterialModalUtil.displayNetworkDialog(null, supportFragmentManager)
    }

    private fun setStatusBarColor(color: Int) {
        // Uses the content view to reach the window's system UI flags.
        val decorView = findViewById<View>(android.R.id.content)

        // Clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
        // OR keeps the flags already set, and the light flag asks for dark status-bar icons on the
        // light background.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Blocks its thread for up to 5 s to connect plus 5 s to read. It returns true only on HTTP
     * 200, and any exception gives false.
     */
    fun hasConnectivity(): Boolean {
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        // The calling thread's policy is replaced so this request is not rejected on the main
        // thread; the old one is put back on return.
        val oldPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(policy)

        var urlConnection: HttpURLConnection? = null
        return try {
            val url = URL("https://www.google.com")
            // Wrapping the connection lets Firebase Performance record the request.
            urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            urlConnection.setRequestProperty("User-Agent", "test")
            urlConnection.setRequestProperty("Connection", "close")
            urlConnection.requestMethod = "HEAD"
            urlConnection.readTimeout = 5000
            urlConnection.connectTimeout = 5000
            urlConnection.connect()
            urlConnection.responseCode == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            false
        } finally {
            urlConnection?.disconnect()
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }
}
