/*
 * Follows the path from Home's category tiles into CategoriesMealActivity and on to meal and
 * bundle detail fragments. Tests add items to the bag, mark favourites, refresh and redraw.
 * openBurgers launches the dashboard, can age the kept product-list timestamp, taps the Burgers
 * tile and builds the category screen from the recorded intent. open taps a product card and waits
 * for its detail fragment. Results are read from the server state for an account and from shared
 * preferences for a guest. Some tests edit the server's categories or products through reflection
 * before any screen loads them.
 */
package ph.valvato.mcdelivery.view.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
import org.robolectric.util.ReflectionHelpers
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.dashboard.DashboardSession.awaitMain
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealActivity
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested
import ph.valvato.mcdelivery.view.dashboard.menu.nested.MealSectionItemAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested
import java.time.Duration

/** Browsing a category from Home, opening a meal and adding it to the bag, which then offers the upsell coupon. */
@RunWith(RobolectricTestRunner::class)
class MenuProductTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depth first in child order, it returns the first exact text match or null.
     */
    private fun View.find(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /**
     * Reads the nav host's primary navigation fragment, which is null until a destination is
     * placed.
     */
    private fun shown(activity: androidx.fragment.app.FragmentActivity, host: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Opens the Burgers category from the Home tiles and returns the category screen; the product
     * list Home keeps is made [listAge] older first.
     */
    private fun openBurgers(listAge: Duration = Duration.ZERO): CategoriesMealActivity {
        // The dashboard is built in whatever session the test created before calling.
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java).setup().get()
        // Waits for Home's tiles to have rows, because the Burgers position is taken from the
        // dashboard's category data next.
        val tiles = awaitMain {
            (shown(dashboard, R.id.homeNavHostFragment) as? HomeFragment)?.binding?.menusRV?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // The kept timestamp is a string of milliseconds that is moved back by listAge. Eleven
        // minutes moves it back 660000 ms, so the list looks eleven minutes old.
        if (!listAge.isZero) {
            val kept = awaitMain { runBlocking { UserRepository(app).productListTimeStamp.first() } }
            runBlocking { UserRepository(app).saveTimestampForProductList((kept.toLong() - listAge.toMillis()).toString()) }
        }
        // indexOfFirst gives -1 when no category is named Burgers, and the wait for that position
        // would then time out.
        val burgers = dashboard.categoryData.indexOfFirst { it.name == "Burgers" }
        // Scrolling first gets the tile laid out, because a view holder exists only for laid-out
        // positions.
        tiles.scrollToPosition(burgers)
        // The click goes to the menuImage inside the tile.
        awaitMain { tiles.findViewHolderForAdapterPosition(burgers) }.itemView.findViewById<View>(R.id.menuImage).performClick()
        // The category screen is built from the intent the tile click queued on the dashboard.
        return Robolectric.buildActivity(CategoriesMealActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
    }

    /** Taps a product card in the category screen and waits for its detail to be ready. */
    private inline fun <reified F : Fragment> open(menu: CategoriesMealActivity, name: String, crossinline ready: (F) -> Boolean): F {
        // Waits until some view on the category screen carries the product name.
        var item: View = awaitMain { menu.window.decorView.find(name) }
        // Climbs from the matching text to the enclosing card with id productMealLayout, which is
        // the view that gets clicked.
        while (item.id != R.id.productMealLayout) item = item.parent as View
        item.performClick()
        // reified F lets as? F test the real class. ready holds the wait until the detail is
        // usable, for example until its add-to-bag button is enabled.
        return awaitMain { (shown(menu, R.id.mealsNavHostFragment) as? F)?.takeIf(ready) }
    }

    @Test
    fun aUserAddsTheBurgerMealToTheBag() {
        DashboardSession.user(app)
        val menu = openBurgers()

        val detail = open<CategoryMealDetailFragmentNested>(menu, "Grill Burger Meal") { it.binding.addToBagButton.isEnabled }
        // One press raises the quantity to 2, so the price doubles: 149.00 times 2 is 298.00.
        detail.binding.addButton.performClick()
        assertEquals("\u20b1" + "298.00", detail.binding.priceMeal.text.toString())
        detail.binding.addToBagButton.performClick()

        // Polls for the first cart line on the server until the add-to-bag request has landed.
        val line = awaitMain { backend.server.state().user("juan@example.com")!!.getAsJsonArray("cart").firstOrNull() as JsonObject? }
        assertEquals(103, line.get("food_menu_entry_id").asInt)
        // The meal is stored with variance 1031, two variance items and quantity 2 from the press
        // above.
        assertEquals(1031, line.getAsJsonArray("food_variance")[0].asJsonObject.get("food_variance_id").asInt)
        assertEquals(2, line.getAsJsonArray("food_variance_item").size())
        assertEquals(2, line.get("quantity").asInt)
        // The upsell text gives the gap to a coupon: from a 298.00 bag, 2.00 remains.
        assertEquals("Add \u20b12.00 more to your bag to unlock a coupon.", awaitMain { menu.findViewById<TextView>(R.id.tvUpsellingText)?.text?.toString() })
        // The wait ends once the meal detail is no longer the primary fragment, so adding has left
        // the detail screen.
        awaitMain { menu.supportFragmentManager.findFragmentById(R.id.mealsNavHostFragment)!!.childFragmentManager.primaryNavigationFragment?.takeIf { it !is CategoryMealDetailFragmentNested } }
    }

    @Test
    fun theTabsAreNamedAfterTheirPagesWhenTheExclusivesComeFirst() {
        // The server state's private categories map is read reflectively, and entry 1 is renamed
        // before any screen fetches it.
        ReflectionHelpers.getField<Map<Int, JsonObject>>(backend.server.state(), "categories")[1]!!.addProperty("name", "McDelivery Exclusives")
        DashboardSession.user(app)
        val menu = openBurgers()
        val tabs = awaitMain { menu.findViewById<TabLayout>(R.id.menuCategoriesTabLayout)?.takeIf { it.tabCount > 0 } }
        // The selected tab must carry the Burgers label, matching the page opened from the tile.
        assertEquals("Burgers", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun aCategoryLinkOpensItsTabWhenTheMidnightCategoryComesFirst() {
        // Renames category 1 before the dashboard starts, so the link below is resolved against
        // the renamed list.
        ReflectionHelpers.getField<Map<Int, JsonObject>>(backend.server.state(), "categories")[1]!!.addProperty("name", "MIDNIGHT HOURS")
        DashboardSession.user(app)
        // The link asks for category 3.
        val link = Intent(app, DashboardHomeActivity::class.java).putExtra("link", "specific_product_category").putExtra("passed_data", "3")
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java, link).setup().get()
        // nextStartedActivity pops each intent, so one for another activity is dropped and polling
        // goes on.
        val started = awaitMain { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == CategoriesMealActivity::class.java.name } }

        val menu = Robolectric.buildActivity(CategoriesMealActivity::class.java, started).setup().get()
        val tabs = awaitMain { menu.findViewById<TabLayout>(R.id.menuCategoriesTabLayout)?.takeIf { it.tabCount > 0 } }
        // Category 3 must be selected under the Chicken tab even though the renamed category heads
        // the list.
        assertEquals("Chicken", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun theMenuFetchedOnceTheKeptListIsOlderThanTenMinutesIsTheGuestsStores() {
        val store = DashboardSession.guest(app)
        // Product 101 gets the guest's store in its off_stores. The change is made after the
        // session exists but before the menu is fetched again.
        ReflectionHelpers.getField<Map<Int, JsonObject>>(backend.server.state(), "products")[101]!!
            .add("off_stores", JsonArray().apply { add(store.storeId.toInt()) })
        // The kept list is eleven minutes old, past the ten minutes in the test's name, so the
        // category screen fetches the menu again and sees the change.
        val menu = openBurgers(listAge = Duration.ofMinutes(11))

        var card: View = awaitMain { menu.window.decorView.find("Grill Burger") }
        while (card.id != R.id.productMealLayout) card = card.parent as View
        // The card's price field shows the not-available string in place of a price.
        assertEquals(app.getString(R.string.big_product_not_available), card.findViewById<TextView>(R.id.productPrice).text.toString())
    }

    @Test
    fun aGuestsBurgerGoesIntoTheBagKeptOnTheDevice() {
        DashboardSession.guest(app)
        val menu = openBurgers()

        val detail = open<CategoryMealDetailFragmentNested>(menu, "Grill Burger") { it.binding.addToBagButton.isEnabled }
        detail.binding.addToBagButton.performClick()

        // A guest's bag is written to the guest_cart_data preferences under the key guest, and is
        // polled until it appears.
        val bag = awaitMain { app.getSharedPreferences("guest_cart_data", 0).getString("guest", null) }
        // single() fails unless the bag holds exactly one line.
        val line = com.google.gson.JsonParser.parseString(bag).asJsonArray.single().asJsonObject
        assertEquals(101, line.get("food_menu_entry_id").asInt)
        assertEquals(1101, line.getAsJsonArray("food_alacarte")[0].asJsonObject.get("food_alacarte_id").asInt)
        // No order exists on the server, because the guest's add stayed on the device.
        assertEquals(0, backend.server.state().orders().size)
    }

    @Test
    fun aUserSharesTheBucketsFlavoursAndAddsItWithTheSurcharge() {
        DashboardSession.user(app)
        val menu = openBurgers()
        (menu.window.decorView.find("Chicken")!!.parent as View).performClick()

        // The Chicken tab shown by the tap above lists the bucket.
        val detail = open<CategoryMealBundleDetailFragmentNested>(menu, "6-pc Chicken Bucket") { it.binding.addToBagButton.isEnabled }
        // Each press adds to the second flavour. After two presses the six pieces are recorded as
        // 4 and 2.
        repeat(2) { detail.binding.bottomBundleMealSelection.addButtonF2.performClick() }
        // The shown price already reflects the two presses.
        assertEquals("\u20b1" + "519.00", detail.binding.priceMeal.text.toString())
        detail.binding.addToBagButton.performClick()

        val line = awaitMain { backend.server.state().user("juan@example.com")!!.getAsJsonArray("cart").firstOrNull() as JsonObject? }
        assertEquals(112, line.get("food_menu_entry_id").asInt)
        // Flavour quantities are read in order, so the first must be 4 and the second 2.
        assertEquals(listOf(4, 2), line.getAsJsonArray("food_variance_flavor").map { it.asJsonObject.get("quantity").asInt })
        val unlocked = awaitMain { menu.findViewById<TextView>(R.id.tvUpsellingUnlockedMessage)?.text?.toString() }
        // Only the start and the end are fixed, so any coupon name between them passes. The
        // message itself is the failure text.
        assertTrue(unlocked, unlocked.startsWith("Yay! You have unlocked a ") && unlocked.endsWith(" coupon & more \ud83c\udf89"))
    }

    @Test
    fun aUserMarksAMealAsFavourite() {
        DashboardSession.user(app)
        val menu = openBurgers()

        val detail = open<CategoryMealDetailFragmentNested>(menu, "Grill Burger Meal") { it.binding.addToBagButton.isEnabled }
        // The tap must reach the server without any add to the bag.
        detail.binding.bottomMealSelection.favoriteButton.performClick()

        // Polls until the account's favourites array has an entry. The ?. covers the array not
        // existing yet.
        awaitMain { backend.server.state().user("juan@example.com")!!.getAsJsonArray("favorites")?.firstOrNull() }
    }

    @Test
    fun addOnsPickedBeforeAPullToRefreshAreNotCharged() {
        DashboardSession.user(app)
        val menu = openBurgers()

        val detail = open<CategoryMealDetailFragmentNested>(menu, "Grill Burger Meal") { it.binding.addToBagButton.isEnabled }
        // The meal's starting price with no add-ons.
        assertEquals("\u20b1" + "149.00", detail.binding.priceMeal.text.toString())
        val addOns = detail.binding.bottomMealSelection.addOnsRV
        // Holds the adapter shown now, to tell when a refresh replaces it.
        val shown = addOns.adapter
        // One add-on raises the price from 149.00 to 194.00, so it costs 45.00.
        awaitMain { addOns.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.addButton).performClick()
        assertEquals("\u20b1" + "194.00", detail.binding.priceMeal.text.toString())
        // The listener is read from SwipeRefreshLayout's private mListener and called directly, as
        // a pull gesture would call it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(detail.binding.swipeRefreshLayout, "mListener").onRefresh()

        // A different adapter instance shows that the refresh rebuilt the add-on list.
        awaitMain { addOns.adapter?.takeIf { it !== shown } }
        // The price is back at 149.00, so the add-on picked before the refresh is no longer
        // charged.
        assertEquals("\u20b1" + "149.00", detail.binding.priceMeal.text.toString())
    }

    @Test
    fun aSidePickedInAMealSectionStaysPickedWhenTheSectionIsDrawnAgain() {
        DashboardSession.user(app)
        val menu = openBurgers()
        val detail = open<CategoryMealDetailFragmentNested>(menu, "Grill Burger Meal") { it.binding.addToBagButton.isEnabled }
        val sections = detail.binding.bottomMealSelection.mealLayoutSectionRv
        // freeToyRV is the item list inside the view holder for section 0.
        val items = awaitMain { sections.findViewHolderForAdapterPosition(0) }.itemView.findViewById<RecyclerView>(R.id.freeToyRV)
        // Scrolling makes position 1 laid out before it is picked.
        items.scrollToPosition(1)
        val picked = awaitMain { items.findViewHolderForAdapterPosition(1) }
        picked.itemView.performClick()
        // rowIndex is read as the adapter's record of the pick.
        val pickedId = (items.adapter as MealSectionItemAdapter).rowIndex
        // notifyItemChanged(0) rebinds the section, and idle runs the resulting layout pass.
        sections.adapter!!.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idle()

        val redrawn = awaitMain { sections.findViewHolderForAdapterPosition(0) }.itemView.findViewById<RecyclerView>(R.id.freeToyRV)
        // The rebound section's adapter must report the same rowIndex as before the redraw.
        assertEquals(pickedId, (redrawn.adapter as MealSectionItemAdapter).rowIndex)
    }
}
