/*
 * Shows the last step of senior/PWD discount ID registration: a declaration text that the user
 * must confirm before the saved request is submitted. On view creation it requests the declaration
 * for the chosen ID type. It then subscribes to stored preferences (request JSON, photo paths,
 * user id) and to the ViewModel's results. A successful submit deletes the uploaded photo files
 * and clears the stored request and paths. After the user dismisses the message, it returns to the
 * listing, finishes with RESULT_OK, or, for a first registration from checkout, fetches the
 * records and finishes with the new discount details as the result.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.app.Activity
import ph.valvato.mcdelivery.getNavigationBarInsets
import ph.valvato.mcdelivery.getStatusBarInsets
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import java.io.File
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentSeniorPwdDiscountRegistration4FormBinding
import ph.valvato.mcdelivery.models.response.SumbitSCPWDResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.DiscountDeclaration
import ph.valvato.mcdelivery.models.user_sc_pwd_id.GetSeniorPwdListRequest
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegistrationBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdPhotosPath
import ph.valvato.mcdelivery.models.user_sc_pwd_id.convert
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.makeLinks
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscount
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.terms_and_condition.TermsAndConditionActivity

class SeniorPwdDiscountRegistration4FormFragment : BaseFragment<FragmentSeniorPwdDiscountRegistration4FormBinding>() {


    /**
     * Parsed from the stored photo-path JSON; while it is null, onSubmitResponse deletes no files.
     */
    private var photosPath: SeniorPwdPhotosPath? = null
    /**
     * Submission body parsed from the stored request JSON; while it is null, onSubmitClicked sends
     * nothing.
     */
    private var request: SeniorPwdDiscountRegistrationBody? = null
    /**
     * Last checked state set by toggleDeclarationCheck, used to flip the radio button on each
     * click.
     */
    private var toggleAgreeRadioButton: Boolean = false

    private val args: SeniorPwdDiscountRegistration4FormFragmentArgs by navArgs()
    private val seniorPwdDiscountIdViewModel by viewModels<ScPwdIdViewModel>()

    /**
     * Stays true (senior) when the fragment has no arguments; otherwise it is overwritten from the
     * navigation args before the declaration is requested.
     */
    private var selectedDiscountIdTypeToRegisterIsSenior = true

    /**
     * Kept as a string from preferences and converted with toInt only when the post-submit records
     * request is built; it stays "0" until a non-null id arrives.
     */
    private var userId: String = "0"

    /**
     * Read once from the hosting activity's launch intent on first access, then reused for every
     * later check.
     */
    private val isRedirectedFromCheckoutScreen: Boolean by lazy { checkFromCheckoutScreen() }

    /**
     * Falls back to false when the activity has no intent, no extras or no such key.
     */
    private fun checkFromCheckoutScreen(): Boolean =
        requireActivity().intent?.extras?.getBoolean(
            /* key = */ "EXTRA_FROM_CHECKOUT_SCREEN",
            /* defaultValue = */ false
        ) ?: false

    override fun getLayoutId(): Int {
        return R.layout.fragment_senior_pwd_discount_registration4_form
    }

    override fun onViewCreated() {
        // The insets are returned unchanged so that dispatch carries on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val systemBarsInsets = ViewHelpers.run { v.getStatusBarInsets(insets) }

            v.updatePadding(
                /* left = */ v.paddingLeft,
                top = systemBarsInsets.top,
                /* right = */ v.paddingRight
            )
            return@setOnApplyWindowInsetsListener insets
        }


        // Bottom padding follows the navigation bar, and this view turns red once insets are
        // applied, while the root view set just below is white.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = ViewHelpers.run { v.getNavigationBarInsets(insets) }

            v.updatePadding(
                /* left = */ v.paddingLeft,
                /* top = */ v.paddingTop,
                /* right = */ v.paddingRight,
                bottom = systemBarsInsets.bottom,
            )
            v.setBackgroundColor(
                ContextCompat.getColor(
                    /* context = */ requireContext(),
                    /* id = */ R.color.primaryRedColor
                )
            )
            return@setOnApplyWindowInsetsListener insets
        }
        binding.root.rootView.setBackgroundColor(
            ContextCompat.getColor(
                /* context = */ requireContext(),
                /* id = */ R.color.white
            )
        )
        activity?.let {
            (it as SeniorPwdDiscountActivity).updateToolbarTitle(
                "Consent and Declaration"
            )
        }

        // The declaration request is made only when an arguments bundle exists, and it is keyed by
        // whether the chosen type is senior.
        arguments?.let {
            selectedDiscountIdTypeToRegisterIsSenior =
                args.selectedDiscountIdTypeToRegisterIsSenior

            // call to get declaration data
            seniorPwdDiscountIdViewModel.getDiscountDeclaration(
                /* isSenior = */ selectedDiscountIdTypeToRegisterIsSenior
            )
        }
        // Observers are registered after the declaration request is sent; LiveData still delivers
        // its latest value to a newly active observer.
        subscribeObservables()

        binding.rbConfirmDeclaration.setOnCheckedChangeListener { _, isChecked ->
            onDeclarationChecked(
                /* isChecked = */ isChecked
            )
        }

        // This click listener runs after the radio button's own check. A checked RadioButton
        // cannot uncheck itself, so toggleDeclarationCheck forces the flip, and the change
        // listener above then updates the submit button.
        binding.rbConfirmDeclaration.setOnClickListener { toggleDeclarationCheck(it) }

        binding.btnSubmit.setOnClickListener { onSubmitClicked(it) }
    }

    private fun subscribeObservables() {
        /*************
         * Load the saved registration request
         *************/
        userPreferences.seniorRequest.asLiveData().observe(viewLifecycleOwner) {
            onRequestChanged(it)
        }

        userPreferences.seniorPwdPhotosPath.asLiveData().observe(viewLifecycleOwner) {
            onPhotosPathChanged(it)
        }

        // Only stores the id in userId; the records request itself is sent from
        // handleSubmitResponse.
        userPreferences.userIdData.asLiveData().observe(viewLifecycleOwner) {
            reloadSeniorPwdDiscountRegisteredDetailsListRecordsForCurrentUserIfRequired(
                /* userId = */ it
            )
        }

        /*************
         * Registered discount ID records
         ************/
        seniorPwdDiscountIdViewModel.userSeniorPwdDiscountIdRecords.observe(viewLifecycleOwner) {
            // Each emission ends the activity with the registered details as its result; in this
            // file the emission follows the records request posted after a first-time submission
            // from checkout.
            onDiscountDetailsSelected(it!!)
        }

        /*************
         * Declaration content
         ************/
        seniorPwdDiscountIdViewModel.declarationForScPwdDiscount.observe(viewLifecycleOwner) {
            onDeclarationLoaded(it)
        }

        /********
         * Submit Form response
         ********/
        seniorPwdDiscountIdViewModel.registerSeniorPwdDiscountIdResponseRecord.observe(
            viewLifecycleOwner
        ) {
            onSubmitResponse(it)
        }

        /***********
         * Error messages
         ***********/
        seniorPwdDiscountIdViewModel.responseError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }


    /**
     * Null or empty JSON leaves the previously parsed request in place, so clearing the stored
     * request after submission does not reset this field.
     */
    private fun onRequestChanged(request: String?) {
        if (!request.isNullOrEmpty()) {
            this.request =
                Gson().fromJson(
                    /* json = */ request,
                    /* classOfT = */ SeniorPwdDiscountRegistrationBody::class.java
                )
        }
    }

    /**
     * Null errors are ignored; each non-null message opens an error modal.
     */
    private fun showErrorMessage(error: String?) {
        if (error != null) {
            /*************
             * Show Error Messages
             ************/
            modal.showError(error) { true }
        }
    }

    /**
     * Deletion runs before the message is shown; a path whose file no longer exists is skipped.
     */
    private fun onSubmitResponse(response: SumbitSCPWDResponse) {
        photosPath?.uploadedGovtIdBackPhoto?.let {
            val file = File(/* pathname = */ it)
            if (file.exists()) file.delete()
        }
        photosPath?.uploadedGovtIdFrontPhoto?.let {
            val file = File(/* pathname = */ it)
            if (file.exists()) file.delete()
        }
        photosPath?.uploadedSelfieWithGovtIdPhoto?.let {
            val file = File(/* pathname = */ it)
            if (file.exists()) file.delete()
        }

        // Saving null clears the stored paths and request, so a later registration starts without
        // them.
        seniorPwdDiscountIdViewModel.saveSeniorPwdPhotosPath(
            /* newPath = */ null
        )

        seniorPwdDiscountIdViewModel.saveSeniorRequest(
            /* request = */ null
        )

        // The server's title and message are used when present, otherwise the built-in success
        // texts; the follow-up runs from the OK callback.
        modal.showMessage(
            response.title ?: "Registration submitted successfully!",
            response.message
                ?: "Your application will be evaluated to ensure its validity. We'll notify you within 7 days via your registered e-mail when your SC/PWD ID registration is approved.",
            getString(android.R.string.ok)
        ) {
            handleSubmitResponse(response = response)
        }
    }

    /**
     * From checkout with isFirstTime 1, the records for userId are requested and the activity
     * closes later in onDiscountDetailsSelected. From checkout otherwise, it closes at once with
     * RESULT_OK and no data. Outside checkout, it navigates to the discount listing. The returned
     * true is handed back to the modal callback.
     */
    private fun handleSubmitResponse(response: SumbitSCPWDResponse): Boolean {
        /********
         * Dispatch what to do after closing the registration process
         ********/

        seniorPwdDiscountIdViewModel.clearSeniorPwdEmailValidateDetailsList()

        if( isRedirectedFromCheckoutScreen && response.isFirstTime == 1){
            seniorPwdDiscountIdViewModel.postSeniorPwdDiscountIdRecords(
                body = GetSeniorPwdListRequest(
                    userId = userId.toInt()
                )
            )

        }else if (isRedirectedFromCheckoutScreen) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } else {
            findNavController().navigate(
                SeniorPwdDiscountRegistration4FormFragmentDirections.actionFragmentSeniorPwdDiscountRegistration4FormToFragmentSeniorPwdDiscountListing()
            )
        }
        return true
    }

    /**
     * Same rule as onRequestChanged: null or empty input keeps the earlier paths.
     */
    private fun onPhotosPathChanged(photosPath: String?) {
        if (!photosPath.isNullOrEmpty()) {
            this.photosPath = Gson().fromJson(
                /* json = */ photosPath,
                /* classOfT = */ SeniorPwdPhotosPath::class.java
            )
        }
    }

    /**
     * A null id leaves the current value, which is "0" by default.
     */
    private fun reloadSeniorPwdDiscountRegisteredDetailsListRecordsForCurrentUserIfRequired(
        userId: String?
    ) {
        if (userId != null) this.userId = userId
    }


    private fun onDiscountDetailsSelected(
        discountDetails: SeniorPwdDiscountRegisteredDetails
    ) {


        /********
         * Registration process completed
         ********/

        /********
         * Take action from registration process by sending selected discount details
         * that had just been registered
         ********/

        val discountIdRecords = when (discountDetails.discountIdType) {
            "pwd" -> SeniorPwdDiscount.DiscountIdType.NONE
            else -> SeniorPwdDiscount.DiscountIdType.NONE
        }


        // The converted record is stored as the use-now entry and also returned to the caller as a
        // one-element JSON list under EXTRA_SELECTED_DISCOUNT_DETAILS_LIST.
        val activity = requireActivity()

        // save as use now record
        seniorPwdDiscountIdViewModel.saveSeniorPwdEmailValidateDetailListUseNow(
            datas = arrayListOf(
                /* elements = */ discountDetails.convert()
            )
        )
        val resultIntent = Intent()
        resultIntent.putExtra(
            /* name = */ "EXTRA_SELECTED_DISCOUNT_DETAILS_LIST",
            /* value = */ Gson().toJson(

                arrayListOf(
                    /* elements = */ discountDetails.convert()
                )
            )
        )

        /********
         * Return result with the selected discount details
         ********/
        activity.setResult(Activity.RESULT_OK, resultIntent)

        /********
         * Close the activity with selected discount details send to the creator
         ********/
        activity.finish()
    }


    /**
     * The clicked view is not used; the terms screen is always opened with userSelected set to 1.
     */
    private fun onTermsLinkClicked(currentTarget: View) {
        val intent = Intent(this.requireActivity(), TermsAndConditionActivity::class.java)
        intent.putExtra("userSelected", 1)
        startActivity(intent)
    }


    private fun onDeclarationLoaded(declaration: DiscountDeclaration) {
        binding.let {

            it.tvDeclarationLabel.let {
                // Converting the HTML to a plain string drops its markup and spans, so makeLinks
                // makes the policy phrase clickable again afterwards.
                it.text = Html.fromHtml(
                    /* source = */ declaration.content,
                    /* flags = */ Html.FROM_HTML_MODE_LEGACY
                ).toString()
                // Inside the listener, it still refers to the label TextView, which is what
                // onTermsLinkClicked receives.
                it.makeLinks(
                    /* links = */ "Example Co. Privacy Policy" to View.OnClickListener { _ ->
                        onTermsLinkClicked(
                            /* currentTarget = */ it
                        )

                    }
                )
            }


            // The content replaces the progress indicator only once the declaration has arrived.
            it.layoutContent.visibility = View.VISIBLE
            it.progressIndicator.visibility = View.GONE
        }
    }

    /**
     * Submit is enabled exactly while the declaration is checked, including after
     * toggleDeclarationCheck unchecks it.
     */
    private fun onDeclarationChecked(isChecked: Boolean) {
        binding.btnSubmit.enable(
            /* enabled = */ isChecked
        )
    }

    /**
     * Example: on the first click the button checks itself, the flag is false, so the button is
     * set checked and the flag becomes true. On the second click it stays checked by itself, the
     * flag is true, so it is set unchecked and the flag becomes false.
     */
    private fun toggleDeclarationCheck(currentTarget: View) {
        binding.rbConfirmDeclaration.isChecked = !toggleAgreeRadioButton
        toggleAgreeRadioButton = binding.rbConfirmDeclaration.isChecked
    }

    private fun onSubmitClicked(currentTarget: View) {

        // Both a checked declaration and a parsed request are needed; otherwise the click does
        // nothing. The result comes back through registerSeniorPwdDiscountIdResponseRecord or
        // responseError.
        if (binding.rbConfirmDeclaration.isChecked && request != null) {

            return seniorPwdDiscountIdViewModel.saveNewDiscountId(
                /* request = */ request!!
            )
        }

    }
}
