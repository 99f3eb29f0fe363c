/*
 * Checks the profile screens of a signed-in user against the backend: that the profile shows what
 * the server now holds, that a name edit is saved, and that a password change works or is refused.
 * It also checks that a birthday confirmed in a time zone west of UTC is saved as shown. Each test
 * changes the server through MoreRepository or LoginRepository, drives one activity, then reads
 * the result back through those repositories instead of trusting the screen. The last test changes
 * the process-wide default time zone and restores it in finally, since the change would otherwise
 * leak into later tests in the same JVM.
 */
package ph.valvato.mcdelivery.view.account

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.valvato.mcdelivery.databinding.ActivityChangePasswordBinding
import ph.valvato.mcdelivery.databinding.ActivityNameBinding
import ph.valvato.mcdelivery.databinding.ActivityProfileBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.repositories.LoginRepository
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.ChangePasswordActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.NameActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.ProfileActivity

/** Profile edit: the name and the password of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The application context from which each repository here is built.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theProfileShowsTheAccountAsTheBackendNowHoldsIt() {
        val userId = signIn()
        // changed elsewhere after this device stored the profile
        runBlocking { MoreRepository(app).updateUserDataProfile(UpdateUserProfileBody(userId.toInt(), "Juan", "Santos", "", "1990-02-20", "0")) }
        val binding = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().binding as ActivityProfileBinding

        // The full name is the first and last name joined by one space.
        awaitMain { binding.fullNameLabel.text.toString().takeIf { it == "Juan Santos" } }
        assertEquals("juan@example.com", binding.emailAddressLabel.text.toString())
        assertEquals("1990-02-20", binding.birthdayLabel.text.toString())
    }

    @Test
    fun aNewNameIsSavedToTheProfile() {
        val userId = signIn()
        val screen = Robolectric.buildActivity(NameActivity::class.java).setup().get()
        val binding = screen.binding as ActivityNameBinding
        // Waiting for the stored first name first keeps that fill from landing after the edit and
        // overwriting it.
        awaitMain { binding.etFirstName.text?.toString()?.takeIf { it == "Juan" } }

        // typed again if the fresh profile from the backend refills the field meanwhile
        awaitMain {
            // The text is set only when it differs, so repeated passes do not fire the field's
            // text listeners again; the block yields null until Save is enabled.
            binding.etFirstName.takeIf { it.text.toString() != "Juanito" }?.setText("Juanito")
            binding.saveButton.isEnabled.takeIf { it }
        }
        binding.saveButton.performClick()

        awaitMain { screen.isFinishing.takeIf { it } }
        // The saved profile is read straight from the backend after the activity finishes.
        val profile = runBlocking { MoreRepository(app).getUserDataProfile(UserIdBody(userId)).body()!! }
        assertEquals("Juanito", profile.profile.details.firstName)
        // The last name was never touched, so the save must carry it through unchanged.
        assertEquals("Dela Cruz", profile.profile.details.lastName)
    }

    @Test
    fun aChangedPasswordIsTheOneThatSignsInAfterwards() {
        signIn()
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val binding = screen.binding as ActivityChangePasswordBinding
        binding.currentPasswordEditText.setText("Password123")
        binding.passwordEditText.setText("NewPass#2024")
        binding.confirmPasswordEditText.setText("NewPass#2024")
        // The button is enabled only after all three fields pass the screen's checks, so the click
        // waits for that.
        awaitMain { binding.changePasswordButton.isEnabled.takeIf { it } }
        binding.changePasswordButton.performClick()

        awaitMain { dialogTexts().firstOrNull { it == "Your password has been changed." } }
        runBlocking {
            val login = LoginRepository(app)
            // The new password signs in with status 200.
            assertEquals(200, login.postEmailLogin(EmailLoginBody("juan@example.com", "NewPass#2024")).body()!!.status)
            // The old one must not; a failed login with no body gives null, which also differs
            // from 200.
            assertNotEquals(200, login.postEmailLogin(EmailLoginBody("juan@example.com", "Password123")).body()?.status)
        }
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndShown() {
        signIn()
        val binding = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get().binding as ActivityChangePasswordBinding
        binding.currentPasswordEditText.setText("Wrong#Pass1")
        binding.passwordEditText.setText("NewPass#2024")
        binding.confirmPasswordEditText.setText("NewPass#2024")
        awaitMain { binding.changePasswordButton.isEnabled.takeIf { it } }
        binding.changePasswordButton.performClick()

        awaitMain { dialogTexts().takeIf { "Your current password is incorrect." in it } }
        // After the refusal, the original password still signs in.
        assertEquals(200, runBlocking { LoginRepository(app).postEmailLogin(EmailLoginBody("juan@example.com", "Password123")).body()!!.status })
    }

    @Test
    fun aBirthdayConfirmedWestOfUtcIsSavedAsPicked() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val userId = signIn()
            val more = MoreRepository(app)
            // The server first holds the date the screen should show.
            runBlocking { more.updateUserDataProfile(UpdateUserProfileBody(userId.toInt(), "Juan", "Dela Cruz", "", "1990-02-20", "0")) }
            val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
            val binding = screen.binding as ActivityProfileBinding
            awaitMain { binding.birthdayLabel.text.toString().takeIf { it == "1990-02-20" } }
            // The server's birthday is changed behind the open screen, so whatever is saved after
            // confirming can only come from the date the picker showed.
            runBlocking { more.updateUserDataProfile(UpdateUserProfileBody(userId.toInt(), "Juan", "Dela Cruz", "", "2000-01-01", "0")) }

            binding.birthdayLabel.performClick()
            // The picker is looked up under the tag the profile screen uses, "javaClass", and used
            // once its dialog is showing.
            val picker = awaitMain { (screen.supportFragmentManager.findFragmentByTag("javaClass") as MaterialDatePicker<*>?)?.dialog?.takeIf { it.isShowing } }
            // Confirming without touching a day keeps the preselected date, which is the one the
            // label showed.
            picker.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()

            val saved = awaitMain {
                // The block yields null while the server still holds the second date, so the wait
                // lasts until the screen's save lands.
                runBlocking { more.getUserDataProfile(UserIdBody(userId)).body()!!.profile.details.birthDate }.takeIf { it != "2000-01-01" }
            }
            // The picker's selection is midnight UTC of the picked day; at UTC−5 that instant is
            // 19:00 of the day before, so formatting it in local time would save one day early.
            assertEquals("1990-02-20", saved)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
