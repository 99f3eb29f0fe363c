/*
 * Hosts the bag checkout screen: a NavHostFragment wired to a NavigationView, drawn edge to edge
 * under a white status bar. Once onViewCreated runs, it copies the stored alert id strings from
 * user preferences into fields and observes an alert redirect view model. A redirect to the home
 * page simply closes the screen, while any other non-blank page is handed back to the caller as
 * RESULT_OK with the REDIRECT_PAGE_VALUE extra. A true 401 flag from that view model triggers the
 * base class's expired-login handling.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutMybagBinding
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
import ph.valvato.mcdelivery.utils.AppAlertUtil

class CheckOutMyBagActivity : BaseMainActivity<ActivityCheckoutMybagBinding>() {

    private val appAlertRedirectVm: AlertRedirectionViewModel by viewModels()

    private var alertIds: String = ""
    private var alertIdsPublishedOnce: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_checkout_mybag
    }

    override fun onViewCreated() {
        // Lets content draw behind the system bars; applyWindowInsets then pads the bottom so the
        // layout clears the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

        binding.root.rootView.setBackgroundColor(ContextCompat.getColor(
            this,
            R.color.colorWhite
        ))

        // The cast throws if checkOutMeals is missing or holds a fragment other than a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.checkOutMeals) as NavHostFragment
        val navController = navHostFragment.navController
        val navView: NavigationView = binding.mealsCheckoutNavigationView
        navView.setupWithNavController(navController)

        // Observing with this activity as lifecycle owner means values arrive only while it is
        // active, and observation ends on destroy.
        userPreferences.alertIds.asLiveData().observe(this) {
            updateAlertIds(it)
        }
        userPreferences.alertIdsPublishedOnce.asLiveData().observe(this) {
            updateAlertIdsPublishedOnce(it)
        }

        // Method references send redirect pages and the 401 flag to the handlers below.
        appAlertRedirectVm.alertLinkPage.observe(this, ::handleAlertRedirect)
        appAlertRedirectVm.is401.observe(this, ::handleLoginExpired)
    }

    fun updateAlertIds(ids: String?) {
        // A null emission is ignored, so the previous value stays in place.
        if (ids != null) {
            alertIds = ids
        }
    }

    fun updateAlertIdsPublishedOnce(ids: String?) {
        if (ids != null) {
            alertIdsPublishedOnce = ids
        }
    }

    /**
     * Null or blank pages do nothing; the HOME page finishes without setting a result, so the
     * caller gets the default RESULT_CANCELED.
     */
    fun handleAlertRedirect(goToPage: String?) {
        goToPage?.let {
            if (goToPage.isNotBlank()) {
                if (goToPage == AppAlertUtil.RedirectLink.HOME.redirectPage) {
                    finish()
                }else{
                    // The result has to be set before finish() for the caller to receive the page.
                    setResult(Activity.RESULT_OK, Intent().putExtra("REDIRECT_PAGE_VALUE", goToPage))
                    finish()
                }
            }
        }
    }

    fun handleLoginExpired(linkPage: Boolean) {
        if (linkPage) {
            this.accountLoginExpired()
        }
    }

    /**
     * No-op override; this activity has nothing to reload.
     */
    override fun reloadApiCalls() {}

    // Pads the root view by the bottom inset and recolours it.
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom navigation-bar inset is applied; left, top and right padding keep their
        // current values.
        val binInsets = ViewHelpers.getNavigationBarInsets(v, "v", insets, "insets")
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, binInsets.bottom)
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.color_navy_blue))
        // Returning the insets unconsumed lets child views still receive them.
        return insets
    }
}
