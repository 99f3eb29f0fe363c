/*
 * Shows the favorites screen: it paints the status bar and window root white, pads the root by the
 * top system-bar inset, and binds the favorites navigation view to the nav host's controller so
 * that selecting its items switches destinations.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.favorites

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityFavoritesBinding

class FavoritesActivity : BaseMainActivity<ActivityFavoritesBinding>() {

    /**
     * Empty, so a reload request does nothing on this screen.
     */
    override fun reloadApiCalls() {}
    override fun getLayoutId(): Int = R.layout.activity_favorites

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // Pad the root below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)

            // Only the top padding follows the inset. The insets are returned unconsumed, so child
            // views still receive them.
            windowInsets
        }

        // rootView is the top of the window's view tree, so the white background covers more than
        // binding.root.
        binding.root.rootView.apply {
            setBackgroundColor(ContextCompat.getColor(this@FavoritesActivity, R.color.white))
        }

        // Find the NavHostFragment
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast above throws if nav_host_fragment is missing or is not a NavHostFragment, so
        // that fragment must already exist in the layout at this point.
        val navController = navHostFragment.navController

        // Set up the NavigationView with the NavController
        binding.favoritesNavigationView.setupWithNavController(navController)
    }
}
