/*
 * Runs log-in as a chain of LiveData callbacks, each request's observer starting the next step. A
 * valid click renews the FCM token. The token observer posts the login, and a 200 stores the
 * session and asks for the profile. The profile observer then asks for the store bind, or first
 * offers the guest sync. On the sync path, adding the address, binding or updating the store and
 * overwriting the cart follow in turn before the dashboard. The chain shares userID, set on a
 * successful login, and addressID, set when the address is added; all observers are registered in
 * onViewCreated before any request can be sent.
 */
package ph.valvato.mcdelivery.view.login

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityLoginBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.response.EmailLoginResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.utils.whiteSpaceMaxLengthFilter
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.home.GuestSync
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.NameActivity
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.location.LocationSharingPermissionActivity
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity

/**
 * Email and password log-in. On success the session is stored, the profile is read (a missing
 * name goes to NameActivity first), and the store bind decides the next screen: the dashboard
 * when a store is bound, the permission screens otherwise. A guest who logs in from checkout is
 * offered to sync the guest address (added, bound with the guest's store) and has the guest bag
 * merged into the account's cart first.
 */
class LoginActivity : BaseMainActivity<ActivityLoginBinding>() {

    /**
     * All view models are scoped to this activity, so their results reach only the observers
     * registered here.
     */
    private val loginVM: LoginViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()
    private val locationVM: LocationSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val dashboardVM: DashboardSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()

    /** Set when a guest opens this screen from the guest path ("KEY_LOGGED_IN_EMAIL"). */
    private val guestToLoggedIn: Boolean by lazy { intent?.extras?.getBoolean("KEY_LOGGED_IN_EMAIL", false) ?: false }

