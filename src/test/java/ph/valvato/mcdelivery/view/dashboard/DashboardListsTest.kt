/*
 * Covers search, coupon details, favourites and Home's favourites strip under Robolectric, using
 * DashboardSession for a guest or signed-in state. Helpers walk the view tree: texts gathers
 * visible text, find returns the first TextView with an exact text, and shown reads a nav host's
 * current fragment. Screens started from the dashboard are built from the intent Robolectric
 * recorded. Several tests first wait for UserRepository's product list, because the screens under
 * test read it.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBinding
import ph.valvato.mcdelivery.databinding.FragmentSearchProductMealListBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardSession.awaitMain
import ph.valvato.mcdelivery.view.dashboard.checkout.Shop
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsFragment
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponDetailsFragment
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.menu.MenuFragment
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.myaccount.favorites.FavoritesActivity
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealsActivity

/** Search, coupon details, order history and favourites (the list, and Home's strip), each from the screen the user opens. */
@RunWith(RobolectricTestRunner::class)
class DashboardListsTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Walks depth first in child order. A view that is not VISIBLE hides its whole subtree. For
     * example, a visible row with a visible name and a gone price yields only the name.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth first, whose text equals the argument exactly. The match
     * is case-sensitive, and a partial match does not count.
     */
    private fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) } else null

    /**
     * host is the id of the nav host fragment inside the given activity. The result stays null
     * until that host has a primary destination.
     */
    private fun shown(activity: FragmentActivity, host: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment

    /** Search is opened from Home, which has cached the store's products by then. */
    @Test
    fun searchingShowsOnlyTheMatchingProductsOrSaysThereAreNone() {
        DashboardSession.guest(app)
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        // Home must be shown before its search field can be tapped.
        val home = awaitMain { shown(dashboard, R.id.homeNavHostFragment) as? HomeFragment }
        // awaitMain repeats the blocking first() with the looper running, so search opens with the
        // products already cached.
        awaitMain { runBlocking { UserRepository(app).productListMealsDataResponse.first() } }
        home.binding.homeSearchEditText.performClick()
        // The tap only records an intent. Building SearchMealsActivity from it passes along the
        // dashboard's extras.
        val search = Robolectric.buildActivity(SearchMealsActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        // The binding is null until the fragment's view exists, so the nullable cast keeps the
        // wait going.
        val binding = awaitMain { (shown(search, R.id.mealsSearchFragmentContainerView) as? SearchMealListFragment)?.binding as FragmentSearchProductMealListBinding? }

        // Setting the text fires the field's watchers, as typing would.
        binding.searchEditText.setText("grill")

        val names = awaitMain {
            // The wait ends only when burger names are listed and Cola is gone, so a half-filtered
            // list does not pass.
            binding.productMealsRV.texts().filter { it.contains("Burger") }.takeIf { it.isNotEmpty() && binding.productMealsRV.texts().none { t -> t == "Cola" } }
        }
        // Every listed burger must contain grill in any letter case. Grill Burger Meal passes, and
        // a burger without the word would fail.
        assertTrue(names.all { it.lowercase().contains("grill") })
        assertTrue("Grill Burger Meal" in names)

        binding.searchEditText.setText("pizza")
        // The empty-state layout must be visible and the list hidden before the label is read.
        awaitMain { binding.noSearchResultLayout.takeIf { it.visibility == View.VISIBLE && binding.productMealsRV.visibility != View.VISIBLE } }
        // The label quotes the search term exactly as it was typed.
        assertEquals("No results for \"pizza\"", binding.noResultsLabel.text.toString())
    }

    @Test
    fun aCouponOpensItsDetails() {
        DashboardSession.user(app)
        val activity = Robolectric.buildActivity(DashboardHomeActivity::class.java,
            Intent(app, DashboardHomeActivity::class.java).putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")).setup().get()

        // At least two coupons must be bound before the card is searched for.
        val list = awaitMain { (shown(activity, R.id.homeNavHostFragment) as? CouponsFragment)?.binding?.couponsRV?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 } }
        // Exact 1080 by 8000 pixel specs give the list a size, so it lays out the coupon rows that
        // fit and the card's text becomes findable.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // The search starts from the TextView with the coupon title, and the !! fails if no
        // laid-out row holds that text.
        var card: View = list.find("PHP 50 off")!!
        // Climbs parents until the view is a direct child of the list, which is the row itself.
        // performClick returns true only if that row has a click listener.
        while (card.parent !== list) card = card.parent as View
        assertTrue(card.performClick())

        // The detail replaces the Coupons tab as the nav host's primary fragment.
        val details = awaitMain { shown(activity, R.id.homeNavHostFragment) as? CouponDetailsFragment }
        awaitMain { details.view?.texts()?.takeIf { "PHP 50 off" in it } }
        // an empty bag is below its PHP 500 minimum
        awaitMain { details.view?.texts()?.takeIf { "Buy more" in it } }
    }

    @Test
    fun aFavouriteMealIsListedInFavourites() {
        // The returned user id goes into the posted favourite's body.
        val userId = DashboardSession.user(app)
        DashboardSession.post(backend.server.url(), "customerCreateFavorites",
            """{"user_id":$userId,"food_menu_entry_id":103,"food_menu_entry_variance_id":1031,"food_menu_entry_default_alacarte_id":0,"is_alacarte":0,"is_bundle":0}""")

        // Built without extras, so the screen works from the session DashboardSession saved.
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()

        // Searching window.decorView covers the whole screen, so the name may appear anywhere in
        // the list.
        awaitMain { favorites.window.decorView.texts().firstOrNull { it.contains("Grill Burger Meal") } }
        // The server still holds exactly one favourite, so opening the list added none.
        assertEquals(1, backend.server.state().user("juan@example.com")!!.getAsJsonArray("favorites").size())
    }

    @Test
    fun aFavouriteBundleOnHomeOpensTheBundleScreen() {
        val userId = DashboardSession.user(app)
        // is_bundle 1 marks the posted favourite as a bundle.
        DashboardSession.post(backend.server.url(), "customerCreateFavorites",
            """{"user_id":$userId,"food_menu_entry_id":112,"food_menu_entry_variance_id":1121,"is_alacarte":0,"is_bundle":1}""")
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        val home = awaitMain { shown(dashboard, R.id.homeNavHostFragment) as? HomeFragment }
        // the strip lists the favourites among the products Home has loaded: back on Home after the Menu
        awaitMain { runBlocking { UserRepository(app).productListMealsDataResponse.first() } }
        val tabs = (dashboard.binding as ActivityDashboardHomeBinding).bottomMainNavigation
        // Leaving for Menu and returning makes Home show its strip again, this time with the
        // product list already loaded.
        tabs.selectedItemId = R.id.menuFragment
        awaitMain { shown(dashboard, R.id.homeNavHostFragment) as? MenuFragment }
        tabs.selectedItemId = R.id.dashboard_fragment
        // === requires the same HomeFragment instance, so Home was kept and shown again rather
        // than rebuilt.
        awaitMain { (shown(dashboard, R.id.homeNavHostFragment) as? HomeFragment)?.takeIf { it === home } }
        // Waits for at least one favourite row in the strip.
        val strip = awaitMain { home.binding.favoritesRV.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        Shop.layOut(strip)

        // Clicks the product_meal_layout inside row 0, not the row itself. The !! fails if either
        // view is missing.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.product_meal_layout)!!.performClick()

        // Only the class of the new primary fragment is checked.
        awaitMain { shown(dashboard, R.id.homeNavHostFragment) as? CategoryMealBundleDetailFragmentNested }
    }
}
