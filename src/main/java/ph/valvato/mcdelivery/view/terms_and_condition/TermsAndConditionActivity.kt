/*
 * Shows either the terms and conditions or the privacy policy in a WebView, chosen by the
 * "userSelected" intent extra. A value of 0 picks terms, and any other value picks the privacy
 * policy. The chosen loader asks the shared view model to fetch first, then observes its LiveData.
 * Each time a value arrives, the screen sets the toolbar title, logs a select-content event, sets
 * up the WebView and renders the response content as HTML. The toolbar action button behaves like
 * back.
 */
package ph.valvato.mcdelivery.view.terms_and_condition

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityTermsAndConditionsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.response.terms_and_privacy.TermsAndPrivacyResponse
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.terms_and_condition.viewmodel.TermsAndPrivacySharedViewModel

class TermsAndConditionActivity : BaseMainActivity<ActivityTermsAndConditionsBinding>() {

    private val termsAndPrivacyVM: TermsAndPrivacySharedViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_terms_and_conditions

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.red)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }
        // A missing extra reads as 0, so the terms page is the default.
        val userSelected = intent.getIntExtra("userSelected",0)
        if(userSelected == 0){
            loadTermsAndCondition(userSelected)
        }else{
            loadPrivacyPolicy(userSelected)
        }

    }

    private fun loadPrivacyPolicy(selected: Int){
        termsAndPrivacyVM.getPrivacyPolicy()
        // The observer is tied to this activity's lifecycle. Every new value runs the whole block
        // again, which resets the WebView and reloads it.
        termsAndPrivacyVM.privacyPolicy.observe(this) { response: TermsAndPrivacyResponse ->
            val content = response.content
            getToolbarBinding().toolbarTitle.text = response.title
            // Logs the selection number as text, so 1 becomes "1", along with the page title and
            // the user id.
            getFirebaseEventManager().loggerSelectContent(selected.toString(),response.title,userID)
            binding.termsAndConditionWebView.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps tapped links loading inside this WebView instead of
            // passing them to a browser app.
            binding.termsAndConditionWebView.webViewClient = WebViewClient()
            binding.termsAndConditionWebView.webChromeClient = WebChromeClient()
            try{
                // content holds HTML markup, not a URL. loadDataWithBaseURL renders it directly as a page.
                binding.termsAndConditionWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }catch(e: Exception){
                // Any exception thrown while loading the policy is printed and sent to
                // Crashlytics, and the screen stays open.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun loadTermsAndCondition(selected: Int){
        termsAndPrivacyVM.getTermsAndCondition()
        termsAndPrivacyVM.termsAndCondition.observe(this) { response: TermsAndPrivacyResponse ->
            val content = response.content
            getToolbarBinding().toolbarTitle.text = response.title
            getFirebaseEventManager().loggerSelectContent(selected.toString(),response.title,userID)
            binding.termsAndConditionWebView.settings.javaScriptEnabled = true
            binding.termsAndConditionWebView.webViewClient = WebViewClient()
            binding.termsAndConditionWebView.webChromeClient = WebChromeClient()
            binding.termsAndConditionWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }

    /**
     * This is empty, so the screen does nothing when the base activity calls reloadApiCalls.
     */
    override fun reloadApiCalls() {

    }

}