    /** The guest's address, fulfilment and schedule as the guest screens stored them, for the sync. */
    private val guest = GuestSync(this)
    /**
     * Stays "0" until addUserAddress succeeds; both the add and the update store-bind bodies use
     * it.
     */
    private var addressID = "0"

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun reloadApiCalls() {}

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Log in"
        setupInputEvents()
        loadObservers()
        // The guest's stored data is loaded only on the guest path, before any sync request needs
        // it.
        if (guestToLoggedIn) guest.read()
    }

    private fun setupInputEvents() {
        binding.emailEditTextLogin.filters = whiteSpaceMaxLengthFilter()
        binding.emailEditTextLogin.setOnFocusChangeListener { _, hasFocus -> onEmailFocusChange(hasFocus) }
        // Focusing or leaving the password field clears its error.
        binding.passwordEditTextLogin.setOnFocusChangeListener { _, _ -> binding.passwordTextLayout.isErrorEnabled = false }
        binding.loginButton.setOnClickListener { onLoginClick() }
        binding.forgotPasswordText.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }
    }

    /** Leaving the email field with an address that is not valid shows a dialog and the field error. */
    private fun onEmailFocusChange(hasFocus: Boolean) {
        val email = binding.emailEditTextLogin.text.toString()
        // The error shows only when the field loses focus holding a non-blank invalid address; for
        // example, "abc" shows it, an empty field does not, and focusing the field again clears
        // it.
        binding.emailTextLayout.isErrorEnabled = !hasFocus && email.isNotBlank() && !TextUtil.isEmailValid(email)
        if (binding.emailTextLayout.isErrorEnabled) {
            binding.emailTextLayout.error = resources.getString(R.string.enter_a_valid_email_address)
            val (dialog, button) = MaterialModalUtil.showDefaultDialog(
                "Uh-oh, invalid email address", resources.getString(R.string.enter_a_valid_email_address), "OK", false, this
            )
            button.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    private fun onLoginClick() {
        val email = binding.emailEditTextLogin.text.toString().trim()
        val password = binding.passwordEditTextLogin.text.toString()
        // The checks run in this order, so only the first failure is shown: email, then empty
        // password, then connection. The password is not trimmed, so spaces alone still count as a
        // password.
        when {
            !TextUtil.isEmailValid(email) -> {
                binding.emailTextLayout.isErrorEnabled = true
                binding.emailTextLayout.error = resources.getString(R.string.enter_a_valid_email_address)
            }
            password.isEmpty() -> showEmptyPasswordDialog()
            !isConnectionOn() -> displayNoInternetConnection()
            else -> {
                binding.root.closeKeyboard()
                binding.progressIndicator.visible(true)
                // The FCM token is renewed first; loginVM.firebaseToken then carries the login body.
                loginVM.postRenewFireBaseTokenEmailLogin(email, password)
            }
        }
    }

    private fun loadObservers() {
        // Step two of the chain: the renewed token arrives as a ready login body and is posted at
        // once.
        loginVM.firebaseToken.observe(this) { body: EmailLoginBody -> loginVM.postEmailLogin(body) }
        loginVM.emailLoginResponse.observe(this) { onEmailLoginResponse(it) }
        // Any error from the login view model ends the wait and shows the message.
        loginVM.responseError.observe(this) { error ->
            if (error != null) {
                binding.progressIndicator.visible(false)
                modal.showMessage("Log in", error.toString()) { true }
            }
        }
        profileVM.userProfileResponse.observe(this) { response ->
            response ?: return@observe
            // The value is reset to null after use so a later redelivery does not run the flow
            // twice; the null check above skips that reset value.
            profileVM.setGetUserProfile(null)
            handleLoggedInResponse(response)
        }
        locationVM.getStoreBind.observe(this) { onStoreBindResponse(it) }
        locationVM.addUserAddress.observe(this) { response ->
            if (response.status == 200) {
                // The first id in the returned list is taken as the new address.
                addressID = response.addressId.first().toString()
                locationVM.postUserStoreBind(AddStoreBindBody(userID.toInt(), guest.storeBindAddress(addressID), guest.storeBranch()))
            }
        }
        // 408: the account already has a store bind, so it is updated instead.
        locationVM.addUserStoreBind.observe(this) { response ->
            when (response.status) {
                // 200 means the bind was made, so the flow goes on to the cart.
                200 -> mergeCart()
                408 -> locationVM.postUpdateUserStoreBind(UpdateStoreBindBody(userID.toInt(), guest.storeBindAddress(addressID), guest.storeBranch()))
            }
        }
        locationVM.updateUserStoreBind.observe(this) { if (it.status == 200) mergeCart() }
        // The flow ends at the dashboard whatever result the overwrite returns.
        productsVM.overwriteProductToMyBag.observe(this) { redirectToDashboardScreen() }
    }

    private fun onEmailLoginResponse(response: EmailLoginResponse) {
        when (response.status) {
            200 -> {
                // The token, gid and user id are stored before the profile request is sent.
                sessionManager.saveAuthToken(response.accessToken)
                sessionManager.saveGidToken(response.gid)
                sessionManager.saveUserId(response.userId)
                // userID is kept for the later request bodies: the added address and the store
                // binds.
                userID = response.userId
                // No coupon is chosen at log-in, as on the Facebook path.
                checkoutVM.apply {
                    saveCouponIdData("0")
                    saveCouponCode("0")
                    saveCouponDateUsed("")
                    saveCouponDateExpired("")
                }
                loginVM.saveUserId(response.userId)
                loginVM.saveUserFirstName(response.firstName)
                loginVM.saveUserLastName(response.lastName)
                loginVM.saveLoginEmail(response.emailAddress)
                loginVM.saveUserTypeLogin("Email")
                loginVM.saveUserEmailLogin(true)
                dashboardVM.saveUserLogin(true)
                getFirebaseEventManager().loggerLogin("Email", response.userId)
                // The next step is the profile, handled by the userProfileResponse observer.
                profileVM.postGetUserProfile(UserIdBody(response.userId))
            }
            // 401 is the wrong email or password case.
            401 -> showForgotPasswordDialog()
            // 423 is a blocked account, shown with the server's message.
            423 -> {
                binding.progressIndicator.visible(false)
                val (dialog, button, _) = MaterialModalUtil.loginAccountBlockedDialogModalNew(this, "Log in failed", response.message)
                button.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            else -> showUseEmailAddressDialog(response.message)
        }
    }

    /** A profile without first or last name is completed in NameActivity before going on. */
    private fun handleLoggedInResponse(response: UserProfileDataResponse) {
        if (response.status != 200) {
            binding.progressIndicator.visible(false)
            modal.showMessage("Log in", "Uh-oh, there seems to be a problem.") { true }
            return
        }
        loginVM.saveUserProfile(response)
        val details = response.profile.details
        // A null or empty first or last name sends the user to NameActivity; this screen stays
        // open behind it.
        if (details.firstName.isNullOrEmpty() || details.lastName.isNullOrEmpty()) {
            binding.progressIndicator.visible(false)
            startActivity(Intent(this, NameActivity::class.java))
        } else if (guestToLoggedIn) {
            binding.progressIndicator.visible(false)
            showSyncAddressDialog(response)
        } else {
            locationVM.postGetUserStoreBind(UserIdBody(details.userId))
        }
    }

    /**
     * Sync adds the guest address to the account (or, when it already holds the maximum of six,
     * offers SyncGuestAddressActivity to replace one); Not now goes on with the account's store bind.
     */
    private fun showSyncAddressDialog(response: UserProfileDataResponse) {
        // Shared by both "Not now" buttons, so declining either dialog carries on with the
        // account's own store bind.
        val storeBind = { locationVM.postGetUserStoreBind(UserIdBody(response.profile.details.userId)) }
        val (dialog, yesButton, noButton) = MaterialModalUtil.showSyncCustomDefaultMaxedWidthDialog(
            resources.getString(R.string.sync_address_title), resources.getString(R.string.sync_address_message),
            resources.getString(R.string.sync_address_button_possitive), resources.getString(R.string.sync_address_button_negative),
            true, true, this
        )
        // The builder shows it only over a screen already on view (not so while a held response
        // arrives as the screen comes back).
        if (!dialog.isShowing) dialog.show()
        noButton.setOnClickListener { dialog.dismiss(); storeBind() }
        yesButton.setOnClickListener {
            dialog.dismiss()
            // A missing address list counts as empty; with 5 addresses the guest one is added, and
            // with 6 or more the replace dialog is offered instead.
            if ((response.profile.deliveryAddress ?: emptyList()).size >= 6) showCannotSyncAddressDialog(storeBind) else manageAddAddress()
        }
    }

    private fun showCannotSyncAddressDialog(storeBind: () -> Unit) {
        val (dialog, yesButton, noButton) = MaterialModalUtil.showSyncCustomDefaultMaxedWidthDialog(
            resources.getString(R.string.cannot_sync_address_title), resources.getString(R.string.cannot_sync_address_message),
            resources.getString(R.string.cannot_sync_address_button_possitive), resources.getString(R.string.cannot_sync_address_button_negative),
            true, true, this
        )
        noButton.setOnClickListener { dialog.dismiss(); storeBind() }
        yesButton.setOnClickListener {
            dialog.dismiss()
            // This screen finishes here and SyncGuestAddressActivity takes over the rest of the
            // flow.
            startNextScreen(
                Intent(this, SyncGuestAddressActivity::class.java).putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)
                    .putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true).putExtra("KEY_SHOW_SUCCESSFULLY_SYNCED", true)
            )
        }
    }

    /** The guest address kept on the device becomes the account's primary address; its bind follows in addUserAddress. */
    private fun manageAddAddress() {
        binding.progressIndicator.visible(true)
        // The request holds just one address, the guest's, and its response continues in the
        // addUserAddress observer.
        locationVM.postUserAddress(AddUserAddressBody(userID, listOf(guest.addressBody())))
    }

    /** 200: a store is bound (a guest's bag is merged first); otherwise the location set-up follows. */
    private fun onStoreBindResponse(response: UserStoreBindResponse) {
        // The progress indicator is hidden for every bind result, including the guest path before
        // the merge.
        binding.progressIndicator.visible(false)
        if (response.status != 200) {
            redirectToLocationOrPostNotificationPermissionScreen()
        } else if (guestToLoggedIn) {
            mergeCart()
        } else {
            // The dashboard is opened on the main thread once the bind is saved.
            locationVM.saveUserStoreBind(response) { runOnUiThread(::redirectToDashboardScreen) }
        }
    }

    /** The guest bag kept in "guest_cart_data" replaces the account's cart. */
    private fun mergeCart() {
        // With no stored bag the default "[]" gives an empty list, and the account's cart is still
        // overwritten with it.
        val guestCart: ArrayList<GuestCartListData> = Gson().fromJson(
            getSharedPreferences("guest_cart_data", MODE_PRIVATE).getString("guest", "[]"),
            GuestCartListTypeToken().type
        )
        // The overwrite waits for a non-empty stored user id, and it runs again for each non-empty
        // value the flow emits.
        userPreferences.userIdData.asLiveData().observe(this) { userId ->
            if (!userId.isNullOrEmpty()) productsVM.overwriteProductToMyCart(guestCart, userId.toInt())
        }
    }

    private fun redirectToDashboardScreen() {
        // On Android 13 and later, the notification permission screen comes first and is told to
        // go on to the dashboard; older versions open the dashboard as a new task, clearing the
        // back stack.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(this, PostNotificationPermissionActivity::class.java).putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)
        } else {
            Intent(this, DashboardHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startNextScreen(intent)
    }

    private fun redirectToLocationOrPostNotificationPermissionScreen() {
        startNextScreen(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Intent(this, PostNotificationPermissionActivity::class.java)
            else Intent(this, LocationSharingPermissionActivity::class.java)
        )
    }

    private fun startNextScreen(intent: Intent) {
        intent.putExtra("KEY_FROM_LOGIN", true)
        intent.putExtra("KEY_FROM_GUEST_LOGIN", guestToLoggedIn)
        // The incoming extras are added last, so on a shared key they win over the two flags set
        // above.
        this.intent.extras?.let { intent.putExtras(it) }
        intent.data = this.intent.data
        // The incoming data URI is handed to the next screen and cleared here, so it is passed on
        // only once.
        this.intent.data = null
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    private fun showEmptyPasswordDialog() {
        val (dialog, button) = MaterialModalUtil.showDefaultDialog(
            "Uh-oh, password required", "Please enter your password to log in.", "OK", false, this
        )
        button.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Wrong password: the user may reset it or try again. */
    private fun showForgotPasswordDialog() {
        // A failed login also ends the progress wait here.
        binding.progressIndicator.visible(false)
        val (dialog, button) = MaterialModalUtil.showDefaultDialog(
            "Uh-oh, incorrect email address or password", "Forgot your password? You can reset it.", "Reset Password", true, this
        )
        button.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        dialog.show()
    }

    /** Unknown or unverified address: the message from the server, and back to the email field. */
    private fun showUseEmailAddressDialog(message: String) {
        binding.progressIndicator.visible(false)
        val (dialog, button) = MaterialModalUtil.showDefaultDialog("Uh-oh, log in failed", message, "Try Again", false, this)
        button.setOnClickListener {
            dialog.dismiss()
            // Try Again returns the focus to the email field.
            binding.emailEditTextLogin.requestFocus()
        }
        dialog.show()
    }
}
