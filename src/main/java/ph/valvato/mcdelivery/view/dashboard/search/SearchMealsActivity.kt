/*
 * Hosts the meal search screen and lets its content draw behind the system bars. It then pads the
 * top of the view hierarchy by the status bar height and the bottom of the layout by the
 * navigation bar height, so nothing sits under either bar. Finally it connects the bottom
 * navigation view to the navigation host in the fragment container. One inset listener class
 * serves both edges, and its isTop flag picks which companion function handles the insets.
 */
package ph.valvato.mcdelivery.view.dashboard.search

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySearchMealsBinding

class SearchMealsActivity : BaseMainActivity<ActivitySearchMealsBinding>() {
  override fun getLayoutId(): Int = R.layout.activity_search_meals

  override fun onViewCreated() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.bg_001)
    // Once the window stops fitting system windows, content extends under the bars, which is why
    // the two inset listeners below add padding.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(
      binding.root.rootView,
      SearchMealsInsetsListener(this)
    )
    ViewCompat.setOnApplyWindowInsetsListener(
      binding.root,
      SearchMealsInsetsListener(this, false)
    )
    window.statusBarColor = ContextCompat.getColor(this, R.color.bg_001)


    SearchMealListFragment.newInstance()
    // The cast throws if the layout's container with this id is not a NavHostFragment.
    val navHostFragment: NavHostFragment =supportFragmentManager.findFragmentById(R.id.mealsSearchFragmentContainerView) as NavHostFragment
    val navController: NavController = navHostFragment.navController

    // Selecting a menu item navigates to the destination whose id matches that item.
    binding.mealsSearchNavigationView.setupWithNavController(navController)

  }

  override fun reloadApiCalls() {
  }

  // Pads the view for the top (status bar) or bottom (navigation bar) inset
  private class SearchMealsInsetsListener(
    private val activity: SearchMealsActivity,
    private val isTop: Boolean = true,
  ) : androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Each listener instance always handles the same single edge, fixed when the listener is
     * constructed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
      return if (isTop) {
        topInsetsListener(activity, v, insets)
      } else {
        bottomInsetsListener(activity, v, insets)
      }
    }
  }

  companion object {
    fun topInsetsListener(activity: SearchMealsActivity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
      // Only the top padding changes and the other sides keep their values; for example, a 24px
      // status bar gives a top padding of 24px.
      val inset = ViewHelpers.getStatusBarInsets(v,insets).top
      v.updatePadding(top = inset)
      v.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_001))
      // The insets are returned unchanged, so child views still receive them.
      return insets
    }

    fun bottomInsetsListener(activity: SearchMealsActivity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
      // Mirrors the top case: a 48px navigation bar gives 48px of bottom padding, with a white
      // background instead of bg_001.
      val inset = ViewHelpers.getNavigationBarInsets(v,insets).bottom
      v.updatePadding(bottom = inset)
      v.setBackgroundColor(ContextCompat.getColor(activity, ph.valvato.mcdelivery.R.color.white))
      return insets
    }

  }

}
