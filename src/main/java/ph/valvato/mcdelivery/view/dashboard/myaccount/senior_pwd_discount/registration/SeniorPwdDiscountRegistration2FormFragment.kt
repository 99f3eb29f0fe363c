/*
 * Second step of the senior/PWD discount registration. It shows the user's first and last name
 * and, only for senior registrations, a birthdate, and it enables Next only when the required
 * fields pass validation. On view creation it observes the stored user id, and each id triggers a
 * profile fetch through ProfileViewModel. Each profile response is saved, shown in the form and
 * validated again. A birthdate picked in the MaterialDatePicker is written to the field and, when
 * the form is valid, sent as a profile update. A 200 reply to that update fetches the profile
 * again. Next passes the names, the birthdate (empty for PWD) and the user id to the third form.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration2FormBinding
import ph.valvato.mcdelivery.models.body.UpdateUserProfileBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.makeLinks
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.NameActivity

class SeniorPwdDiscountRegistration2FormFragment : BaseFragment<FragmentSeniorPwdDiscountRegistration2FormBinding>() {

    private val profileVM: ProfileViewModel by viewModels()

    /**
     * selectedDiscountIdTypeToRegisterIsSenior decides whether the birthdate field is shown,
     * required, age-checked and forwarded.
     */
    private val args : SeniorPwdDiscountRegistration2FormFragmentArgs by navArgs()

    override fun getLayoutId(): Int
        = R.layout.fragment_senior_pwd_discount_registration2_form

    /**
     * Birthdate taken from the profile or from the picker. It may be null when the profile has
     * none, and it may arrive as MM/dd/yyyy, which showDatePicker converts to yyyy-MM-dd.
     */
    private var profileBirthDate: String? = ""
    /**
     * Shared yyyy-MM-dd parser, used for the age calculation and for validation below API 26.
     */
    private val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var salutation: String? = ""
    /**
     * Stays empty until userIdData emits. The profile update calls toInt() on it.
     */
    private var userId: String = ""
    private var subscription: String? = ""

    /**
     * Works out whether the form is complete, writes the result to the Next button's enabled state
     * and returns it. For seniors it also sets or clears the birthdate error text and swaps the
     * end icon.
     */
    private fun checkIfRequiredFieldsAreValid() : Boolean{

        var isValid: Boolean

        // Both names must be non-blank for either discount type.
        var areRequiredFieldsFilled = binding.etFirstName.text.toString().isNotBlank() && binding.etLastName.text.toString().isNotBlank()

        if (isSelectedDiscountTypeIdSenior()){
            val birthdateString = binding.etBirthdate.text.toString()
            areRequiredFieldsFilled =  areRequiredFieldsFilled && birthdateString.isNotBlank()
            // This value is final only when the birthdate is blank or fails validation. Otherwise
            // the age check below replaces it.
            isValid = areRequiredFieldsFilled && checkIfDateIsValid(birthdateString)

            // The error text and icon change only when the date parses, so a blank or malformed
            // entry keeps the previous error state.
            if (birthdateString.isNotBlank() && checkIfDateIsValid(birthdateString)){

                val birthDate = simpleFormat.parse(birthdateString)
                val today = Calendar.getInstance().time

                // Date.year counts years since 1900, so the offset cancels in the difference. One
                // year is taken off when this year's birthday has not yet occurred.
                var age = today.year - (birthDate?.year ?: 0)
                // Example: a birthday that falls one day after today's day of the month, in the
                // same month and 60 years back, gives 60 - 1 = 59. That age is rejected.
                if (birthDate != null && (today.month < birthDate.month || (today.month == birthDate.month && today.date < birthDate.date))) {
                    age--
                }
                // Seniors must be at least 60 on the current date.
                isValid = areRequiredFieldsFilled && age >= 60

                if (age < 60) {
                    binding.tilBirthdate.error = getString(R.string.error_age)
                    binding.etBirthdate.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.error_birth_date_red_icon), null)
                } else {
                    binding.tilBirthdate.error = null
                    binding.etBirthdate.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.calendar_black_icon), null)
                }
            }
        } else {
            // PWD registrations ignore the birthdate entirely.
            isValid = areRequiredFieldsFilled
        }

        binding.btnSeniorPwdRegistrationNext.isEnabled = isValid

        return isValid
    }

    private fun isSelectedDiscountTypeIdSenior() = args.selectedDiscountIdTypeToRegisterIsSenior

    //check if date is valid
    private fun checkIfDateIsValid(date: String?): Boolean {
        // Below API 26 java.time is unavailable, so the string counts as valid when simpleFormat
        // can parse it.
        return if(!date.isNullOrEmpty() ){
            // On API 26+ the stricter round-trip check in isValidFormat decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                isValidFormat("yyyy-MM-dd", date, Locale.getDefault()) //2022-01-01
            } else{
                try {
                    simpleFormat.parse(date) != null
                } catch (e: ParseException) {
                    false
                }
            }
        } else {
            false
        }
    }

    //to check if date is already in proper format
    private fun isValidFormat(format: String?, value: String?, locale: Locale?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val formatter = DateTimeFormatter.ofPattern(format, locale)
            return try {
                val date = LocalDateTime.parse(value, formatter)
                val newDate = date.format(formatter)
                newDate == value
            } catch (e: DateTimeParseException) {
                try {
                    val date = LocalDate.parse(value, formatter)
                    val newDate = date.format(formatter)
                    newDate == value
                } catch (ea: DateTimeParseException) {
                    try {
                        val date = LocalTime.parse(value, formatter)
                        val newDate = date.format(formatter)
                        newDate == value
                    } catch (eb: DateTimeParseException) {
                        false
                    }
                }
            }
        }
        // Below API 26 every input returns false here, including the MM/dd/yyyy check in
        // showDatePicker.
        return false
    }

    /**
     * Formats the instant in the device's default time zone, because the new SimpleDateFormat has
     * no zone set.
     */
    private fun millisToDateString(millis:Long): String{
        val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val result = Date(millis)
        return simpleFormat.format(result)
    }

    /**
     * Clears the time fields in the device's zone and only then switches the zone to UTC. The
     * instant is not yet recomputed, so timeInMillis resolves those fields in UTC. The result is
     * midnight UTC of the local calendar day, the form MaterialDatePicker uses for selections.
     */
    private fun getTodayMiliSec(miliSec: Long): Calendar {
        val calendar = Calendar.getInstance()// get a calendar instance
        calendar.timeInMillis = miliSec//pass the selected date in miliSec

        //reset the time of day to midnight
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        return calendar //return the calendar instance
    }

    /**
     * dest selects the action: 0 is the Next button, 1 is the birthdate field and 2 is the
     * name-update link in the warning label.
     */
    inner class SeniorPwdRegistration2ClickListener(private val dest: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (dest) {
                0 -> {
                    //User clicks next button
                    val action =
                        SeniorPwdDiscountRegistration2FormFragmentDirections.actionFragmentSeniorPwdDiscountRegistration2FormToFragmentSeniorPwdDiscountRegistration3Form(
                            args.selectedDiscountIdTypeToRegisterIsSenior,
                            binding.etFirstName.text.toString(),
                            binding.etLastName.text.toString(),
                            if (isSelectedDiscountTypeIdSenior()) binding.etBirthdate.text.toString() else "" ,
                            userId
                        )
                    findNavController().navigate(action)
                }
                1 -> {
                    //user clicks birthdate edit text
                    showDatePicker()
                }
                2 -> {
                    //user clicks the link to update given name and last name
                    val intent = Intent(requireActivity(), NameActivity::class.java)
                    // NameActivity is opened in edit mode with request code 1001.
                    intent.putExtra("IS_EDIT", "true")
                    startActivityForResult(intent, 1001)
                    requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.btnSeniorPwdRegistrationNext.setOnClickListener(SeniorPwdRegistration2ClickListener(0))
        binding.etBirthdate.setOnClickListener(SeniorPwdRegistration2ClickListener(1))
    }

    private fun showDatePicker(){
        // A profile birthdate in MM/dd/yyyy is rewritten as yyyy-MM-dd so the parse below accepts
        // it. Below API 26 this conversion is skipped, so such a value fails the parse and the
        // picker opens on today.
        if(profileBirthDate != null && profileBirthDate != "" && isValidFormat("MM/dd/yyyy", profileBirthDate, Locale.getDefault())){
            val date = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(
                profileBirthDate
            )
            profileBirthDate = millisToDateString(getTodayMiliSec(date.time).timeInMillis)
        }

        // Initial selection: the stored birthdate when it parses as yyyy-MM-dd, otherwise today,
        // both as UTC midnight.
        val date = if(profileBirthDate.isNullOrEmpty()){
            getTodayMiliSec(System.currentTimeMillis()).timeInMillis
        } else {
            try {
                getTodayMiliSec(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).parse(
                        profileBirthDate
                    ).time
                )
                    .timeInMillis
            } catch (e:Exception){
                getTodayMiliSec(System.currentTimeMillis()).timeInMillis
            }
        }

        val datePicker = MaterialDatePicker.Builder.datePicker().setSelection(date).build()

        datePicker.show(
            this.requireActivity().supportFragmentManager,
            "javaClass"
        )
        // selection is UTC-midnight millis, so it is formatted in UTC to keep the same calendar
        // day.
        datePicker.addOnPositiveButtonClickListener { selection ->
            //on positive button click
            val savedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(selection!!))
            profileBirthDate = savedDate
            binding.etBirthdate.setText(savedDate)

            // The update goes out only for a valid form. salutation and subscription come from the
            // last profile response, and subscription falls back to "0".
            if(checkIfRequiredFieldsAreValid()){

                val body =  UpdateUserProfileBody(
                    userId = userId.toInt(),
                    firstname = binding.etFirstName.text.toString(),
                    lastname = binding.etLastName.text.toString(),
                    salutation = salutation ?: "",
                    birthDate = profileBirthDate,
                    subscription = if(subscription.isNullOrEmpty()) "0" else subscription!!
                )

                profileVM.updateUserProfile(body = body)
            }
        }
    }

    /**
     * Lets the first profile response set the birthdate. Later responses, such as the refetch
     * after an update, then leave a picked birthdate in place.
     */
    private var onFirstLoad = true

    private fun subscribeObservables() {
        // Every emitted non-null id starts a new profile fetch.
        userPreferences.userIdData.asLiveData().observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                userId = it

                //after getting the userId, fetch the user profile data
                profileVM.postGetUserProfile(body = UserIdBody(userId))
            }
        }

        profileVM.userProfileResponse.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Clears the LiveData so the same response is not handled twice. Clearing it inside
            // this observer fires it again with null, and the null check returns early.
            profileVM.setGetUserProfile(null)

            //save user profile details everytime fetching completes
            profileVM.saveUserProfile(it)

            userProfile = it

            //after saving the user profile, render the data to the UI
            userProfile?.profile?.details?.let { details ->

                binding.etFirstName.setText(details.firstName)
                binding.etLastName.setText(details.lastName)

                // Missing names block progress, so the dialog's button sends the user to
                // NameActivity in edit mode.
                if(binding.etFirstName.text!!.isEmpty() || binding.etLastName.text!!.isEmpty()){
                    val dialog = MaterialModalUtil.showDefaultDialog(
                        "Oops!",
                        "Kindly fill up First Name and Last Name before proceeding",
                        "Okay",
                        false,
                        requireActivity()
                    )

                    dialog.second.setOnClickListener {
                        val intent = Intent(requireActivity(), NameActivity::class.java)
                        intent.putExtra("IS_EDIT", "true")
                        startActivityForResult(intent, 1001)
                        requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        dialog.first.dismiss()
                    }
                }

                salutation = details.salutation
                subscription = details.subscription

                if(onFirstLoad){
                    // Only the first response writes the birthdate, and the flag is then cleared.
                    profileBirthDate = details.birthDate
                    binding.etBirthdate.setText(details.birthDate)
                    onFirstLoad = false
                }

                // Validation runs after every render, so the Next button always reflects the
                // latest profile.
                checkIfRequiredFieldsAreValid()
            }
        }
        // Status 200 refetches the profile so the saved values are shown. Status 508 shows the
        // server message in a dismissible dialog. Any other status is not handled here.
        profileVM.updateUserProfileResponse.observe(viewLifecycleOwner){ response ->

            if(response.status == 200){
                //post for fetching user details right after updating user details to refresh data
                profileVM.postGetUserProfile(body = UserIdBody(userId))
            }
            if(response.status == 508){
                val dialog =   MaterialModalUtil.showDefaultDialog(
                    responseTitle = "Oops",
                    responseMessage = response.message,
                    positiveButtonText = "Try Again",
                    false,
                    requireActivity()
                )
                dialog.second.setOnClickListener {
                    dialog.first.dismiss()
                }
            }
        }
        // An is401 value of true ends the session through accountLoginExpired.
        profileVM.is401.observe(viewLifecycleOwner) {
            if (it) {
                accountLoginExpired()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Restores the birthdate text from profileBirthDate each time the fragment resumes, for
        // example after returning from NameActivity.
        binding.etBirthdate.setText(profileBirthDate)
    }

    /**
     * Observers are registered first, so the fetch chain starts. The cached userProfile is then
     * rendered at once, before any fresh response arrives.
     */
    override fun onViewCreated() {
        subscribeObservables()

        // The birthdate field is visible only for senior registrations.
        binding.tilBirthdate.visible(isSelectedDiscountTypeIdSenior())

        //the warning you can disregard if...
        binding.tvSeniorPwdRegistrationWarningLabel.makeLinks(
            Pair(
                resources.getString(R.string.update),
                SeniorPwdRegistration2ClickListener(2)
            )
        )

        setOnClickListeners()

        //render the saved user profile to the UI
        userProfile?.profile?.details?.let { details ->

            binding.etFirstName.setText(details.firstName)
            binding.etLastName.setText(details.lastName)

            if(binding.etFirstName.text!!.isEmpty() || binding.etLastName.text!!.isEmpty()){
                val dialog = MaterialModalUtil.showDefaultDialog(
                    "Oops!",
                    "Kindly fill up First Name and Last Name before proceeding",
                    "Okay",
                    false,
                    requireActivity()
                )

                dialog.second.setOnClickListener {
                    // This path starts NameActivity with neither the IS_EDIT extra nor a request
                    // code.
                    startActivity(Intent(requireActivity(), NameActivity::class.java))
                    requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    dialog.first.dismiss()
                }
            }

            salutation = details.salutation
            subscription = details.subscription
            // onFirstLoad is not cleared here, so the first fetched response still writes the
            // birthdate again.
            if(onFirstLoad){
                profileBirthDate = details.birthDate
                binding.etBirthdate.setText(details.birthDate)
            }

            checkIfRequiredFieldsAreValid()
        }
    }

}
