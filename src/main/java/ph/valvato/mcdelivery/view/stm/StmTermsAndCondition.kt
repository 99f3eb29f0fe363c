/*
 * Shows a PDF inside a WebView by loading it through the Google Docs viewer, under a crimson
 * status bar and a toolbar whose action button goes back. onViewCreated styles the window,
 * installs inset listeners, shows the toolbar controls, loads the page and wires pull-to-refresh
 * to reload it. While each page loads, the WebViewClient shows a progress indicator in place of
 * the WebView, and it stops the refresh spinner as soon as a new load starts.
 */
package ph.valvato.mcdelivery.view.stm

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStmTermsAndConditionBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.getNavigationBarInsets
import ph.valvato.mcdelivery.getStatusBarInsets
import ph.valvato.mcdelivery.utils.visible

class StmTermsAndCondition : BaseMainActivity<ActivityStmTermsAndConditionBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_stm_terms_and_condition

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    /**
     * Does nothing here; reloading the page is left to pull-to-refresh.
     */
    override fun reloadApiCalls() {
        return
    }

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.server_crimson_base)
        supportActionBar?.hide()
        // Both listeners run on each inset dispatch: the toolbar's view tree gets the status bar
        // height as top padding, and the root gets the navigation bar height as bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().toolbar.rootView, ::applyTopInsets)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyBottomInsets)
        binding.root.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.server_crimson_base))

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarAction.setOnClickListener { onBackClicked(it) }

        loadWebView()
        binding.stmRefreshLayout.setOnRefreshListener { loadWebViewDeferred() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // A fresh client is installed on every call, so each refresh replaces the previous one
        // before the viewer URL is loaded again.
        binding.stmWV.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Loads any link the page opens into this same WebView.
                val url = request?.url.toString()
                view?.loadUrl(url)
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Once a load starts, the pull-to-refresh spinner stops and the progress indicator
                // stands in for it; the WebView stays hidden until onPageFinished shows it again.
                binding.stmRefreshLayout.isRefreshing = false
                binding.progressIndicator.visible(true)
                binding.stmWV.visible(false)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressIndicator.visible(false)
                binding.stmWV.visible(true)
                super.onPageFinished(view, url)
            }
        }
        binding.stmWV.settings.setSupportZoom(true)
        binding.stmWV.settings.javaScriptEnabled = true
        // The PDF is shown through the Google Docs viewer
        val document = "https://docs.google.com/gview?embedded=true&url=" + getURL()
        binding.stmWV.loadUrl(document)
    }

    private fun getURL(): String {
        return "assets.example/docs/contract-of-services-send-to-many.pdf"
    }

    /**
     * Pull-to-refresh calls this, which reruns the full setup in loadWebView, client included.
     */
    private fun loadWebViewDeferred() {
        loadWebView()
    }

    private fun onBackClicked(view: View?) {
        onBackPressed()
    }


    private fun applyTopInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statustop = v.getStatusBarInsets(insets).top
        // setPadding writes an absolute top value and keeps the other sides, so repeated inset
        // passes do not add up.
        v.setPadding(v.paddingLeft, statustop, v.paddingRight, v.paddingBottom)
        return insets
    }

    private fun applyBottomInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBottomSpace = v.getNavigationBarInsets(insets).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navBottomSpace)
        // The root turns white whenever insets arrive, while onViewCreated paints the top of the
        // view tree crimson.
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        return insets
    }

}
