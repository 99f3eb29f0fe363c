/*
 * Covers adding an address on the details screen that follows the map, the server's six-address
 * cap, and deleting and editing saved addresses from My Addresses. saveNewAddress builds the
 * details screen from the extras the map passes. It then types the details and note, picks office,
 * saves, and returns the binding. Results are checked in the dialog texts and in the user record
 * of the backend rule's server, found by the signed-in account's email.
 */
package ph.valvato.mcdelivery.view.location

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.ActivityCompleteAddressDetailsBinding
import ph.valvato.mcdelivery.databinding.ActivitySelectAddressBinding
import ph.valvato.mcdelivery.databinding.ItemSelectAddressBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.Address
import ph.valvato.mcdelivery.repositories.LocationRepository
import ph.valvato.mcdelivery.view.account.awaitMain
import ph.valvato.mcdelivery.view.account.dialogTexts
import ph.valvato.mcdelivery.view.account.signIn
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity

/** A new address completed with its details after the map, and saved addresses removed from My Addresses. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The full label the map gives for Greenbelt 5; it must come back unchanged as the saved
     * address_label.
     */
    private val greenbelt = "Greenbelt 5, Legazpi Street, San Lorenzo, Makati, Metro Manila, PHL"

    /** The details screen as the map opens it for a new address at Greenbelt 5; details and note typed, then saved. */
    private fun saveNewAddress(): ActivityCompleteAddressDetailsBinding {
        // Every extra is keyed with the a_l_ prefix, and fromLocationActivity tells the screen it
        // was opened from the map.
        val intent = Intent().putExtras(Bundle().apply {
            putBoolean("fromLocationActivity", true)
            putString("a_l_address_label", greenbelt)
            putString("a_l_company_name", "Legazpi Street")
            putString("a_l_city_name", "Makati City")
            putString("a_l_city_id", "1")
            putString("a_l_latitude", "14.5521")
            putString("a_l_longitude", "121.021")
            putString("a_l_building", "Greenbelt 5")
            putString("a_l_floor", "Greenbelt 5")
            putString("a_l_area", "San Lorenzo, Makati, Metro Manila, PHL")
            putString("a_l_street", "Legazpi Street")
        })
        val screen = Robolectric.buildActivity(CompleteAddressDetailsActivity::class.java, intent).setup().get()
        val details = screen.binding as ActivityCompleteAddressDetailsBinding
        // The screen counts as loaded once its suggested notes list has an adapter; typing before
        // that could be overwritten.
        awaitMain { details.suggestedNotesRV.adapter }
        // the address details are required
        assertFalse(details.saveAddressButton.isEnabled)
        details.addressDetailsEditText.setText("Unit 1203, 12th floor")
        details.noteToRiderEditText.setText("Call on arrival")
        // Office is the chosen type and must be stored on the server as office.
        details.officeButton.performClick()
        details.saveAddressButton.performClick()
        return details
    }

    @Test
    fun aNewAddressIsSavedWithItsDetails() {
        signIn()
        saveNewAddress()

        assertTrue("Your address has been saved." in awaitMain { dialogTexts().takeIf { it.isNotEmpty() } })
        // The new address is the last one in the user's address list.
        val saved = backend.server.state().user("juan@example.com").getAsJsonArray("addresses").last().asJsonObject
        assertEquals(greenbelt, saved.get("address_label").asString)
        assertEquals("office", saved.get("type").asString)
        assertEquals("Unit 1203, 12th floor", saved.get("address_remarks").asString)
        assertEquals("Call on arrival", saved.get("landmark").asString)
        // The city is saved as the id 1 from a_l_city_id, not as the city name.
        assertEquals("1", saved.get("city").asString)
    }

    @Test
    fun aSeventhAddressIsRefusedWithTheServersReason() {
        val userId = signIn()
        runBlocking {
            // Posts five addresses straight through the repository; with the one address the
            // account already has (the My Addresses tests find a single row), that makes six, so
            // saving on the screen is the seventh.
            LocationRepository(app).postUserAddress(AddUserAddressBody(userId, List(5) {
                Address("primary", "residential", "Address $it", "", "", "", "", "", "", "1", "", "14.55", "121.02", "0", "0")
            }))
        }
        val details = saveNewAddress()

        // The refusal shown is the server's own message.
        assertTrue("You can save up to 6 addresses only." in awaitMain { dialogTexts().takeIf { it.isNotEmpty() } })
        // The count stays at six, so nothing was added.
        assertEquals(6, backend.server.state().user("juan@example.com").getAsJsonArray("addresses").size())
        // Saving stays off after the refusal.
        assertFalse(details.saveAddressButton.isEnabled)
    }

    @Test
    fun aSavedAddressIsRemovedFromMyAddresses() {
        signIn()
        // isFromMore opens the list as My Addresses, where rows are selected and edited instead of
        // ordered to.
        val screen = Robolectric.buildActivity(SelectAddressActivity::class.java, Intent().putExtra("isFromMore", true)).setup().get()
        val list = (screen.binding as ActivitySelectAddressBinding).selectAddressRV
        val row = awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView }

        // A long press selects the row, and the delete button then acts on that selection.
        DataBindingUtil.getBinding<ItemSelectAddressBinding>(row)!!.storeItemLayout.performLongClick()
        (screen.binding as ActivitySelectAddressBinding).deleteAddressButton.performClick()
        assertTrue("Are you sure you want to delete selected addresses?" in dialogTexts())
        // btn_pos confirms the deletion dialog.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_pos).performClick()

        assertTrue("Addresses removed successfully." in awaitMain { dialogTexts().takeIf { it.isNotEmpty() } })
        // The address is still listed and single() finds it; deleting marks it with delisted 1
        // instead of removing it.
        val address = backend.server.state().user("juan@example.com").getAsJsonArray("addresses").single().asJsonObject
        assertEquals("1", address.get("delisted").asString)
    }

    @Test
    fun aSavedAddressEditedFromMyAddressesKeepsItsCity() {
        signIn()
        val screen = Robolectric.buildActivity(SelectAddressActivity::class.java, Intent().putExtra("isFromMore", true)).setup().get()
        val row = awaitMain { (screen.binding as ActivitySelectAddressBinding).selectAddressRV.findViewHolderForAdapterPosition(0)?.itemView }
        // A plain click opens the address for editing; the started intent is used to build the
        // edit screen.
        DataBindingUtil.getBinding<ItemSelectAddressBinding>(row)!!.storeItemLayout.performClick()
        val edit = Robolectric.buildActivity(CompleteAddressDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        (edit.binding as ActivityCompleteAddressDetailsBinding).run { addressDetailsEditText.setText("Tower Two, 3F"); saveAddressButton.performClick() }

        // Polls until the edited remarks reach the server, since the save completes after the
        // click returns.
        val saved = awaitMain { backend.server.state().user("juan@example.com").getAsJsonArray("addresses").single().asJsonObject.takeIf { it["address_remarks"].asString == "Tower Two, 3F" } }
        // Only the details were changed, so the city name Makati City must survive the edit.
        assertEquals("Makati City", saved["city_name"].asString)
    }
}
