/*
 * Drives the contact-number screen in Robolectric against the backend that BackendRule provides,
 * and checks both what the screen lists and what the account profile holds afterwards. Each test
 * signs in first, then calls open(), which sets screen and waits for the account's first number to
 * show. Later text checks read that same screen. Saved numbers are read back through
 * MoreRepository, independently of the screen, so a number that is only shown but never saved
 * fails the check.
 */
package ph.valvato.mcdelivery.view.account

import android.app.Dialog
import android.view.View
import android.widget.EditText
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
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.databinding.ActivityContactNumberBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.contact_number.add_contact_number.AddContactNumber
import ph.valvato.mcdelivery.models.body.contact_number.add_contact_number.AddContactNumberBody
import ph.valvato.mcdelivery.repositories.ContactNumberRepository
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity

/** Contact numbers: added and edited in the modals, listed, and kept on the account. */
@RunWith(RobolectricTestRunner::class)
class ContactNumberTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned only by open(); reading it before open() has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: ContactNumberActivity

    private fun open(): ActivityContactNumberBinding {
        // setup() takes the activity through create, start and resume; the wait then goes on until
        // some shown text contains the account's first number, so a row shown as either
        // 09171234567 or +63 9171234567 both match.
        screen = Robolectric.buildActivity(ContactNumberActivity::class.java).setup().get()
        awaitMain { screen.texts().firstOrNull { it.contains("9171234567") } }
        // The activity exposes its binding under a wider type, so the cast to the layout's
        // generated binding is needed to reach its views.
        return screen.binding as ActivityContactNumberBinding
    }

    /** The dialog showing last once it holds the view [id]. */
    private fun dialogWith(id: Int): Dialog =
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    /**
     * Blocks on the suspend call and keeps only the number strings, in the order the profile
     * returns them; a null body or number list fails through !! rather than comparing as empty.
     */
    private fun savedNumbers(userId: String) = runBlocking {
        MoreRepository(app).getUserDataProfile(UserIdBody(userId)).body()!!.profile.contactNumbers!!.map { it.contactNumber }
    }

    @Test
    fun anAddedNumberIsListedAndSavedToTheAccount() {
        // The returned user id is used later to read the profile back.
        val userId = signIn()
        open().contactNumberAddNew.performClick()
        val modal = dialogWith(R.id.txtUserNumber)
        val save = modal.findViewById<View>(R.id.btnSave)
        modal.findViewById<EditText>(R.id.txtUserNumber).apply {
            requestFocus()
            setText("+63 8181112222")
            // Save stays disabled while the digits after the prefix start with 8; only the second
            // text, starting with 9, lets the click below go through.
            assertFalse("a mobile number starts with 9", save.isEnabled)
            setText("+63 9181112222")
        }
        save.performClick()

        awaitMain { screen.texts().firstOrNull { it.contains("9181112222") } }
        // The number typed with the +63 prefix comes back stored with a leading 0 in its place,
        // and is appended after the account's existing number.
        assertEquals(listOf("09171234567", "09181112222"), savedNumbers(userId))
    }

    @Test
    fun anEditedNumberReplacesTheSavedOneAndTheLastOneStays() {
        val userId = signIn()
        // findViewById on the list returns the first matching row, which here is the account's
        // only number.
        open().contactNumberRv.findViewById<View>(R.id.contactNumberTextView).performClick()
        val modal = dialogWith(R.id.txtUpdateNumber)
        assertFalse("the only number can't be deleted", modal.findViewById<View>(R.id.btnDelete).isEnabled)
        modal.findViewById<EditText>(R.id.txtUpdateNumber).apply {
            requestFocus()
            setText("+63 9189998888")
        }
        modal.findViewById<View>(R.id.btnSave).performClick()
        // Saving an edit asks for confirmation; btnYesDelete is that confirmation's accept button,
        // and the replacement is only sent after it is clicked.
        dialogWith(R.id.btnYesDelete).findViewById<View>(R.id.btnYesDelete).performClick()

        awaitMain { screen.texts().firstOrNull { it.contains("9189998888") } }
        // The result is a single entry, so the edit replaced the old number instead of adding a
        // second one.
        assertEquals(listOf("09189998888"), savedNumbers(userId))
    }

    @Test
    fun noMoreThanSixNumbersCanBeSaved() {
        val userId = signIn()
        // Numbers 09180000001 to 09180000005 are added through the repository before the screen
        // opens, so with the existing one the account already holds six.
        runBlocking {
            ContactNumberRepository(app).postAddContactNumber(
                AddContactNumberBody((1..5).map { AddContactNumber("0918000000$it", "+63 ") }.toMutableList(), userId.toInt())
            )
        }
        val binding = open()
        awaitMain { binding.contactNumberRv.adapter?.itemCount?.takeIf { it == 6 } }
        binding.contactNumberAddNew.performClick()
        // At six numbers, Add shows the limit notice instead of the entry modal, so the latest
        // dialog must not contain the number field.
        awaitMain { dialogTexts().takeIf { "Saved contact number limit" in it } }
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtUserNumber) == null)
    }
}
