/*
 * Builds the dashboard's account menu and decides what each row does from the stored login type:
 * guests get a login prompt, and signed-in users open the matching activity after a network check.
 * onViewCreated wires the rows, then reloadUserProfileData fills the customer ids, name and email
 * from stored preferences and from the profile reply. After that, any pending app alert or
 * carousel link is routed through redirect. Those customer fields are read later when the user
 * confirms account deletion, and the reply dialog for that request ends in the same logout path as
 * the log-out button. Logout resets the shared view models, preferences and temporary ids before
 * returning to onboarding.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentAccountBinding
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.user_account_deletion.AccountDeletionBody
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.Permissions
import ph.valvato.mcdelivery.utils.UserID
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.account_deletion.viewmodel.AccountDeletionSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.favorites.FavoritesActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.ProfileActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel
import ph.valvato.mcdelivery.view.stm.StmStartActivity

/**
 * Menu rows open their activities with the same right-to-left slide, and the fragment keeps no
 * view state of its own beyond the customer fields and isGuest.
 */
class AccountFragment : BaseFragment<FragmentAccountBinding>() {
    companion object {
        const val KEY_ACCOUNT_FRAGMENT = "KEY_ACCOUNT_FRAGMENT"
    }

    /**
     * Set by the login-type observer in onViewCreated, and false until that observer's first
     * value; openGiftCertificateScreen and openSeniorCitizenPwdDiscountListingScreen read it to
     * block guests with a toast.
     */
    var isGuest = false

    /**
     * The activityViewModels instances are shared with the host activity and its other fragments,
     * so the logout flags, order ids and alert ids written here are seen there; profileVM and
     * seniorPwdDiscountIdViewModel are scoped to this fragment only.
     */
    private val viewModel: DashboardSharedViewModel by activityViewModels()
    private val appAlertVm: AppAlertViewModel by activityViewModels()
    private val onboardingVM: OnboardingViewModel by activityViewModels()
    private val appAlertRedirectVm: AlertRedirectionViewModel by activityViewModels()
    private val accountDeletionVM: AccountDeletionSharedViewModel by activityViewModels()
    private val profileVM: ProfileViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by activityViewModels()
    private val seniorPwdDiscountIdViewModel: ScPwdIdViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_account

    /**
     * These customer fields start empty and are filled by reloadUserProfileData;
     * openAccountDeletion copies them into the deletion request, so the names stay empty until a
     * status 200 profile reply has arrived.
     */
    private var customerUserId: String = ""
    private var customerFirstName: String = ""
    private var customerLastName: String = ""
    private var customerEmailAddress: String = ""
    private var customerFBId: String = ""

    /**
     * One shared listener that guests get on every account-only row, so each of those rows opens
     * the same login prompt.
     */
    private val showAccountRequiredOnClickListener = View.OnClickListener {
        accountRequiredModal()
    }

    /**
     * Shows the prompt only when the host is DashboardHomeActivity; in any other host the call
     * does nothing.
     */
    private fun accountRequiredModal() {
        if (requireActivity() is DashboardHomeActivity) {
            val (alert, dialogLogin, dialogCancel) = MaterialModalUtil.accountRequiredDialogModal2(requireContext())
            dialogLogin.setOnClickListener {
                // Clears the whole remain_home_state preference file before going to onboarding,
                // so no saved home state carries over into the login flow.
                val clearPackage = requireActivity().getSharedPreferences("remain_home_state", Context.MODE_PRIVATE)
                clearPackage?.edit()?.clear()?.apply()
                alert.dismiss()
                // All three extras are true, and onboarding is started on top of the dashboard,
                // which is not finished here.
                Intent(requireContext(), OnboardingActivity::class.java).apply {
                    putExtra("KEY_FACEBOOK_LOGIN", true)
                    putExtra("KEY_LOGGED_IN", true)
                    putExtra("KEY_SHOW_TOOLBAR", true)
                    startActivity(this)
                }
                requireActivity().overridePendingTransition(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                )
            }
            dialogCancel.setOnClickListener {
                alert.dismiss()
            }

            // Both listeners are attached before show, so the buttons work from the first tap.
            alert.show()
        }
    }

    /**
     * The alert redirect is reset after use, so the same alert link is not routed again the next
     * time the view is created.
     */
    private fun checkAppAlertLink(redirectPage: String) {
        redirect(redirectPage)
        appAlertRedirectVm.resetRedirectViewModel()
    }

