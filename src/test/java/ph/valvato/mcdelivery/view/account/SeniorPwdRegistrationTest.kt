/*
 * Walks the SC/PWD discount activity in Robolectric from the listing through registration, photo
 * capture, OTP-based adding of another person's ID and swipe removal. nameForm grants the camera
 * and media permissions, builds the activity into screen and clicks from the empty listing through
 * the ID-type selection to the name form. seniorFormBornOn first stores a birth date on the
 * server, then reuses nameForm. takePhoto needs screen set, because it reads the camera request
 * that screen started and hands the camera's result back to it. FdImageDecoderShadow is registered
 * so that the taken photos can be decoded under Robolectric.
 */
package ph.valvato.mcdelivery.view.account

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ActivitySeniorPwdCustomTakeAPhotoBinding
import ph.valvato.mcdelivery.databinding.FragmentEmailRequestOtpBinding
import ph.valvato.mcdelivery.databinding.FragmentInputOtpBinding
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountListingBinding
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration1SelectionBinding
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration2FormBinding
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration3FormBinding
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration4FormBinding
import ph.valvato.mcdelivery.http.BackendRule
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import ph.valvato.mcdelivery.repositories.MoreRepository
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdCustomCameraActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration1SelectionFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration2FormFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration3FormFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration4FormFragment

