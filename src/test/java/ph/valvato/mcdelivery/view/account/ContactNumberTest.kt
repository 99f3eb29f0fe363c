package ph.valvato.mcdelivery.view.account

import android.widget.EditText
import kotlinx.coroutines.runBlocking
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
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity

/** Contact numbers: a number added in the modal is listed and kept on the account. */
@RunWith(RobolectricTestRunner::class)
class ContactNumberTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anAddedNumberIsListedAndSavedToTheAccount() {
        val userId = signIn()
        val screen = Robolectric.buildActivity(ContactNumberActivity::class.java).setup().get()
        val binding = screen.binding as ActivityContactNumberBinding
        awaitMain { screen.texts().firstOrNull { it.contains("9171234567") } }

        binding.contactNumberAddNew.performClick()
        val modal = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        modal.findViewById<EditText>(R.id.txtUserNumber).apply {
            requestFocus()
            setText("+63 9181112222")
        }
        modal.findViewById<android.view.View>(R.id.btnSave).performClick()

        awaitMain { screen.texts().firstOrNull { it.contains("9181112222") } }
        val numbers = runBlocking {
            MoreRepository(RuntimeEnvironment.getApplication()).getUserDataProfile(UserIdBody(userId)).body()!!.profile.contactNumbers
        }
        assertTrue(numbers.any { it.contactNumber.endsWith("9181112222") })
    }
}