    /**
     * Unlike checkAppAlertLink, this path leaves carouselLinkPage as it is, so the carousel link
     * is routed again on each onViewCreated while that value stays the same.
     */
    private fun checkCarouselLink(redirectPage: String) {
        redirect(redirectPage)
    }

    /**
     * Clears the session in a fixed order: temporary senior/PWD data and ID expiry defaults, a
     * token refresh, order ids set back to "0", the server logout, all login flags set to false,
     * Facebook sign-out, alert ids, the temporary id lists and the location confirmation.
     * Onboarding is then started and the dashboard finished.
     */
    private fun logout() {
        // Runs before the connection check, so the stored user id becomes "0" even when the
        // network dialog is shown instead.
        UserID.setUserId("0")
        if (hasConnection()) {
            seniorPwdDiscountIdViewModel.clearSeniorPwdEmailValidateDetailsList()
            // setDefaultValue is an ExpireIDUtil extension called on the activity; the cast that
            // follows requires the host to be DashboardHomeActivity.
            with(ExpireIDUtil) { requireActivity().setDefaultValue() }
            (requireActivity() as DashboardHomeActivity).forceRefreshToken()

            checkoutVM.apply {
                saveOrderId("0")
                saveGuestOrderId("0")
            }
            onboardingVM.apply {
                postLogout()
            }
            // All four login flags go false, the guest flag included, so no login of any kind
            // stays recorded.
            viewModel.apply {
                saveUserLogin(false)
                saveUserGuestLogin(false)
                saveUserFacebookLogin(false)
                saveUserEmailLogin(false)
            }

            saveRemainHomeState(false)
            viewModel.logOutFacebookUser()
            appAlertVm.saveAlertIds("0") //Log out
            TemporaryID.userTempID.clear()
            TemporaryID.guestTempID.clear()
            TemporaryID.resetSelectedList(ArrayList())
            saveConfirmLocationState(false)
            requireActivity().startActivity(Intent(requireActivity(), OnboardingActivity::class.java))
            requireActivity().finish()

        }else{
            // When offline, only the network dialog is shown, with a null first argument, and the
            // session data stays in place apart from the user id set above.
            MaterialModalUtil.displayNetworkDialog(null, requireActivity().supportFragmentManager)
        }
    }

    /**
     * Opens address selection with the boolean extra isFromMore set to true, starting it through
     * the host activity.
     */
    private fun openAddressActivity() {
        val bundle = Bundle()

        Intent(requireContext(), SelectAddressActivity::class.java).apply {
            bundle.putBoolean("isFromMore", true)
            this.putExtras(bundle)
            requireActivity().startActivity(this)
            requireActivity().overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }


    }

    private fun openFavorites() {
        Intent(requireContext(), FavoritesActivity::class.java).apply {
            startActivity(this)
            requireActivity().overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }
    }

    /**
     * Guests get a short "Guest User" toast instead of the gift certificate screen.
     */
    private fun openGiftCertificateScreen() {
        if(!isGuest) {
            Intent(requireContext(), GiftCertificatesActivity::class.java).apply {
                startActivity(this)
                requireActivity().overridePendingTransition(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
            }
        }else{
            Toast.makeText(requireContext() , "Guest User" , Toast.LENGTH_SHORT).show()
        }
    }

    private fun openMyContactNumbers() {
        Intent(requireContext(), ContactNumberActivity::class.java).apply {
            startActivity(this)
            requireActivity().overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }
    }

    /**
     * ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23, hence this annotation, which
     * onViewCreated also carries because its listeners reach this method.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun openPermissionForChatOverlay() {
        // The "package:" URI points the settings screen at this app's own overlay permission.
        val chatOverlayIntent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + requireActivity().packageName)
        )
        // Uses the older startActivityForResult with request code 1201 rather than a registered
        // launcher.
        startActivityForResult(chatOverlayIntent, 1201)
    }

    private fun openSTMPage() {
        Intent(requireActivity(), StmStartActivity::class.java).apply {
            startActivity(this)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; only RESULT_OK is handled, and any other result leaves the
     * screen as it is.
     */
    private var launchScPwdActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        when (result.resultCode) {
            // A RESULT_OK from the senior/PWD screen switches the dashboard to the cart tab,
            // provided the host is DashboardHomeActivity.
            Activity.RESULT_OK -> {
                if (requireActivity() is DashboardHomeActivity) {
                    (requireActivity() as DashboardHomeActivity).redirectToFragment(R.id.bottom_cart)
                }
            }
        }
    }