/** SC/PWD ID registration: from the empty listing through the form, the photos and the review. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FdImageDecoderShadow::class])
class SeniorPwdRegistrationTest {
    /**
     * JUnit applies this rule around every test; the tests reach its server to review IDs and read
     * mailed codes.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Set by nameForm or directly in a test; takePhoto reads the activities it starts and delivers
     * results to it.
     */
    private lateinit var screen: SeniorPwdDiscountActivity

    /** A photo taken with the app's camera screen for [field]'s slot and used. */
    private fun takePhoto(field: EditText) {
        // Tapping the upload field opens the photo source dialog; its take-a-photo button is used.
        field.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btnTakeAPhoto).performClick()
        // The request holds the intent and request code that screen asked to start for a result;
        // the camera activity is then built from that intent by hand.
        val request = shadowOf(screen).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(SeniorPwdCustomCameraActivity::class.java, request.intent).setup().get()
        val cameraBinding = camera.binding as ActivitySeniorPwdCustomTakeAPhotoBinding
        cameraBinding.btnTakeAPhoto.performClick()
        // The use-this-photo button only shows after a capture, so the wait marks the photo as
        // taken.
        awaitMain { cameraBinding.btnUseThisPhoto.isShown.takeIf { it } }
        cameraBinding.btnUseThisPhoto.performClick()
        // The camera's result intent is handed back to screen as RESULT_OK for the same request,
        // as if the camera had returned to it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        // Once the photo is attached, the field shows non-blank text.
        awaitMain { field.text?.toString()?.takeIf { it.isNotBlank() } }
    }

    /** Saves [birthDate] in the profile of [userId], signs in again and opens the senior-citizen name form once it shows that date. */
    private fun seniorFormBornOn(userId: String, birthDate: String): FragmentSeniorPwdDiscountRegistration2FormBinding {
        // The date is written on the server before signing in, so the profile stored at sign-in
        // already carries it.
        runBlocking {
            MoreRepository(RuntimeEnvironment.getApplication())
                .updateUserDataProfile(UpdateUserProfileBody(userId.toInt(), "Juan", "Dela Cruz", "", birthDate, "0"))
        }
        signIn()
        val form = nameForm(senior = true)
        // The form's birth-date field is read from the profile; waiting until it matches keeps the
        // checks from seeing an older date.
        awaitMain { form.etBirthdate.text?.toString()?.takeIf { it == birthDate } }
        return form
    }

    /** The signed-in user's way from the empty listing to the name form of a [senior]-citizen or PWD ID. */
    private fun nameForm(senior: Boolean): FragmentSeniorPwdDiscountRegistration2FormBinding {
        // Both permissions are granted on the application shadow before the activity starts, so no
        // permission prompt interrupts the photo steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        screen = Robolectric.buildActivity(SeniorPwdDiscountActivity::class.java).setup().get()
        val listing = screen.shownFragment<SeniorPwdDiscountListingFragment>(R.id.fragment_container).binding as FragmentSeniorPwdDiscountListingBinding
        // The add button used next belongs to the empty-state layout, so the listing must first
        // show that layout.
        awaitMain { listing.layoutSeniorPwdIdEmpty.isShown.takeIf { it } }
        listing.btnAddScPwdIdButton.performClick()

        (screen.shownFragment<SeniorPwdDiscountRegistration1SelectionFragment>(R.id.fragment_container).binding
                as FragmentSeniorPwdDiscountRegistration1SelectionBinding).apply {
            (if (senior) cvSeniorPwdRegistrationSelectionSeniorId else cvSeniorPwdRegistrationSelectionPwdId).performClick()
            btnSeniorPwdRegistrationNext.performClick()
        }
        return screen.shownFragment<SeniorPwdDiscountRegistration2FormFragment>(R.id.fragment_container).binding
                as FragmentSeniorPwdDiscountRegistration2FormBinding
    }

    @Test
    fun aRegisteredIdIsListedForReview() {
        signIn()
        nameForm(senior = false).apply {
            // The name form is prefilled from the profile, so Next enables without typing.
            awaitMain { btnSeniorPwdRegistrationNext.isEnabled.takeIf { it } }
            btnSeniorPwdRegistrationNext.performClick()
        }
        (screen.shownFragment<SeniorPwdDiscountRegistration3FormFragment>(R.id.fragment_container).binding
                as FragmentSeniorPwdDiscountRegistration3FormBinding).apply {
            // Passing false to setText skips filtering, so no dropdown opens over the form.
            actvSupportingGovtId.setText("Passport ID", false)
            etGovtIdNumber.setText("P1234567")
            etGovtIdExpiryDate.setText("2030-12-31")
            takePhoto(etUploadSupportingGovtId)
            // the camera's photo is 480 x 640, and the shown upload keeps its proportions
            val photo = (ivUploadUploadSupportingGovtIdPhoto.drawable as BitmapDrawable).bitmap
            // Equal cross products mean equal proportions: a 480 × 640 photo shown at 240 × 320
            // gives 480 × 320 = 640 × 240 = 153600.
            assertEquals(480 * photo.height, 640 * photo.width)
            takePhoto(etUploadSupportingGovtIdBack)
            takePhoto(etUploadSelfieWithGovtId)
            awaitMain { btnSeniorPwdRegistrationNext.isEnabled.takeIf { it } }
            btnSeniorPwdRegistrationNext.performClick()
        }
        // Next opens a dialog, and its proceed button leads to the declaration step.
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btnProceedToDeclaration).performClick()
        (screen.shownFragment<SeniorPwdDiscountRegistration4FormFragment>(R.id.fragment_container).binding
                as FragmentSeniorPwdDiscountRegistration4FormBinding).apply {
            rbConfirmDeclaration.performClick()
            btnSubmit.performClick()
        }
        // The wait is for a showing dialog that reads ID submitted; its positive button returns to
        // the listing.
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "ID submitted" in dialogTexts() } }
            .findViewById<View>(R.id.bPositive).performClick()

        val listed = screen.shownFragment<SeniorPwdDiscountListingFragment>(R.id.fragment_container).binding as FragmentSeniorPwdDiscountListingBinding
        awaitMain { listed.layoutSeniorPwdIdListing.isShown.takeIf { it } }
        assertEquals("P1234567", listed.tvSeniorPwdIdNumber.text.toString())

        // once approved at the backend, the listing tells so
        backend.server.state().reviewScpwd("juan@example.com", true, null)
        // A fresh activity is built so the listing loads the reviewed status from the backend,
        // instead of what the first instance already holds.
        screen = Robolectric.buildActivity(SeniorPwdDiscountActivity::class.java).setup().get()
        val approved = screen.shownFragment<SeniorPwdDiscountListingFragment>(R.id.fragment_container).binding as FragmentSeniorPwdDiscountListingBinding
        awaitMain { approved.tvSeniorPwdAStatusText.text.toString().takeIf { it == "Approved" } }
        assertEquals("ID approved", approved.tvSeniorPwdAStatusTitleText.text.toString())
    }

    @Test
    fun aSeniorCitizenIdNeedsAnAgeOfSixty() {
        val userId = signIn()
        // Each pair is a birth date and whether the form must accept it: one well under sixty
        // years of age, one well over.
        for ((birthDate, allowed) in listOf("1990-01-15" to false, "1960-01-01" to true)) {
            seniorFormBornOn(userId, birthDate).apply {
                // The wait needs both sides at once; with allowed false, Next must be disabled and
                // the birth-date error set, and with allowed true, the reverse.
                awaitMain { btnSeniorPwdRegistrationNext.isEnabled.takeIf { it == allowed && (tilBirthdate.error != null) != allowed } }
                if (!allowed) assertEquals("You must be at least 60 years old.", tilBirthdate.error.toString())
            }
        }
    }

    @Test
    fun aSeniorCitizenTurnsSixtyOnlyOnTheBirthday() {
        val userId = signIn()
        // sixty years old tomorrow
        val birthDate = LocalDate.now().minusYears(60).plusDays(1).toString()
        seniorFormBornOn(userId, birthDate).apply {
            awaitMain { tilBirthdate.error?.toString()?.takeIf { it == "You must be at least 60 years old." } }
            assertFalse(btnSeniorPwdRegistrationNext.isEnabled)
        }
    }

    @Test
    fun anotherPersonsApprovedIdIsAddedWithTheCodeMailedToThem() {
        // Signs in with a second account; the count of two reached at the end means this account
        // starts with one ID listed.
        signIn("maria@example.com")
        screen = Robolectric.buildActivity(SeniorPwdDiscountActivity::class.java).setup().get()
        val listing = screen.shownFragment<SeniorPwdDiscountListingFragment>(R.id.fragment_container).binding as FragmentSeniorPwdDiscountListingBinding
        awaitMain { listing.btnAddAnotherSCPWD.takeIf { it.isShown } }.performClick()
        (screen.shownFragment<EmailRequestOTPFragment>(R.id.fragment_container).binding as FragmentEmailRequestOtpBinding).run {
            etEmailAddress.setText("lito@example.com")
            // Next enables only once the typed e-mail is accepted.
            awaitMain { btnAddScPwdNext.takeIf { it.isEnabled } }.performClick()
        }
        // the code goes by e-mail
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btn_pos).performClick()
        // The wait covers the time until the code has been mailed to the other person.
        val code = awaitMain { backend.server.state().lastMail("lito@example.com") }
        (screen.shownFragment<InputOTPFragment>(R.id.fragment_container).binding as FragmentInputOtpBinding).run {
            // a wrong code first: its error shows in place of the resend link, not the resend limit
            for (typed in listOf(code.map { if (it == '9') '0' else it + 1 }.joinToString(""), code)) {
                // One character goes into each of the six boxes, in order.
                listOf(etPinOne, etPinTwo, etPinThree, etPinFour, etPinFive, etPinSix).forEachIndexed { i, pin -> pin.setText(typed.substring(i, i + 1)) }
                awaitMain { btnSeniorPwdRegistrationNext.takeIf { it.isEnabled } }.performClick()
                // After the right code is submitted the loop stops, since no error is expected.
                if (typed == code) break
                awaitMain { screen.texts().takeIf { "The code is wrong or has expired." in it } }
                // After the wrong code, the resend timer is hidden and no resend-limit dialog is
                // shown.
                assertEquals(listOf(false, false), listOf(otpTime.isShown, "OTP Resend Limit Reached" in dialogTexts()))
            }
        }
        val ids = (screen.shownFragment<SeniorPwdDiscountListingFragment>(R.id.fragment_container).binding as FragmentSeniorPwdDiscountListingBinding).rvMultipleSCPWDList
        // The added ID joins the one already listed.
        awaitMain { ids.adapter?.itemCount?.takeIf { it == 2 } }
    }

    @Test
    @Config(qualifiers = "h1000dp") // every row on screen
    fun aSwipedIdIsRemovedWithItsDeleteButton() {
        signIn("maria@example.com")
        val users = UserRepository(RuntimeEnvironment.getApplication())
        // an ID added before with the code mailed to its owner
        runBlocking {
            // Adds a second ID to the locally stored list, so the listing has more than one row
            // and the last row can be removed.
            users.saveSeniorPwdEmailValidateDetailsList(
                SeniorPwdDiscountRegisteredDetailItem(false, status = "Approved", tmpExpiration = null, otherEmailAddress = "ana@example.com")
            )
        }
        screen = Robolectric.buildActivity(SeniorPwdDiscountActivity::class.java).setup().get()
        val ids = (screen.shownFragment<SeniorPwdDiscountListingFragment>(R.id.fragment_container).binding as FragmentSeniorPwdDiscountListingBinding).rvMultipleSCPWDList
        val count = awaitMain { ids.adapter?.itemCount?.takeIf { it > 1 } }
        val row = awaitMain { ids.findViewHolderForAdapterPosition(count - 1)?.itemView }
        // Every event shares the same down time, start; its event time is start plus ms, and its y
        // is the middle of the last row.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, ms: Long) =
            ids.dispatchTouchEvent(MotionEvent.obtain(start, start + ms, action, x, (row.top + row.bottom) / 2f, 0))
        // swiped to the left, the last row stays open over its Delete button at the right edge once drawn
        touch(MotionEvent.ACTION_DOWN, ids.width * 0.9f, 0)
        // Down at 90% of the width, then ten moves 8% apart and 20 ms apart: the tenth reaches 0.9
        // − 0.8 = 10% at 200 ms, and the up follows there at 220 ms.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, ids.width * (0.9f - 0.08f * i), 20L * i)
        touch(MotionEvent.ACTION_UP, ids.width * 0.1f, 220)
        // Idling the main looper for a second lets the swipe finish settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric draws nothing by itself; drawing the list once into an off-screen bitmap
        // runs the drawing that places the open row.
        ids.draw(Canvas(Bitmap.createBitmap(ids.width, ids.height, Bitmap.Config.ARGB_8888)))
        // a tap on the button asks first, and Remove drops the ID
        touch(MotionEvent.ACTION_DOWN, ids.width - 5f, 2000)
        touch(MotionEvent.ACTION_UP, ids.width - 5f, 2050)
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Remove ID" in dialogTexts() } }
            .findViewById<View>(R.id.btn_pos).performClick()
        // One row fewer shows that the ID is gone from the listing.
        awaitMain { ids.adapter?.itemCount?.takeIf { it == count - 1 } }
        // The ID is also dropped from the stored list.
        assertFalse(runBlocking { users.seniorPwdEmailValidateDetailsList.first() }.any { it.otherEmailAddress == "ana@example.com" })
    }
}
