/*
 * Hosts the gift-certificate screens in a navigation host, with a custom toolbar whose action
 * button and title take the place of the hidden action bar. onViewCreated sets the status-bar
 * color and system-bar padding, finds the NavHostFragment, and wires navigateUp to both the
 * toolbar action and the system up button. navController is assigned there, so onSupportNavigateUp
 * and the toolbar click both depend on onViewCreated having run first. showToolbarBackButton and
 * updateToolbarTitle adjust the shared toolbar, and isRedirectedFromCheckoutScreen exposes a flag
 * from the launching intent.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityGiftCertificateMainBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.visible

class GiftCertificatesActivity : BaseMainActivity<ActivityGiftCertificateMainBinding>() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Read once, on first access. It is false when the intent has no extras or no such key.
     */
    internal val isRedirectedFromCheckoutScreen by lazy {
        intent.extras?.getBoolean(EXTRA_FROM_CHECKOUT_SCREEN, false) ?: false
    }

    companion object {
        const val EXTRA_FROM_CHECKOUT_SCREEN = "EXTRA_FROM_CHECKOUT_SCREEN"
    }

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun onSupportNavigateUp(): Boolean {
        // Lets the navigation back stack handle up first; only when navigateUp has nothing to pop
        // does the default activity behaviour run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onViewCreated() {
        //Set status bar color
        window.statusBarColor = ContextCompat.getColor(
            /* context = */ this, /* id = */ R.color.colorPrimaryDark
        )

        // Pad the top of the root view by the system bar inset
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root.rootView
        ) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            // Returning the insets unconsumed lets them continue on to child views such as
            // binding.root, whose own listener applies the bottom inset.
            insets
        }

        // Pad the bottom of the content by the system bar inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            // White content over a colorPrimaryDark root means only the top padding strip shows
            // the dark color, which matches the status bar color set above.
            v.setBackgroundColor(
                ContextCompat.getColor(
                    /* context = */ this, /* id = */ R.color.white
                )
            )

            insets
        }

        with(binding) {
            binding
                .root
                .rootView
                .setBackgroundColor(
                    ContextCompat.getColor(
                        /* context = */ this@GiftCertificatesActivity,
                        /* id = */ R.color.colorPrimaryDark
                    )
                )
        }

        with(getToolbarBinding()) {
            toolbarAction.visible(true)
            toolbarTitle.visible(true)
            toolbarTitle.text = "Gift Certificates"
        }

        // The toolbar from the binding is used in place of the default action bar, which stays
        // hidden.
        supportActionBar?.hide()

        // The cast throws if the container holds no NavHostFragment, so the layout must declare
        // one under this id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navController = navHostFragment.navController

        // The custom toolbar action goes through the same navigateUp as the system up button; on
        // the first page, where there is nothing to go up to, it closes the activity.
        getToolbarBinding().toolbarAction.setOnClickListener {
            if (!navController.navigateUp()) finish()
        }

        // Built from the graph, so the start destination is the only top-level one and shows no up
        // arrow. No drawer is attached, and the fallback returns false, so a toolbar up press with
        // nothing to pop does nothing instead of closing the activity.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener({ false })
            .build()

        getToolbarBinding().toolbar.setupWithNavController(
            navController, appBarConfiguration
        )

        // Runs on each destination change, and once right away for the current destination, to
        // re-apply the custom back arrow as the up indicator.
        navController.addOnDestinationChangedListener { _, _, _ ->
            drawerToggleDelegate!!.setActionBarUpIndicator(
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_portal_back),
                R.string.navigate_up
            )
        }
    }

    fun showToolbarBackButton(isVisible: Boolean) {
        with(getToolbarBinding()) {
            toolbarAction.visible(isVisible)

            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_arrow_portal_back)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    fun updateToolbarTitle(newTitle: String) {
        // Replaces the fixed title set in onViewCreated; the most recent call wins.
        getToolbarBinding().toolbarTitle.text = newTitle
    }

    override fun getLayoutId(): Int
        = R.layout.activity_gift_certificate_main

    override fun reloadApiCalls() {
    }
}