    /**
     * Launched through launchScPwdActivity so that its result can move the user to the cart;
     * guests get a toast instead.
     */
    private fun openSeniorCitizenPwdDiscountListingScreen() {
        if(!isGuest){
            val intent = Intent(requireContext(), SeniorPwdDiscountActivity::class.java)
            launchScPwdActivity.launch(intent)
            requireActivity().overridePendingTransition(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
            )
        }else{
            Toast.makeText(requireContext() , "Guest User" , Toast.LENGTH_SHORT).show()
        }
    }

    private fun openStoreLocatorActivity() {
        Intent(requireContext(), StoreLocatorActivity::class.java).apply {
            startActivity(this)
            requireActivity().overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }
    }

    /**
     * Redirects to the page named by a carousel or app alert link - Deep Linking
     */
    private fun redirect(redirectPage: String) {
        // Each branch compares the text with one RedirectLink page value, and text that matches no
        // branch does nothing.
        when {
            /**
             * Profile
             */
            redirectPage == AppAlertUtil.RedirectLink.EDIT_PROFILE.redirectPage -> {
                // The stored login type is read once for this redirect.
                userPreferences.userTypeLogin.asLiveData().observeOnce(
                    viewLifecycleOwner, { result ->
                        if (result != "Guest") {
                            // Only users whose stored login type is not "Guest" reach the profile
                            // screen; a guest sees the account-required prompt instead.
                            startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                            requireActivity().overridePendingTransition(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                            )
                        } else {
                            //Guest
                            accountRequiredModal()
                        }

                    }
                )
            }
            /**
             * Manage Addresses
             */
            redirectPage == AppAlertUtil.RedirectLink.ADDRESS.redirectPage -> {
                openAddressActivity()
            }
            /**
             * Manage Contacts
             */
            redirectPage == AppAlertUtil.RedirectLink.CONTACT_NUMBER.redirectPage -> {
                openMyContactNumbers()
            }
            /**
             * Senior Citizen & PWD Discount
             */
            redirectPage == AppAlertUtil.RedirectLink.SC_PWD.redirectPage -> {
                openSeniorCitizenPwdDiscountListingScreen()
            }
            /**
             * Favorites
             */
            redirectPage == AppAlertUtil.RedirectLink.FAVORITES.redirectPage -> {
                openFavorites()
            }
            /**
             * Store Locator
             */
            redirectPage == AppAlertUtil.RedirectLink.STORE_LOCATOR.redirectPage -> {
                openStoreLocatorActivity()
            }
            /**
             * Send to Many
             */
            redirectPage == AppAlertUtil.RedirectLink.SEND_TO_MANY.redirectPage -> {
                // Uses observe, not observeOnce, with the activity as owner, so this guest check
                // runs again on each new login-type value while the activity is alive.
                userPreferences.userTypeLogin.asLiveData().observe(
                    requireActivity(), { result ->
                        if (result != "Guest") {
                            openSTMPage()
                        } else {
                            //Guest
                            accountRequiredModal()
                        }

                    }
                )
            }
        }
    }

    /**
     * Loads the stored user ids and profile, and refreshes the profile from the server.
     */
    private fun reloadUserProfileData() {
        // Each stored value is read once, and a null value leaves the matching field unchanged.
        userPreferences.fbUserIdData.asLiveData().observeOnce(
                this, { result ->
            result?.let { fbId ->
                customerFBId = fbId
            }
        })

        userPreferences.userIdData.asLiveData().observeOnce(
            this, { result ->
                result?.let { userId ->
                    customerUserId = userId
                    // The server profile request starts only once a stored user id exists; its
                    // reply comes back through userProfileResponse below.
                    profileVM.postGetUserProfile(UserIdBody(userId))
                }

            }
        )

        /**
         * Reads the stored User Profile Details
         */
        userPreferences.userProfile.asLiveData()
            .observeOnce(this, { userProfileDataResponse ->
                userProfile = gson.fromJson(userProfileDataResponse, typeToken)
                // The stored email fills customerEmailAddress only while that field is still
                // empty, so an email already set by a 200 reply is not overwritten by the stored
                // copy.
                val emailAddress = userProfile?.profile?.emailAddress
                if (customerEmailAddress == "" && !emailAddress.isNullOrEmpty()) {
                    customerEmailAddress = emailAddress
                }

            })

        // Observed for as long as the view lives, so every later profile reply updates the fields
        // as well.
        profileVM.userProfileResponse.observe(
            viewLifecycleOwner,
            { userProfileResponse ->
                userProfileResponse?.let { response ->
                    profileVM.setGetUserProfile(null)
                    // The reply was set to null just above, so the null that this re-delivers
                    // skips the let block; only status 200 saves the profile and sets the email
                    // and names, and any other status is dropped.
                    when (response.status) {
                        200 -> {
                            profileVM.saveUserProfile(response)
                            customerEmailAddress = response.profile.emailAddress
                            customerFirstName = response.profile.details.firstName
                            customerLastName = response.profile.details.lastName
                        }
                    }
                }
            })
    }

