/*
 * Hosts the senior citizen/PWD discount screens in a navigation host and keeps the custom toolbar
 * in step with them. onViewCreated sets up edge-to-edge insets and the toolbar, then registers a
 * destination listener that records the current screen's label. The toolbar back action,
 * onBackPressed and the navigation-up handling all rely on that label: on the listing screen, back
 * closes the activity; anywhere else it returns to the previous screen. Screens can change the
 * toolbar through updateToolbarTitle and showToolbarBackButton, and can open the ID info dialog
 * through showSeniorIdInfo.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySeniorPwdDiscountMainBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible

class SeniorPwdDiscountActivity : BaseMainActivity<ActivitySeniorPwdDiscountMainBinding>() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var navOptions: NavOptions? = null
    /**
     * Label of the current navigation destination, set by the destination listener. It stays empty
     * until the first destination change, so before that back never finishes the activity
     * directly.
     */
    private var currentFragment: String = ""

    /**
     * Dialog built on the first showSeniorIdInfo call and reused by later calls.
     */
    private var showSeniorIdInfo: AlertDialog? = null

    companion object {
        const val EXTRA_COUPON_CODE = "EXTRA_COUPON_CODE"
        const val EXTRA_COUPON_ID = "EXTRA_COUPON_ID"
        const val EXTRA_FROM_CHECKOUT_SCREEN = "EXTRA_FROM_CHECKOUT_SCREEN"
        const val EXTRA_IS_FOR_PICKUP = "EXTRA_IS_FOR_PICKUP"
    }

    override fun getLayoutId(): Int = R.layout.activity_senior_pwd_discount_main

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)

        // With content drawn behind the system bars, the two inset listeners below must add the
        // padding. Without them the toolbar would sit under the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Pad the views for the status bar and the navigation bar in edge-to-edge mode
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { view, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).apply {
                // Only the top padding follows the status bar height; the other sides keep their
                // current values.
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                view.setBackgroundColor(ContextCompat.getColor(this@SeniorPwdDiscountActivity, R.color.status_bar))
            }
            return@setOnApplyWindowInsetsListener insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).apply {
                // Bottom padding equals the navigation bar height; a 48px bar, for example, gives
                // a paddingBottom of 48.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                view.setBackgroundColor(ContextCompat.getColor(this@SeniorPwdDiscountActivity, R.color.bg_blue))
            }
            return@setOnApplyWindowInsetsListener insets
        }

        // The hidden action bar leaves the custom toolbar from the binding as the visible bar.
        supportActionBar?.hide()

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)

        getToolbarBinding().toolbarTitle.text = "My Senior Citizen/PWD ID"

        // The listing screen is the first one, so back leaves the activity there
        getToolbarBinding().toolbarAction.setOnClickListener {
            if (currentFragment == "SeniorPwdDiscountListingFragment") {
                finish()
            } else {
                onBackPressed()
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        val navGraph = navController.graph

        // When there is nothing left to navigate up to, the fallback returns false, so the up
        // action is reported as not handled.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        getToolbarBinding().toolbar.setupWithNavController(navController, appBarConfiguration)
        // On every destination change this stores the label and applies the back drawable again as
        // the up indicator. The !! throws if no drawer toggle delegate is available.
        navController.addOnDestinationChangedListener { _: NavController, navDestination: NavDestination, _: Bundle? ->
            currentFragment = navDestination.label.toString()
            drawerToggleDelegate!!.setActionBarUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_back), R.string.drawer_open)
        }
    }

    fun updateToolbarTitle(newTitle: String) {
        getToolbarBinding().toolbarTitle.text = newTitle
    }

    override fun reloadApiCalls() {
    }

    /**
     * Does nothing once the activity is destroyed. Only the first call builds the dialog and
     * attaches functionPositive to its button, so on later calls the button still runs the lambda
     * from that first call.
     */
    fun showSeniorIdInfo(functionPositive: () -> Unit) {
        if(!isDestroyed) {
            if (showSeniorIdInfo == null) {
                val (modalDialog, modalBtn, modalCancelBtn) = MaterialModalUtil.showCustomDefaultDialog(
                    "",
                    resources.getString(R.string.sc_pwd_senior_id_proof_text),
                    resources.getString(R.string.sc_pwd_senior_id_proof_upload),
                    resources.getString(R.string.ok),
                    true,
                    false,
                    this
                )

                modalBtn.setOnClickListener {
                    functionPositive()
                    modalDialog.dismiss()
                }

                showSeniorIdInfo = modalDialog
            } else {
                if (showSeniorIdInfo?.isShowing == false) {
                    showSeniorIdInfo?.show()
                }
            }
        }
    }

    /**
     * On the listing screen back closes the activity; on any other screen the default back
     * handling runs.
     */
    override fun onBackPressed() {
        if(currentFragment == "SeniorPwdDiscountListingFragment"){
            finish()
        }
        else{
            super.onBackPressed()
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the superclass when the nav controller has no destination to go up to.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun showToolbarBackButton(showBackButton: Boolean, showSCInfoButton: Boolean = false){
        getToolbarBinding().toolbarTooltip.visible(showSCInfoButton)
        // The tooltip opens the ID info dialog with an empty action, unless an earlier call
        // already built the dialog with another action.
        getToolbarBinding().toolbarTooltip.setOnClickListener {showSeniorIdInfo { } }
        getToolbarBinding().toolbarAction.visible(showBackButton)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
