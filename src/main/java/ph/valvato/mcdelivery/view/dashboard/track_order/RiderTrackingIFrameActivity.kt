/*
 * Shows a rider-tracking web page, passed as the "riderUrl" intent extra, in a full-screen WebView
 * under a toolbar with only a back button. onViewCreated styles the window, sets up the toolbar,
 * then calls loadRiderTrackerWebView. That method clears stored cookies, configures the WebView,
 * attaches Client and loads the URL. Client swaps the progress indicator for the web view each
 * time a page finishes, sends tel: links to the dialer, and loads every other link in the same
 * view.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityRiderTrackingIframeBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.visible

class RiderTrackingIFrameActivity : BaseMainActivity<ActivityRiderTrackingIframeBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_rider_tracking_iframe

    /**
     * Builds the user-agent string from the given name, the app's versionName and the OS release;
     * if the package lookup throws NameNotFoundException, the version part stays "?".
     */
    fun getUserAgent(context: Context, applicationName: String): String {
        var version = "?"
        try {
            val pkgName = context.packageName
            val info = context.packageManager.getPackageInfo(pkgName, 0)
            version = info.versionName
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return "$applicationName/$version Android ${Build.VERSION.RELEASE}) "
    }

    override fun onViewCreated() {
        supportActionBar?.hide()
        window.statusBarColor = ContextCompat.getColor(this, R.color.McPrimaryRed)
        // Turns on hardware acceleration for this window before any page renders in the WebView.
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val extras = intent.extras

        // Null when there are no extras or no "riderUrl" key; then no page loads, Client never
        // runs, and this class never makes the web view visible.
        val riderUrl = extras?.getString("riderUrl")

        with(binding.toolbarView) {
            toolbarAction.setImageDrawable(ContextCompat.getDrawable(this@RiderTrackingIFrameActivity, R.drawable.ic_back))
            toolbarAction.visible(true)
            toolbarTitle.visible(false)
            toolbarAction.setOnClickListener {
                // The toolbar back button behaves the same as the system back action.
                onBackPressed()
            }
        }

        if (riderUrl != null) {
            loadRiderTrackerWebView(riderUrl)
        }
    }

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * Left empty: this screen makes no API calls of its own, only the web page load.
     */
    override fun reloadApiCalls() {

    }

    /**
     * Must run before loadUrl, because it sets cookies, settings and the client that the first
     * page load uses.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadRiderTrackerWebView(url: String?) {
        // From API 28, a process other than the main one gets its own WebView data directory,
        // suffixed with its process name; any failure is reported to Crashlytics instead of
        // crashing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val processName = Application.getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
        // Cookies are accepted, but all stored and session cookies are cleared first, so the page
        // starts without cookies from earlier visits.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // All site cookies
        cookieManager.removeAllCookies { value: Boolean? ->
        }
        // Session cookies
        cookieManager.removeSessionCookies { value: Boolean? ->
        }
        val webSettings: WebSettings = binding.riderTrackerWebview.settings
        // JavaScript, DOM storage and database storage are on for the page's scripts, zoom is
        // fully off, and scripts may open new windows.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.databaseEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.userAgentString = getUserAgent(this, "com.example.riderapp")
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(false)
        webSettings.setDisplayZoomControls(false)
        webSettings.useWideViewPort = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.allowContentAccess = true
        // Client replaces the default handling of page finishes and link clicks.
        binding.riderTrackerWebview.webViewClient = Client()
        if (url != null) {
            binding.riderTrackerWebview.loadUrl(url)
        }
    }

    /**
     * An inner class, so it can reach the activity's binding and startActivity.
     */
    inner class Client : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        }

        /**
         * Runs after every finished load, including reloads and followed links, so showing the
         * view again does no harm.
         */
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            binding.progressIndicator.visible(false)
            binding.riderTrackerWebview.visible(true)
        }

        /**
         * Load errors and HTTP errors are ignored; the page stays as the WebView shows it.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // For example "tel:123" opens the dialer with 123 filled in, then the current page
            // reloads; returning true in both branches stops the WebView's own handling of the
            // link.
            return if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intent)
                view.reload()
                true
            } else {
                view.loadUrl(url)
                true
            }
        }
    }
}