    /**
     * Stores the flag as the text "true" or "false" under confirm_location; logout passes false.
     */
    private fun saveConfirmLocationState(isConfirmed: Boolean) {
        val confirmLocation =
            requireActivity().getSharedPreferences("confirmLocationStatus", Context.MODE_PRIVATE)
        confirmLocation?.edit()?.apply {
            this.putString("confirm_location", isConfirmed.toString()).apply()

        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated() {
        // The color is set on the host window, so it stays after leaving this fragment until
        // something else changes it.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.alert_bg)
        // Observed for the view's lifetime, so each change of login type swaps all the row
        // listeners and the button visibility again.
        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner, { userType ->
            if (userType == "Guest") {
                // Guests lose the log-out button and the chat overlay row, and every account-only
                // row, Send to Many and Delete My Account included, opens the login prompt.
                isGuest = true
                binding.logOutButton.visible(false)
                binding.mtvPermissionLiveChatOverlaySetting.visible(false)

                binding.mtvMyAddressMenu.setOnClickListener(showAccountRequiredOnClickListener)
                binding.mtvMyContactNumberListMenu.setOnClickListener(
                    showAccountRequiredOnClickListener
                )
                binding.mtvMySeniorPwdDiscountMenu.setOnClickListener(
                    showAccountRequiredOnClickListener
                )
                binding.mtvMyFavoritesMenu.setOnClickListener(showAccountRequiredOnClickListener)
                binding.mtvMyGiftCertificatesMenu.setOnClickListener(showAccountRequiredOnClickListener)
                binding.mtvSendToManyMenu.setOnClickListener(showAccountRequiredOnClickListener)
                binding.mtvDeleteMyAccount.setOnClickListener(showAccountRequiredOnClickListener)

            } else {
                // For signed-in users, each row checks the connection first and shows the
                // no-internet message when offline.
                isGuest = false
                binding.logOutButton.visible(true)
                binding.mtvPermissionLiveChatOverlaySetting.visible(true)

                binding.mtvMyAddressMenu.setOnClickListener {
                    if (hasConnection()) {
                        openAddressActivity()
                    } else displayNoInternetConnection()
                }
                binding.mtvMyContactNumberListMenu.setOnClickListener {
                    if (hasConnection()) {
                        openMyContactNumbers()
                    } else displayNoInternetConnection()
                }
                binding.mtvMySeniorPwdDiscountMenu.setOnClickListener {
                    if (hasConnection()) {
                        openSeniorCitizenPwdDiscountListingScreen()
                    } else displayNoInternetConnection()
                }
                binding.mtvMyFavoritesMenu.setOnClickListener {
                    if (hasConnection()) {
                        openFavorites()
                    } else displayNoInternetConnection()
                }
                binding.mtvMyGiftCertificatesMenu.setOnClickListener {
                    if (hasConnection()) {
                        openGiftCertificateScreen()
                    } else displayNoInternetConnection()
                }
                binding.mtvDeleteMyAccount.setOnClickListener {
                    if (hasConnection()) {
                        openAccountDeletion()
                    } else displayNoInternetConnection()
                }

                // The deletion reply dialog triggers this listener through performClick, so the
                // connection check applies on that path too.
                binding.logOutButton.setOnClickListener {
                    if (hasConnection()) {
                        logout()
                    } else displayNoInternetConnection()
                }
                binding.mtvSendToManyMenu.setOnClickListener {
                    if (hasConnection()) {
                        openSTMPage()
                    } else displayNoInternetConnection()
                }

            }
        })
        // Profile loading starts before the deep links are routed, and both links are read as
        // text, with toString turning a null LiveData value into the text null.
        reloadUserProfileData()
        //setup deep linking for app alerts and carousel
        checkAppAlertLink(appAlertRedirectVm.alertLinkPage.value.toString())
        checkCarouselLink(viewModel.carouselLinkPage.value.toString())
        // The rows wired here behave the same for guests and signed-in users, unlike those set by
        // the login-type observer.
        setupOnClickListeners()
    }

    /**
     * Okay posts the deletion request and then waits for the reply; Cancel only dismisses the
     * dialog.
     */
    private fun openAccountDeletion() {
        // The destructured order here is alert, cancel, okay, unlike accountRequiredDialogModal2,
        // whose order is alert, login, cancel.
        val (alert, dialogCancel, dialogOkay) = MaterialModalUtil.accountDeletionDialogModal(requireContext())
        dialogOkay.setOnClickListener {
            // Read once: each later write to the stored values (the log-out's) would send the request again.
            userPreferences.isLoginFacebook.asLiveData().observeOnce(
                    viewLifecycleOwner, { isFacebookLogin ->
                isFacebookLogin?.let {
                    // The current reply is captured before posting, so the observer below can tell
                    // a new reply from the old value that LiveData hands to any new observer
                    // straight away.
                    val previousReply = accountDeletionVM.accountDeletion.value
                    // Facebook logins send deletionType "fb" with the stored Facebook id, and
                    // other logins send "android" with an empty one; both send customerUserId
                    // converted with toInt.
                    if (isFacebookLogin) {
                        accountDeletionVM.postAccountDeletion(
                                AccountDeletionBody(
                                        accountDeletionRequest = "true",
                                        deletionType = "fb",
                                        email = customerEmailAddress,
                                        firstname = customerFirstName,
                                        lastname = customerLastName,
                                        userId = customerUserId.toInt(),
                                        fbUserId = customerFBId
                                )
                        )
                    } else {
                        accountDeletionVM.postAccountDeletion(
                                AccountDeletionBody(
                                        accountDeletionRequest = "true",
                                        deletionType = "android",
                                        email = customerEmailAddress,
                                        firstname = customerFirstName,
                                        lastname = customerLastName,
                                        userId = customerUserId.toInt(),
                                        fbUserId = ""
                                )
                        )
                    }
                    // This observer replaces any earlier one on each confirm, and a new reply
                    // shows a dialog whose Okay button signs the user out.
                    accountDeletionVM.accountDeletion.removeObservers(viewLifecycleOwner)
                    // Example: after a first reply R1, a second confirm sets previousReply to R1;
                    // the new observer receives R1 at once and returns, then shows a dialog only
                    // for the next reply, R2.
                    accountDeletionVM.accountDeletion.observe(
                            viewLifecycleOwner, { deleteResponse ->
                        if (deleteResponse === previousReply) return@observe
                        // The dialog shows the server message, or an empty message when the reply
                        // or its message is null.
                        val (modalDialog, modalButton) = MaterialModalUtil.showDefaultDialog(
                                "",
                                deleteResponse?.message ?: "",
                                "Okay",
                                false,
                                requireActivity()
                        )
                        modalButton.setOnClickListener {
                            modalDialog.dismiss()
                            // Okay signs the user out by clicking the log-out button, which runs
                            // its connection check and then logout.
                            binding.logOutButton.performClick()
                        }
                    }
                    )
                    // The confirm dialog closes only after the login type has been read and the
                    // request posted; a null login type leaves it open.
                    alert.dismiss()
                }
            }
            )
        }

        dialogCancel.setOnClickListener {
            alert.dismiss()
        }

        alert.show()
    }

    private fun setupOnClickListeners() {
        binding.storeLocatorLabel.setOnClickListener {
            openStoreLocatorActivity()
        }

        binding.mtvPermissionLiveChatOverlaySetting.setOnClickListener {
            openPermissionForChatOverlay()
        }

        binding.aboutLabel.setOnClickListener {
            val intent = Intent(requireContext(), AboutActivity::class.java)
            startActivity(intent)
        }

        // The notification settings row shows only on API 26 and above, though its click listener
        // is attached on every level.
        binding.mtvPermissionAllowPushNotificationSetting.visible(
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        )

        binding.mtvPermissionAllowPushNotificationSetting.setOnClickListener {
            startActivity(Permissions.redirectToAppNotificationSettings(requireActivity().packageName,requireActivity().applicationInfo.uid))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls hideLoading on the inherited modal after the fragment's own teardown, so a loading
        // display does not stay on screen once the fragment is destroyed.
        modal.hideLoading()
    }
}
