/*
 * Tests the bag screen under Robolectric for two kinds of customer. A signed-in account's bag
 * lives on the BackendRule server, and the tests read its cart or store bind from the server's
 * state. A guest's bag is Gson JSON under the key guest in the guest_cart_data preferences, and
 * the tests decode it back. Each test seeds a bag through Shop, opens CheckOutMyBagActivity and
 * finds the bag fragment in its navigation host. It then taps the first row of the list and waits
 * on the main looper for the result.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.GuestEditMealBundleDetailFragmentNested

@RunWith(RobolectricTestRunner::class)
class MyBagTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Passing an existing controller lets a test find the bag again after recreating the activity.
     * The bag is the primary navigation fragment of the host in checkOutMeals, and await keeps
     * running the looper while that is null.
     */
    private fun openBag(screen: ActivityController<CheckOutMyBagActivity> = Robolectric.buildActivity(CheckOutMyBagActivity::class.java).setup()): CheckoutMyBagFragment {
        val host = screen.get().supportFragmentManager.findFragmentById(R.id.checkOutMeals) as NavHostFragment
        return Shop.await { host.childFragmentManager.primaryNavigationFragment as CheckoutMyBagFragment? }
    }

    /** The row of the bag's first item, once the list shows it. */
    private fun firstRow(bag: CheckoutMyBagFragment): View {
        // Waits until the adapter has items and the list is shown, since an empty or hidden list
        // has no first row to lay out.
        val list = Shop.await { bag.binding.orderSummaryRV.takeIf { (it.adapter?.itemCount ?: 0) > 0 && it.isShown } }
        // Without this forced measure and layout no row is bound, and
        // findViewHolderForAdapterPosition(0) returns null.
        Shop.layOut(list)
        return (list as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Taps the shown view labelled [text]. */
    private fun View.tap(text: String) {
        // A depth-first search for the first TextView whose whole text equals the label. A missing
        // label fails on the null assertion, and a view that takes no click fails the assertion
        // named after the label.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertTrue(text, find(this)!!.performClick())
    }

    private fun cartQuantity() = backend.server.state().user("juan@example.com")["cart"].asJsonArray.first().asJsonObject["quantity"].asInt

    @Test
    fun theBagListsTheItemsAndPlusRaisesTheQuantityInTheCart() {
        Shop.addToBag(Shop.signIn(), quantity = 1)
        val bag = openBag()

        firstRow(bag).findViewById<View>(R.id.addButton).performClick()

        // Both checks wait on the looper for the tap to show: the server quantity goes from 1 to
        // 2, and the subtotal becomes 2 x 79 = 158.00.
        Shop.await { cartQuantity().takeIf { it == 2 } }
        Shop.await { bag.binding.subtotalPrice.text.toString().takeIf { it.contains("158.00") } }
    }

    @Test
    fun minusLowersTheQuantityAndTheTotalFollows() {
        Shop.addToBag(Shop.signIn(), quantity = 3)
        val bag = openBag()
        // Three burgers at 79 make 237.00, and waiting for that first means the list has loaded
        // before the minus tap.
        Shop.await { bag.binding.subtotalPrice.text.toString().takeIf { it.contains("237.00") } }

        firstRow(bag).findViewById<View>(R.id.minusButton).performClick()

        Shop.await { cartQuantity().takeIf { it == 2 } }
        // the total adds the store's delivery fee (PHP 49) to the subtotal
        Shop.await { bag.binding.totalPrice.text.toString().takeIf { it.contains("207.00") } }
    }

    @Test
    fun pickUpChosenOnTheBagsFulfilmentSheetIsBoundForPickUp() {
        Shop.addToBag(Shop.signIn())
        val bag = openBag()
        bag.binding.changeOrderTypeText.performClick()
        // The fulfilment sheet is a DialogFragment tagged TAG1. The await returns only once its
        // dialog is showing, so the taps below land on a live window.
        val sheet = Shop.await { (bag.requireActivity().supportFragmentManager.findFragmentByTag("TAG1") as DialogFragment?)?.dialog?.takeIf { it.isShowing } }

        sheet.window!!.decorView.run { tap("Pick-up"); tap("Confirm") }

        Shop.await { backend.server.state().user("juan@example.com")["bind"].asJsonObject["delivery_address"].asJsonObject["fulfillment_type"].asString.takeIf { it == "pick up" } }
    }

    @Test
    fun aGuestBagIsKeptOnTheDeviceAndItsQuantityChangesThere() {
        Shop.guest()
        Shop.guestBag(quantity = 1)
        val guestCart = app.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val bag = openBag()

        firstRow(bag).findViewById<View>(R.id.addButton).performClick()

        // This reads the preferences right after the tap without running the looper, so it expects
        // the bag to be saved within the click: quantity 2 and line total 2 x 79 = 158.
        val saved: List<GuestCartListData> = Gson().fromJson(guestCart.getString("guest", null), object : TypeToken<List<GuestCartListData>>() {}.type)
        assertEquals(2, saved.single().quantity)
        assertEquals(158.0, saved.single().totalPrice.toDouble(), 0.001)
        assertTrue(bag.binding.subtotalPrice.text.toString().contains("158.00"))
    }

    @Test
    fun aGuestDeletingTheLastItemLeavesNoItemInTheBagKeptOnTheDevice() {
        Shop.guest()
        Shop.guestBag(quantity = 1)
        val guestCart = app.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val bag = openBag()

        firstRow(bag).findViewById<View>(R.id.deleteButton).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Delete")

        // The default [] lets both a removed key and a saved empty list pass.
        val saved: List<GuestCartListData> = Gson().fromJson(guestCart.getString("guest", "[]"), object : TypeToken<List<GuestCartListData>>() {}.type)
        assertTrue(saved.isEmpty())
    }

    @Test
    fun aGuestMovingABucketPieceToSpicyIsPricedWithTheSurcharge() {
        Shop.guest()
        // A bucket of six Original pieces at 499.00, with Spicy as a second flavour at 0 pieces
        // and 10.00 each.
        val bucket = """{"food_menu_entry_id":112,"id":1,"is_alacarte":0,"is_bundle":1,"max_food_quantity":0,"quantity":1,"total_price":"499.00","user_id":-1,
            "mobile_android_image_path":"","food_addon":[],"food_alacarte":[],"food_variance_with_item":[],"food_alacarte_addon":[],
            "food_variance":[{"food_variance_id":1121,"cms_food_size_id":3,"cms_food_size":"Regular","pos_code":"CKB6","menu_name":"6-pc Chicken Bucket","price":"499.00","is_available":1}],
            "food_variance_flavor":[{"food_variance_flavor_id":7121,"quantity":6,"name":"Original","pos_code":"BKO","price":"0.00","is_original":1},
                {"food_variance_flavor_id":7122,"quantity":0,"name":"Spicy","pos_code":"BKS","price":"10.00","is_original":0}]}"""
        app.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE).edit().putString("guest", "[$bucket]").commit()
        val bag = openBag()

        firstRow(bag).findViewById<View>(R.id.editButton).performClick()
        val host = bag.requireActivity().supportFragmentManager.findFragmentById(R.id.checkOutMeals) as NavHostFragment
        // The edit screen replaces the bag in the same navigation host. It is ready once Update is
        // enabled and the second flavour's name is filled in.
        val edit = Shop.await { (host.childFragmentManager.primaryNavigationFragment as? GuestEditMealBundleDetailFragmentNested)?.takeIf { it.binding.updateButton.isEnabled && it.binding.bottomBundleMealSelection.flavorTextView2.text.isNotEmpty() } }
        edit.binding.bottomBundleMealSelection.addButtonF2.performClick()

        // Moving one piece to Spicy adds its surcharge: 499 + 10 = 509.00.
        assertTrue(edit.binding.priceMeal.text.toString(), edit.binding.priceMeal.text.toString().contains("509.00"))
    }

    @Test
    fun theFulfilmentSheetShownWhenTheBagIsRebuiltClosesWithoutACrash() {
        Shop.addToBag(Shop.signIn())
        val screen = Robolectric.buildActivity(CheckOutMyBagActivity::class.java).setup()
        openBag(screen).binding.changeOrderTypeText.performClick()
        Shop.await { screen.get().supportFragmentManager.findFragmentByTag("TAG1") }

        screen.recreate()

        firstRow(openBag(screen))
        // Once the rebuilt bag shows its first row, no fragment tagged TAG1 is left, so the sheet
        // was not restored with the activity.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("TAG1"))
    }
}
