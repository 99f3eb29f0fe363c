/*
 * Checks the sheet that asks for delivery or pick-up, and now or later, for a saved address, then
 * the store screen that follows. storeScreen opens the store list with the extras the map passes.
 * row finds a list row by one of its texts, and pick taps the store in that row. The tests read
 * what the next started intent carries and what the backend rule's server records as the user's
 * bind and addresses. They also read the guest bag kept in shared preferences.
 */
package ph.valvato.mcdelivery.view.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.ActivitySelectAddressBinding
import ph.valvato.mcdelivery.databinding.ActivitySelectStoreBinding
import ph.valvato.mcdelivery.databinding.ItemSelectAddressBinding
import ph.valvato.mcdelivery.databinding.ItemSelectStoreBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.view.account.awaitMain
import ph.valvato.mcdelivery.view.account.signIn
import ph.valvato.mcdelivery.view.account.texts
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSession
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity

/** Delivery or pick-up, now or later, for a saved address; then the store that serves it. */
@RunWith(RobolectricTestRunner::class)
class FulfilmentAndStoreTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** The row of [list] showing [text], once the list holds it. */
    private fun row(list: RecyclerView, text: String): View = awaitMain {
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { text in it.texts() }
    }

    /** The store screen as the fulfilment sheet opens it after the map, for Ayala Triangle unless another place is given. */
    private fun storeScreen(
        address: String = "Ayala Triangle Gardens, Paseo de Roxas, Bel-Air, Makati, Metro Manila, PHL",
        city: String = "Makati City", cityId: String = "1", latitude: String = "14.5571", longitude: String = "121.0235"
    ): Activity = Robolectric.buildActivity(SelectStoreActivity::class.java, Intent().putExtras(android.os.Bundle().apply {
        putBoolean("isFromLocation", true)
        putString("map_city_name", city)
        putString("map_city_id", cityId)
        putString("map_latitude", latitude)
        putString("map_longitude", longitude)
        putString("map_full_address", address)
        putString("fulfillment_type", "delivery")
        putString("order_type", "normal")
        putString("address_id", "0")
    })).setup().get()

    /**
     * The row is found by the store name among its texts, and its item layout takes the click.
     */
    private fun SelectStoreActivity.pick(store: String) {
        DataBindingUtil.getBinding<ItemSelectStoreBinding>(row((binding as ActivitySelectStoreBinding).selectStoreRV, store))!!.storeItemLayout.performClick()
    }

    @Test
    fun aSavedAddressIsOrderedForPickUpLater() {
        signIn()
        // Opened without isFromMore, so tapping an address asks how to fulfil the order instead of
        // opening it for editing as in My Addresses.
        val screen = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        val address = row((screen.binding as ActivitySelectAddressBinding).selectAddressRV, "Ayala Triangle Gardens, Paseo de Roxas, Bel-Air, Makati, Metro Manila, PHL")
        DataBindingUtil.getBinding<ItemSelectAddressBinding>(address)!!.storeItemLayout.performClick()

        // The fulfilment sheet is the latest dialog that is showing.
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        sheet.findViewById<View>(R.id.pickUpButton).performClick()
        sheet.findViewById<View>(R.id.radioSchedule).performClick()
        sheet.findViewById<View>(R.id.confirmButton).performClick()

        val next = awaitMain { shadowOf(screen).nextStartedActivity }
        assertEquals(SelectStoreActivity::class.java.name, next.component?.className)
        // Choosing pick-up and later sends the values pick up and advance.
        assertEquals("pick up", next.getStringExtra("fulfillment_type"))
        assertEquals("advance", next.getStringExtra("order_type"))
        val time = next.getStringExtra("selected_order_time")!!
        // The time must have a four-digit year, month, day, hours and minutes, with seconds at 00,
        // and must not start with 1000-; the time itself is the failure message.
        assertTrue(time, Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00").matches(time) && !time.startsWith("1000-"))
    }

    @Test
    fun aChosenStoreIsBoundWithTheNewAddress() {
        signIn()
        val screen = storeScreen() as SelectStoreActivity
        // the three nearest stores, the closed one masked
        assertEquals(3, awaitMain { (screen.binding as ActivitySelectStoreBinding).selectStoreRV.adapter?.itemCount?.takeIf { it > 0 } })
        // the estimate is in minutes
        assertTrue(row((screen.binding as ActivitySelectStoreBinding).selectStoreRV, "Grill House Ayala").texts().any { it.endsWith(" mins") })

        screen.pick("Grill House Ayala")

        val next = awaitMain { shadowOf(screen).nextStartedActivity }
        assertEquals(DashboardHomeActivity::class.java.name, next.component?.className)
        val user = backend.server.state().user("juan@example.com")
        val bind = user.getAsJsonObject("bind")
        // The bind records store 1, delivery, and city 1 from the map extras.
        assertEquals("1", bind.getAsJsonObject("store_branch").get("store_id").asString)
        assertEquals("delivery", bind.getAsJsonObject("delivery_address").get("fulfillment_type").asString)
        assertEquals("1", bind.getAsJsonObject("delivery_address").get("city_id").asString)
        val added = user.getAsJsonArray("addresses").map { it as JsonObject }.last()
        // The bind points at the newly added address by its id, not at the 0 the screen was given.
        assertEquals(added.get("id").asString, bind.getAsJsonObject("delivery_address").get("address_id").asString)
        assertEquals("Ayala Triangle Gardens, Paseo de Roxas, Bel-Air, Makati, Metro Manila, PHL", added.get("address_label").asString)
        // the device keeps the bind: the dashboard shows where the order goes
        val dashboard = Robolectric.buildActivity(DashboardHomeActivity::class.java, next).setup().get()
        awaitMain { dashboard.findViewById<TextView>(R.id.addressTextView).text.toString().takeIf { it == "Deliver to " + added.get("address_label").asString } }
    }

    @Test
    fun aGuestsBagStaysWithTheSameStoreAndIsEmptiedForAnother() {
        // Becomes a guest and returns the guest's store, whose name is picked first.
        val store = DashboardSession.guest(app)
        val bag = app.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        // commit writes synchronously, so the bag is stored before the store screen reads it.
        bag.edit().putString("cart", "[{\"product_id\":1}]").commit()

        (storeScreen() as SelectStoreActivity).pick(store.storeName)
        // Waits for the pick to start the next screen before the bag is read.
        awaitMain { shadowOf(app).nextStartedActivity }
        // Picking the same store keeps the bag with its cart entry.
        assertEquals(setOf("cart"), bag.all.keys)

        (storeScreen() as SelectStoreActivity).pick("Grill House BGC")
        awaitMain { shadowOf(app).nextStartedActivity }
        // Picking another store removes every key from the guest bag.
        assertTrue(bag.all.isEmpty())
    }

    @Test
    @Config(qualifiers = "h1000dp") // a screen tall enough for every row
    fun moreStoresShowTheirDeliveryTimeInRowsThatHeldTheClosedOne() {
        signIn()
        // the three nearest: two open, the closed one last; more open ones further away
        val screen = storeScreen("Shangri-La Plaza, Shaw Boulevard, Wack-Wack, Mandaluyong, Metro Manila, PHL", "Mandaluyong City", "6", "14.5813", "121.0564") as SelectStoreActivity
        // Row texts are read from attached children, so the tall screen set by the qualifier keeps
        // every row bound.
        val list = (screen.binding as ActivitySelectStoreBinding).selectStoreRV
        // Waits until the closed store's row is bound, which means the first three stores have
        // loaded.
        row(list, "Store is currently unavailable")

        (screen.binding as ActivitySelectStoreBinding).loadMoreStoresButton.performClick()

        // Waits until more than three stores are listed and position 2 is bound again after
        // loading more.
        awaitMain { list.adapter?.itemCount?.takeIf { it > 3 && list.findViewHolderForAdapterPosition(2) != null } }
        // Reads every attached child rather than going by position, so rows reused from the first
        // three, including the one that showed the closed store, are covered.
        val open = (0 until list.childCount).map { list.getChildAt(it).texts() }.filter { "Store is currently unavailable" !in it }
        assertTrue(open.size > 2)
        // Each open row must show an estimate ending in mins.
        open.forEach { texts -> assertTrue(texts.toString(), texts.any { it.endsWith(" mins") }) }
    }
}
