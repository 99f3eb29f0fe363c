/*
 * Hosts the gift certificate detail screen. It colors the status and navigation bar areas through
 * inset listeners and shows a toolbar titled "Gift Certificates" whose action button goes back. It
 * also hides the support action bar. The checkout-origin flag is read from the launch intent only
 * when first accessed.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityGiftCertificateDetailBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.visible

class GiftCertificateDetailActivity : BaseMainActivity<ActivityGiftCertificateDetailBinding>() {

    /**
     * Missing extras and a missing key both give false.
     */
    val isRedirectedFromCheckoutScreen: Boolean by lazy {
        intent.extras?.getBoolean(EXTRA_FROM_CHECKOUT_SCREEN, false) ?: false
    }

    override fun getLayoutId(): Int
        = R.layout.activity_gift_certificate_detail

    override fun reloadApiCalls() {

    }

    //region INITIAL VIEW SETUP
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this, R.color.dark_gray)

        // Pad the root view below the top system bar and the content above the bottom inset
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root.rootView
        ) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Only the top padding changes, taken from the system bars, so the dark gray root
            // background shows in the strip behind the status bar.
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // The bottom padding keeps the content clear of the navigation bar, and the white
            // background is set again on every inset pass.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }

        binding.root.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_gray))

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Gift Certificates"

        // The toolbar's own action button handles going back, since the support action bar is
        // hidden on the next line.
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }
        supportActionBar?.hide()

    }

    /**
     * Shows or hides the toolbar action button. It also sets the arrow-down drawable as the
     * support action bar's up indicator and turns that indicator on.
     */
    fun showToolbarBackButton(option: Boolean) {
        getToolbarBinding().toolbarAction.visible(option)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_down)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        /**
         * These are intent extra keys; isRedirectedFromCheckoutScreen reads
         * EXTRA_FROM_CHECKOUT_SCREEN.
         */
        const val EXTRA_SELECTED_GIFT_CERTIFICATE_DATA = "EXTRA_SELECTED_GIFT_CERTIFICATE_DATA"
        const val EXTRA_FROM_CHECKOUT_SCREEN = "EXTRA_FROM_CHECKOUT_SCREEN"
    }

    //endregion

}
