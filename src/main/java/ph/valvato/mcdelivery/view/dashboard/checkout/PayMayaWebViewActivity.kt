/*
 * Shows a hosted payment page in a WebView and returns to the caller once navigation reaches a
 * completion URL. onViewCreated reads the page URL and payment-type flags from the intent extras,
 * then loadPayMayaWebView clears stored web state and installs Client before loading. Client
 * launches GCash links outside the app and finishes the activity on completion URLs, passing an
 * order id when one is in the URL. It also sets gcashPaymentSuccess, which decides whether back
 * and close show the exit dialog or leave directly.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityPaymayaWebviewBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible

class PayMayaWebViewActivity : BaseMainActivity<ActivityPaymayaWebviewBinding>() {

    /**
     * Set to true by Client when it sees a GCash success URL or a PayMaya/card success marker in
     * the page HTML. Nothing resets it, so once set, back and close stop asking for confirmation.
     */
    var gcashPaymentSuccess: Boolean = false

    companion object {
        /**
         * Result-intent key for the order id, taken from the last path segment of an order-tracker
         * URL.
         */
        const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
    }

    override fun getLayoutId(): Int
        = R.layout.activity_paymaya_webview

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * These flags come from the intent extras. isPayMaya or isDebitCredit turns on the HTML status
     * check in onPageFinished, and isGCash turns on the URL-based success check.
     */
    var isPayMaya: Boolean = false
    var isDebitCredit: Boolean = false
    var isGCash: Boolean = false

    /**
     * MaterialModalUtil returns a triple of dialog and two buttons. The first button is relabelled
     * "Cancel payment" and closes the activity; the second is relabelled "Go Back" and only
     * dismisses the dialog, leaving the payment page open.
     */
    private fun generateExitPaymentModal() {
        val materialDialog = MaterialModalUtil.deleteDialogModal(
            modalTitle = "Are you sure you want to exit payment?",
            modalMessage = "Your order will be cancelled",
            context = this,
        )
        (materialDialog.first as AlertDialog).also { dialog ->

            val noButton = materialDialog.second as Button
            val yesButton = materialDialog.third as Button
            noButton.text = "Cancel payment"
            noButton.setBackgroundColor(this.resources.getColor(R.color.payment_cancel_button_bg))
            noButton.setTextColor(this.resources.getColor(R.color.red_color))

            yesButton.text = "Go Back"

            noButton.setOnClickListener {
                dialog.dismiss()
                finish()
            }

            yesButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Joins the package name, a slash, the app version name and the Android release into the
     * WebView user agent. If the package info lookup fails, the version stays "?".
     */
    private fun getUserAgent(context: Context, appPackage: String): String {
        // Get the app's version name.
        var appVersion = "?"
        try {
            val pm = context.packageManager
            val pInfo = pm.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        val androidVersion = Build.VERSION.RELEASE
        return appPackage + "/" + appVersion + // App version
                " Android " + androidVersion + ") "
    }


    /**
     * On Android P and later, when running outside the main app process, the WebView data
     * directory is given the process name as a suffix. Any exception there is recorded to
     * Crashlytics rather than stopping the load.
     */
    private fun loadPayMayaWebView(url: String?) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (packageName != processName) WebView.setDataDirectorySuffix(
                    processName
                )
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }

        // Cookies stay enabled, but stored and session cookies, cache, form data and history are
        // all cleared, so each payment starts without state from earlier sessions.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeAllCookies {}
        cookieManager.removeSessionCookies {}

        try{
            with(binding.payMayaWebview) {
                clearCache(true)
                clearFormData()
                clearHistory()
            }
        }catch (_: Exception){}

        // Payment pages get JavaScript, DOM storage, database storage and script-opened windows.
        // Pinch zoom is allowed, while the on-screen zoom buttons stay hidden.
        with(binding.payMayaWebview.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            databaseEnabled = true
            defaultTextEncodingName = "utf-8"
            userAgentString = getUserAgent(this@PayMayaWebViewActivity, "ph.valvato.mcdelivery")
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
        }

        // Client is attached before loadUrl so that even the first navigation goes through its URL
        // checks.
        binding.payMayaWebview.apply {
            webViewClient = Client()
        }

        url?.let {
            binding.payMayaWebview.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        if (gcashPaymentSuccess) {
            super.onBackPressed()
        } else {
            generateExitPaymentModal()
        }
    }

    override fun onViewCreated() {
        supportActionBar?.hide() //hide the title bar
        window.statusBarColor = ContextCompat.getColor(this, R.color.dim_foreground_material_dark)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // If the "redirectUrl" extra is missing, url stays null and no page is ever loaded. The
        // flags likewise default to false when there are no extras.
        var url: String?

        with(intent.extras) {
            url = this?.getString("redirectUrl")
            isPayMaya = this?.getBoolean("paymaya", false) ?: false
            isDebitCredit = this?.getBoolean("Debit/Credit", false) ?: false
            isGCash = this?.getBoolean("gCash", false) ?: false
        }

        getToolbarBinding().toolbarAction.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_close_24))
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(false)

        // The close button uses the same rule as back: confirm first until success is known, then
        // finish directly.
        getToolbarBinding().toolbarAction.setOnClickListener {
            if (!gcashPaymentSuccess) {
                generateExitPaymentModal()
            } else {
                finish()
            }
        }

        url?.let { loadPayMayaWebView(it) }

        println("is $isPayMaya is $isGCash")
    }

    override fun reloadApiCalls() {

    }

    inner class Client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With no request URL, returning false lets the WebView handle the navigation itself.
            val url = request?.url?.toString() ?: return false
            val uri = url.toUri()
            val scheme = uri.scheme
            val host = uri.host

            // Custom scheme to launch the Gcash app
            if (scheme == "gcash" || host == "gcashdev.page.link") {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.globe.gcash.android".toUri()))
                }
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Load errors and HTTP errors are ignored, so the progress indicator stays visible until
         * some page finishes.
         */
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest, error: WebResourceError
        ) {
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
        }

        /**
         * Success is detected in two ways. GCash needs both "gcash.com" and "success" anywhere in
         * the URL. PayMaya and card payments need both "paymentStatus" and "PAYMENT_SUCCESS" in
         * the page HTML.
         */
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)

            Log.i("GCASH_PAYMENT", "URL onPageFinished: $url")

            binding.progressIndicator.visible(false)
            binding.payMayaWebview.visible(true)

            if (isGCash) {
                if (url.contains("gcash.com") && url.contains("success")) {
                    gcashPaymentSuccess = true
                }
            }

            // Any completion URL finishes the activity. Only an order-tracker URL sets a result:
            // for example ".../checkout/order-tracker/12345" returns RESULT_OK with the id
            // "12345".
            if (url.contains("checkout/cashlesspay/success") ||
                    url.contains("checkout/order-tracker") ||
                    url.contains("send-to-many/checkout/checkout-success")) {

                Log.i("GCASH_PAYMENT_URL", "PAGE FINISHED $url")

                // Extracting the order_ID to return to the caller
                if (url.contains("checkout/order-tracker")) {

                    val uri = url.toUri()
                    val orderId = uri.lastPathSegment

                    val returnIntent = Intent()
                    returnIntent.putExtra(EXTRA_ORDER_ID, orderId)
                    setResult(Activity.RESULT_OK, returnIntent)

                }

                finish()
            }

            if (isPayMaya || isDebitCredit) {
                // Check if the response contains payment status
                if (view != null) {
                    // evaluateJavascript runs asynchronously and passes back the body markup as a
                    // JSON-encoded string, so the flag may be set after this method has returned.
                    view.evaluateJavascript("document.body.outerHTML") { html ->
                        if (html.contains("paymentStatus") && html.contains("PAYMENT_SUCCESS")) {
                            gcashPaymentSuccess = true
                        }
                    }
                }

            }

        }

        /**
         * The same completion check runs as soon as a navigation starts, so the activity can
         * finish before the page renders. Its third pattern, "checkout/checkout-success", also
         * matches the send-to-many URL that onPageFinished checks.
         */
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            Log.i("GCASH_PAYMENT", "URL onPageStarted: $url")

            if (url.contains("checkout/cashlesspay/success") ||
                url.contains("checkout/order-tracker") ||
                url.contains("checkout/checkout-success")) {

                Log.i("GCASH_PAYMENT_URL", "PAGE STARTED $url")

                if (url.contains("checkout/order-tracker")) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ORDER_ID, url.toUri().lastPathSegment))
                }

                finish()
            }
        }
    }
}
