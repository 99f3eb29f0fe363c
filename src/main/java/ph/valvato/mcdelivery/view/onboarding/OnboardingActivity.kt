/*
 * Runs the entry screen: a welcome carousel plus buttons for email sign-up, login, Facebook login
 * and guest ordering. The work is wired in onViewCreated, where click listeners start requests on
 * activity-scoped view models and observers on their LiveData results start the next step. The
 * Facebook path runs from the login callback through a profile read, a token renewal, the server
 * login and a profile fetch, then to the store bind, a cart overwrite and a redirect. The guest
 * path runs from a token request to guest checkout, the dashboard or a permission screen. Three
 * launch-intent flags, the guest cart read at start, addressID and localStore are state shared
 * across these observers.
 */
package ph.valvato.mcdelivery.view.onboarding

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import app.autoscroll.AutoPagerScroller
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityOnboardingBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.body.FcmTokenBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.body.store_bind.StoreBranch
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.Address
import ph.valvato.mcdelivery.models.carousel.Carousel
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartBody
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.SharedPrefUtils
import ph.valvato.mcdelivery.utils.UserID
import ph.valvato.mcdelivery.utils.makeLinks
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.WelcomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutGuestActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.NameActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.location.LocationSharingPermissionActivity
import ph.valvato.mcdelivery.view.login.LoginActivity
import ph.valvato.mcdelivery.view.login.LoginViewModel
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import ph.valvato.mcdelivery.view.signup.ContinueWithEmailActivity
import ph.valvato.mcdelivery.view.terms_and_condition.TermsAndConditionActivity

class OnboardingActivity : BaseMainActivity<ActivityOnboardingBinding>() {

    /**
     * Alias for the activity, used as the Context for intents and as the lifecycle owner for the
     * preference observers.
     */
    private val contextOnboarding = this
    /**
     * Each view model comes from viewModels(), so it is scoped to this activity, created on first
     * access and kept across configuration changes.
     */
    private val seniorPwdDiscountIdViewModel: ScPwdIdViewModel by viewModels()

    private val surveyViewModel: SurveyViewModel by viewModels()
    /**
     * Holds the carousel, Facebook profile, login and guest-token requests, plus the
     * callbackManager that onActivityResult feeds.
     */
    val viewModel: OnboardingViewModel by viewModels()
    private val loginVM: LoginViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()
    private val locationVM: LocationSharedViewModel by viewModels()
    private val appAlertVm: AppAlertViewModel by viewModels()
    /**
     * Used here only to record that a user logged in before the address picker opens.
     */
    private val viewModelDashboard: DashboardSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()

    /**
     * Filled by loadGuestCartData early in onViewCreated. The non-null assertions in the
     * store-bind observers depend on that load having run first.
     */
    private var guestCartData: ArrayList<GuestCartListData>? = arrayListOf()
    /**
     * Every carousel response is appended to this list, and the adapter is rebuilt over the whole
     * list.
     */
    private val carouselItems = ArrayList<Carousel>()
    /**
     * Starts at "0" and is replaced by the first id in an add-address response. Both the add and
     * the update store-bind bodies send it, so an update that runs before any address was added
     * sends "0".
     */
    private var addressID = "0"
    /**
     * Copied from goToCheckoutGuest. When true, pressing back opens the bag screen instead of only
     * closing this one.
     */
    private var guestOnBackPressed = false
    /**
     * Set to true when the name screen returns RESULT_OK.
     */
    private var fromSuccessUpdate = false
    private var guestToFacebook = false
    /**
     * Copied from guestToLoggedInCheckout in onViewCreated. It decides the login intent extra, the
     * profile branch after a Facebook login and the KEY_FROM_GUEST_LOGIN extra on redirects.
     */
    private var guestToLoggedIn = false

    /**
     * Built on the first showSyncAddressDialog call and reused afterwards; the isInitialized check
     * guards the lateinit.
     */
    private lateinit var syncAddressDialog: AlertDialog
    private lateinit var cannotSyncAddressDialog: AlertDialog

    /**
     * Reads the launch extra once, on first access. It is false when the intent, its extras or the
     * key is absent, so later changes to the intent are not seen.
     */
    private val goToCheckoutGuest: Boolean by lazy {
        var goToCheckoutGuest = false
        intent?.let {
            it.extras?.let { extras ->
                goToCheckoutGuest = extras.getBoolean(KEY_GO_TO_CHECKOUT_GUEST, false)
            }
        }
        return@lazy goToCheckoutGuest
    }

    /**
     * Same pattern for KEY_FACEBOOK_LOGIN. This value is sent as KEY_FROM_GUEST_LOGIN on the two
     * redirects that follow a cart sync.
     */
    private val guestToFacebookLoggedIn: Boolean by lazy {
        var guestToFacebookLoggedIn = false
        intent?.let {
            it.extras?.let { extras ->
                guestToFacebookLoggedIn = extras.getBoolean(KEY_FACEBOOK_LOGIN, false)
            }
        }
        return@lazy guestToFacebookLoggedIn
    }

    /**
     * Same pattern for KEY_LOGGED_IN. It marks a guest who came here to log in, which keeps the
     * home-state preferences and turns on the address-sync dialog.
     */
    private val guestToLoggedInCheckout: Boolean by lazy {
        var guestToLoggedInCheckout = false
        intent?.let {
            it.extras?.let { extras ->
                guestToLoggedInCheckout = extras.getBoolean(KEY_LOGGED_IN, false)
            }
        }
        return@lazy guestToLoggedInCheckout
    }

    /**
     * Does nothing, so there are no requests on this screen to repeat when the base asks for a
     * reload.
     */
    override fun reloadApiCalls() {}

    override fun getLayoutId(): Int
        = R.layout.activity_onboarding


    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity starts. A RESULT_OK from the name screen picks up the Facebook flow at
     * the store-bind request, the same step that a profile with both names takes directly.
     */
    private var launchEditProfileActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            Log.d("FROM_UPDATE", "userID : " + userID)
            fromSuccessUpdate = true
            // Shows a separate loading state while the store bind is fetched after the update.
            modal.showLoadingAfterUpdate()
            locationVM.postGetUserStoreBind(UserIdBody(userID))
        }
    }

    /**
     * Sets up the whole screen in one pass: UI state, the listeners that start each flow, and the
     * observers that chain every server response to its next request. Each observer is registered
     * once here, so a response that arrives at any later time goes through these handlers.
     */
    override fun onViewCreated() {
        // The home-state preference file is cleared unless a guest came here from checkout to log
        // in, in which case that state is kept for the return trip.
        if (!guestToLoggedInCheckout) {
            getSharedPreferences("remain_home_state", MODE_PRIVATE)?.run {
                edit()?.clear()?.apply()
            }
        }

        // Resets the shared user id holder to "0" before any login happens on this screen.
        UserID.setUserId("0")

        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_primary)
        // Writes the app's signing-certificate hashes to the log.
        printKeyHash()
        // The request is sent before the observer is attached. LiveData hands the latest value to
        // a new observer, so a quick response is not lost.
        viewModel.getCarouselWelcomePage()
        viewModel.carouselResponse.observe(this) { response ->
            carouselItems.addAll(response.carousel)
            binding.apply {
                // The adapter is rebuilt over the accumulated list on each response.
                carouselSlider.adapter = WelcomeCarouselAdapter(this@OnboardingActivity, carouselItems)

                carouselSlider.apply {
                    clipToPadding = false
                    clipChildren = false
                    offscreenPageLimit = carouselSlider.childCount
                }

                // Bound after the adapter is set so the dots match the page count.
                dotsIndicator.setViewPager(carouselSlider)
            }

            // Creates a lifecycle-bound scroller that steps the pager every 5000 ms and keeps it
            // on the view model.
            viewModel.autoScroller = AutoPagerScroller(binding.carouselSlider, lifecycle, 5000L)
            viewModel.autoScroller.apply {
                autoScrollEnabled = true
                stopAutoScroll()
                // Schedules the first step one full interval (5 s) after the carousel appears
                // rather than at once.
                handler.postDelayed(autoScrollTask, intervalMillis)
            }
        }

        // Five view models drive the same progress indicator. Whichever emits last decides its
        // visibility, so one finishing can hide it while another is still loading. bringToFront
        // keeps it above the carousel.
        viewModel.isLoading.observe(this) { loading ->
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(loading)
        }
        locationVM.isLoading.observe(this) { loading ->
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(loading)
        }
        productsVM.isLoading.observe(this) { loading ->
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(loading)
        }
        profileVM.isLoading.observe(this) { loading ->
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(loading)
        }
        checkoutVM.isLoading.observe(this) { loading ->
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(loading)
        }
        // Reads the guest cart before any request is made whose response could reach the
        // cart-overwrite observers.
        loadGuestCartData()
        // Inside apply, this is the Boolean flag. When the screen was opened from guest checkout,
        // the texts change to offer sign-up or guest ordering.
        goToCheckoutGuest.apply {
            guestOnBackPressed = this
            if (this) {
                binding.loginCreateAccountText.text = "Sign up for a Burgerhaus account"
                binding.loginCreateAccountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                binding.labelText2.visible(true)
                binding.continueAsGuestButton.text = "Order as guest"
            }
        }
        // Copies the lazy flags into mutable fields read by the click handlers and observers.
        guestToFacebookLoggedIn.also { guestToFacebook = it }
        guestToLoggedInCheckout.also { guestToLoggedIn = it }

        // Each navigation button checks connectivity first and shows the no-connection message
        // otherwise.
        binding.continueWithEmail.setOnClickListener {
            if (isConnectionOn()) {
                startActivity(Intent(contextOnboarding, ContinueWithEmailActivity::class.java))
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            } else {
                displayNoInternetConnection()
            }
        }

        binding.loginText.setOnClickListener {
            if (isConnectionOn()) {
                val intent = Intent(contextOnboarding, LoginActivity::class.java)
                // A guest who came to log in is marked on the login intent.
                if (guestToLoggedIn) {
                    intent.putExtra("KEY_LOGGED_IN_EMAIL", true)
                }
                // putExtras merges this screen's extras and the deep-link data into the login
                // intent so the login screen can carry them on.
                this.intent.extras?.let { intent.putExtras(it) }
                intent.data = this.intent.data
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            } else {
                displayNoInternetConnection()
            }
        }

        // The preferences are flows turned into LiveData, so values arrive asynchronously and a
        // tap made before the first emission sees the field's earlier value. The flags are only
        // ever set to true here, never cleared.
        userPreferences.userTypeGuest.asLiveData().observe(contextOnboarding) {
            if (it == "Guest") {
                isGuest = true
            }
        }

        // Any non-null value counts as confirmed, including an empty string.
        userPreferences.userAddressConfirm.asLiveData().observe(contextOnboarding) {
            if (it != null) {
                isAddressConfirmed = true
            }
        }

        userPreferences.fbUserAddressConfirm.asLiveData().observe(contextOnboarding) { isConfirmed ->
            if (isConfirmed != null) {
                isFBUserAddressConfirmed = true
            }
        }

        // The FCM token is posted on every tap of the guest button, even when the no-connection
        // message was shown.
        binding.continueAsGuestButton.setOnClickListener {
            if (isConnectionOn()) {
                orderAsGuestModal()
            } else displayNoInternetConnection()

            viewModel.postFcmToken(
                FcmTokenBody(
                    "",
                    firebaseToken, 0
                )
            )
        }

        // Login results return through onActivityResult, which passes them to
        // viewModel.callbackManager, and from there to the callback registered below.
        binding.continueWithFacebook.setOnClickListener {
            if (isConnectionOn()) {
                LoginManager.getInstance().logInWithReadPermissions(
                    this@OnboardingActivity,
                    viewModel.callbackManager,
                    listOf("public_profile", "email")
                )
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().registerCallback(viewModel.callbackManager, object :
                    FacebookCallback<LoginResult> {
                    // Success shows the loading modal and reads the Facebook profile. Cancel and error hide it.
                    override fun onSuccess(result: LoginResult) {
                        modal.showLoading()
                        viewModel.getUserProfile(result.accessToken)
                    }

                    override fun onCancel() {
                        modal.hideLoading()
                    }

                    override fun onError(error: FacebookException) {
                        modal.hideLoading()
                    }
                })
                // Returns so the no-connection message below runs only when offline.
                return@setOnClickListener
            }
            displayNoInternetConnection()
        }

        // The token renewal started in proceedToRegistration emits the login body here, and that
        // body is passed on to the server Facebook login.
        loginVM.firebaseTokenFB.observe(this) { facebookLoginBody ->
            viewModel.postFacebookLogin(facebookLoginBody)
        }
        // A failed token renewal replaces the loading modal with its message.
        loginVM.responseError.observe(this) { error ->
            if (error != null) modal.showMessage(error) { true }
        }

        // Only statuses 200, 409, 422 and 423 have handling. Any other status leaves the loading
        // modal showing.
        viewModel.facebookLoginResponse.observe(this) { data ->
            when (data.status) {
                200 -> {
                    // A new account is taking over, so the previous session's data is cleared
                    // first: discount ID details, the expiry ID defaults, saved address
                    // preferences, the upsell coupon, the coupon id, code and dates, and the
                    // survey data.
                    seniorPwdDiscountIdViewModel.clearSeniorPwdEmailValidateDetailsList()
                    with(ExpireIDUtil) { setDefaultValue() }
                    SharedPrefUtils.clearAddressSharedPref(this)
                    productsVM.saveUpsellCoupon(null)
                    checkoutVM.apply {
                        saveCouponIdData("0")
                        saveCouponCode("0")
                        saveCouponDateUsed("")
                        saveCouponDateExpired("")
                    }

                    surveyViewModel.removeSurveyDatas()

                    // Stores the new identity and tokens before any request that needs them is
                    // sent.
                    viewModel.saveUserId(data.userId)
                    viewModel.saveUserFirstName(data.firstName)
                    viewModel.saveUserLastName(data.lastName)
                    viewModel.saveFbEmailName(data.emailAddress)
                    sessionManager.saveAuthToken(data.accessToken)
                    sessionManager.saveGidToken(data.gid)
                    sessionManager.saveUserId(data.userId)
                    // Resets the saved alert ids and clears the temporary ID lists.
                    appAlertVm.saveAlertIds("0")
                    TemporaryID.userTempID.clear()
                    TemporaryID.guestTempID.clear()
                    TemporaryID.resetSelectedList(arrayListOf())

                    // A guest logging in always needs the profile for the address-sync step. Other
                    // users fetch it only when no address is confirmed; otherwise they go straight
                    // to the dashboard.
                    if (this.guestToLoggedIn) {
                        profileVM.postGetUserProfile(UserIdBody(data.userId))
                    } else {
                        if (isAddressConfirmed) {
                            redirectToDashboardScreen()
                        } else {
                            profileVM.postGetUserProfile(UserIdBody(data.userId))
                        }
                    }

                    // The analytics event is logged after the redirect has been started.
                    getFirebaseEventManager().loggerLogin("Facebook", data.userId)
                }

                409 -> {
                    val (dialog, possitiveButton) = MaterialModalUtil.showExistingEmailDialog(
                        "Uh-oh, this email is already registered",
                        "You may create a new account with another email address or try other login options.",
                        "Try Again",
                        false,
                        this
                    )

                    // Dismissing the dialog also hides the loading modal so the user can try
                    // again.
                    possitiveButton.setOnClickListener {
                        modal.hideLoading()
                        dialog.dismiss()
                    }

                    dialog.show()
                }

                // Facebook account without an email address
                422 -> {
                    val (dialog, possitiveButton) = MaterialModalUtil.showExistingEmailDialog(
                        "Uh-oh, sign-up error",
                        "Sorry, we can\u2019t proceed since your Facebook account doesn\u2019t have an email address. Please try another option.",
                        "Try Again",
                        false,
                        this
                    )

                    possitiveButton.setOnClickListener {
                        modal.hideLoading()
                        dialog.dismiss()
                    }

                    dialog.show()
                }

                // Blocked account
                423 -> {
                    // Unlike the two dialogs above, this one comes from the blocked-account
                    // builder.
                    val (dialog, buttonOk) = MaterialModalUtil.loginAccountBlockedDialogModalNew(
                        this@OnboardingActivity,
                        "Login failed",
                        "Error logging in"
                    )
                    buttonOk.setOnClickListener {
                        modal.hideLoading()
                        dialog.dismiss()
                    }

                    dialog.show()
                }
            }
        }

        // Only status 200 is handled. The guest token replaces the session: the saved user id
        // becomes "", the view model's user id becomes "-1", the user type becomes Guest, and the
        // temporary ID lists are cleared.
        viewModel.userIdRefreshTokenResponse.observe(this) { data ->
            if (data.status == 200) {
                sessionManager.saveUserId("")
                sessionManager.saveAuthToken(data.accessToken)
                sessionManager.saveGidToken(data.gid)
                viewModel.saveUserTypeLogin("Guest")
                viewModel.saveUserId("-1")
                TemporaryID.userTempID.clear()
                TemporaryID.guestTempID.clear()
                TemporaryID.resetSelectedList(arrayListOf())

                // From guest checkout, the guest checkout screen opens and this one finishes, and
                // the saved checkout address and payment details are cleared so they start empty.
                if (goToCheckoutGuest) {
                    Intent(this@OnboardingActivity, CheckOutGuestActivity::class.java).apply {
                        putExtra("KEY_FROM_ONBOARDING", true)
                        startActivity(this)
                        finish()
                    }
                    getSharedPreferences("checkout_address_details", MODE_PRIVATE).edit().clear().apply()
                    getSharedPreferences("payment_details", MODE_PRIVATE).edit().clear().apply()
                } else {
                    // Otherwise the guest choice is recorded, and the app goes to the dashboard
                    // when an address is already confirmed or to the permission screens when not.
                    loginVM.saveGuestButtonSelected(true)
                    if (isAddressConfirmed) {
                        redirectToDashboardScreen()
                    } else {
                        redirectToLocationOrPostNotificationPermissionScreen()
                    }
                }
            }
        }

        // Fires once the Facebook profile has been read, which starts the token renewal.
        viewModel.isFacebookLoginSuccess.observe(this) { isSuccessful ->
            if (isSuccessful) {
                proceedToRegistration()
            }
        }

        viewModel.isFacebookLoginFailed.observe(this) { isFailed ->
            if (isFailed) {
                MaterialModalUtil.displayFacebookAlertDialog(contextOnboarding.supportFragmentManager)
            }
        }

        // After the null check, the stored value is reset to null so a later observer does not
        // handle the same response again. That reset calls this observer once more with null, and
        // the first line returns.
        profileVM.userProfileResponse.observe(this) { response ->
            response ?: return@observe
            profileVM.setGetUserProfile(null)

            if (response.status == 200) {
                // Saves the profile before deciding where to go next.
                loginVM.saveUserProfile(response)
                if (guestToLoggedIn) {
                    // These two observers fill localStore and userAddress when the preferences
                    // emit. The dialog buttons read them only when tapped, so the captured
                    // userAddress holds whatever value was last emitted by then.
                    userPreferences.localStoreBranch.asLiveData().observe(this) {
                        localStore = gson.fromJson<Store>(it, typeLocalStoreToken)
                    }
                    var userAddress = ""
                    userPreferences.userAddressConfirm.asLiveData().observe(this) {
                        if (!it.isNullOrEmpty()) {
                            userAddress = it
                        }
                    }
                    // The first lambda is the negative button, which skips syncing and fetches the
                    // store bind. The second is the positive button, which syncs the guest
                    // address.
                    showSyncAddressDialog(
                        {
                            locationVM.postGetUserStoreBind(UserIdBody(response.profile.details.userId))
                        },
                        {
                            val deliveryAddress = response.profile.deliveryAddress
                            // The account already holds the maximum number of addresses
                            if ((deliveryAddress ?: emptyList()).size >= 6) {
                                // Again the first lambda is the "no" action, which fetches the
                                // store bind. The second opens the guest-address sync screen with
                                // the redirect flags and this screen's extras and data.
                                showCannotSyncAddressDialog(
                                    {
                                        locationVM.postGetUserStoreBind(UserIdBody(response.profile.details.userId))
                                    },
                                    {
                                        Intent(
                                            this@OnboardingActivity,
                                            SyncGuestAddressActivity::class.java
                                        ).apply {
                                            putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)
                                            putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                                            putExtra("KEY_SHOW_SUCCESSFULLY_SYNCED", true)
                                            putExtra("KEY_FROM_LOGIN", true)
                                            putExtra("KEY_FROM_GUEST_LOGIN", guestToLoggedIn)
                                            this@OnboardingActivity.intent.extras?.let { putExtras(it) }
                                            data = this@OnboardingActivity.intent.data
                                            startActivity(this)
                                        }
                                    }
                                )
                            } else {
                                // Builds one address from the guest's saved location. Coordinates
                                // default to "0.0" and the text fields to "", except address_type,
                                // which defaults to "Empty".
                                val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
                                val latitude = sharedPreferences.getString("guest_latitude", "0.0").toString()
                                val longitude = sharedPreferences.getString("guest_longitude", "0.0").toString()
                                val companyName = sharedPreferences.getString("guest_in_company_name", "").toString()
                                val building = sharedPreferences.getString("guest_in_building", "").toString()
                                val floor = sharedPreferences.getString("guest_in_floor", "").toString()
                                val area = sharedPreferences.getString("guest_in_area", "").toString()
                                val street = sharedPreferences.getString("guest_in_street", "").toString()
                                sharedPreferences.getString("guest_landmark", "")
                                val cityId = sharedPreferences.getString("guest_city_id", "").toString()
                                val guestDetails = getSharedPreferences("checkout_guest_details", MODE_PRIVATE)
                                val addressType = guestDetails.getString("address_type", "Empty").toString()
                                val notesToRider = guestDetails.getString("notes_to_rider", "").toString()
                                val addressDetails = guestDetails.getString("address_details", "").toString()
                                val addressList = ArrayList<Address>()
                                addressList.add(
                                    Address(
                                        "primary", addressType, userAddress, companyName, building, floor,
                                        area, street, notesToRider, cityId, addressDetails, latitude, longitude,
                                        "0", "0"
                                    )
                                )
                                // The add-address response goes to the addUserAddress observer,
                                // which binds the store. The bind response then overwrites the
                                // cart, and that response redirects.
                                locationVM.postUserAddress(AddUserAddressBody(userID, addressList))
                            }
                        }
                    )
                } else {
                    // Both names must be non-empty to go on to the store bind. For example,
                    // firstName "Ana" with an empty lastName goes to the name screen, whose
                    // RESULT_OK comes back to the store bind through the launcher.
                    val firstName = response.profile.details.firstName
                    if (!firstName.isNullOrEmpty()) {
                        val lastName = response.profile.details.lastName
                        if (!lastName.isNullOrEmpty()) {
                            locationVM.postGetUserStoreBind(UserIdBody(response.profile.details.userId))
                            return@observe
                        }
                    }
                    forceToUpdateFirstAndLastName()
                }
            } else {
                // Any non-200 profile status shows a retry dialog whose button hides the loading
                // modal.
                val (modalDialog, buttonOk) = MaterialModalUtil.showDefaultDialog(
                    "",
                    "Uh-oh, there seems to be a problem.",
                    "Try Again",
                    false,
                    this
                )
                buttonOk.setOnClickListener {
                    modal.hideLoading()
                    modalDialog.dismiss()
                }
                // The builder shows it only over a screen already on view, as it is not yet when a
                // held profile response arrives as the screen comes back.
                modalDialog.show()
            }
        }


        // A successful update bind sends the guest cart to the account. userId.toInt() needs the
        // saved id to be numeric.
        locationVM.updateUserStoreBind.observe(this) { response ->
            if (response.status == 200) {
                userPreferences.userIdData.asLiveData().observe(this) { userId ->
                    if (userId != null) {
                        productsVM.overwriteProductToMyCart(guestCartData!!, userId.toInt())
                    }
                }
            }
        }


        // Reached after an address is added. Status 200 overwrites the cart as above, and status
        // 408 sends the same bind as an update, whose response is handled by the observer above.
        locationVM.addUserStoreBind.observe(this) { response ->
            if (response.status == 200) {
                userPreferences.userIdData.asLiveData().observe(this) { userId ->
                    if (userId != null) {
                        productsVM.overwriteProductToMyCart(guestCartData!!, userId.toInt())
                    }
                }
            } else if (response.status == 408) {
                var isScheduleLater = false
                // runBlocking waits on the main thread for each preference flow's first value, so
                // these reads happen right away rather than through observers.
                runBlocking { userPreferences.isScheduleLater.first() }.let {
                    isScheduleLater = it == true
                }
                // The order is "advance" with the saved schedule only when the schedule-later flag
                // is true and a schedule is stored. Otherwise it stays "normal" with the fixed
                // schedule string.
                var orderType = "normal"
                var orderSchedule = "1000-01-01 00:00:00"
                runBlocking { userPreferences.orderSchedule.first() }.let { schedule ->
                    if (schedule != null && isScheduleLater) {
                        orderType = "advance"
                        orderSchedule = schedule
                    }
                }
                var userAddress = ""
                runBlocking { userPreferences.userAddressConfirm.first() }.let {
                    if (!it.isNullOrEmpty()) {
                        userAddress = it
                    }
                }
                var selectedFulfillmentType = "delivery"
                // toString always replaces the default, so a null preference becomes the text
                // "null".
                runBlocking { userPreferences.orderTypeGuest.first() }.let {
                    selectedFulfillmentType = it.toString()
                }
                // With localStore unset, every value here becomes "null", and the storeId and
                // cityId toInt calls below throw. This step therefore needs a saved store with
                // numeric ids.
                val storeId = localStore?.storeId.toString()
                val coordinates = localStore?.coordinates.toString()
                val cityId = localStore?.cityId.toString()
                val city = localStore?.city.toString()
                val storeName = localStore?.storeName.toString()
                val storeCode = localStore?.storeCode.toString()
                val storeAddress = localStore?.storeAddress.toString()
                val areaSubdDistrict = localStore?.areaSubdDistrict.toString()
                val relevance = localStore?.relevance.toString()
                val rtaId = localStore?.rtaId.toString()
                val intersectStreet = localStore?.intersectStreet.toString()
                val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
                val latitude = sharedPreferences.getString("guest_latitude", "0.0").toString()
                val longitude = sharedPreferences.getString("guest_longitude", "0.0").toString()
                // The schedule is sent in both schedule fields, and addressID comes from the last
                // add-address response.
                locationVM.postUpdateUserStoreBind(
                    UpdateStoreBindBody(
                        userID.toInt(),
                        DeliveryAddress(
                            addressID, "residential", cityId.toInt(), city, userAddress, longitude, latitude,
                            selectedFulfillmentType, 1, orderType, orderSchedule, orderSchedule
                        ),
                        StoreBranch(
                            storeId.toInt(), storeCode, storeName, city, storeAddress, coordinates,
                            intersectStreet, relevance, rtaId, areaSubdDistrict
                        )
                    )
                )
            }
        }


        // Any emission redirects, whatever its content. On Android 13 and later the notification
        // permission screen comes first, and the flags tell it to continue to the dashboard.
        checkoutVM.deleteMultipleProductCart.observe(this) {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent(
                    this,
                    PostNotificationPermissionActivity::class.java
                )
            } else Intent(this, DashboardHomeActivity::class.java)
            intent.putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)
            intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
            intent.putExtra("KEY_SHOW_SUCCESSFULLY_SYNCED", true)
            intent.putExtra("KEY_FROM_LOGIN", true)
            intent.putExtra("KEY_FROM_GUEST_LOGIN", guestToFacebookLoggedIn)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        // Status 200 redirects at once. Status 201 first sends a delete request with an empty
        // product list for this user, and the observer above redirects when that response arrives.
        productsVM.overwriteProductToMyBag.observe(this) { response ->
            if (response.status == 200) {
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent(
                        this,
                        PostNotificationPermissionActivity::class.java
                    )
                } else Intent(this, DashboardHomeActivity::class.java)
                intent.putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)
                intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                intent.putExtra("KEY_SHOW_SUCCESSFULLY_SYNCED", true)
                intent.putExtra("KEY_FROM_LOGIN", true)
                intent.putExtra("KEY_FROM_GUEST_LOGIN", guestToFacebookLoggedIn)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else if (response.status == 201) {
                checkoutVM.postCustomerDeleteMultipleProductCart(
                    DeleteMultipleProductCartBody(emptyList(), userID)
                )
            }
        }

        // Only status 200 goes on to bind the store, using the same preference reads as the 408
        // update path above.
        locationVM.addUserAddress.observe(this) { response ->
            if (response.status == 200) {
                var isScheduleLater = false
                runBlocking { userPreferences.isScheduleLater.first() }.let {
                    isScheduleLater = it == true
                }
                var orderType = "normal"
                var orderSchedule = "1000-01-01 00:00:00"
                runBlocking { userPreferences.orderSchedule.first() }.let { schedule ->
                    if (schedule != null && isScheduleLater) {
                        orderType = "advance"
                        orderSchedule = schedule
                    }
                }
                var userAddress = ""
                runBlocking { userPreferences.userAddressConfirm.first() }.let {
                    if (!it.isNullOrEmpty()) {
                        userAddress = it
                    }
                }
                var selectedFulfillmentType = "delivery"
                runBlocking { userPreferences.orderTypeGuest.first() }.let {
                    selectedFulfillmentType = it.toString()
                }
                val storeId = localStore?.storeId.toString()
                val coordinates = localStore?.coordinates.toString()
                val cityId = localStore?.cityId.toString()
                val city = localStore?.city.toString()
                val storeName = localStore?.storeName.toString()
                val storeCode = localStore?.storeCode.toString()
                val storeAddress = localStore?.storeAddress.toString()
                val areaSubdDistrict = localStore?.areaSubdDistrict.toString()
                val relevance = localStore?.relevance.toString()
                val rtaId = localStore?.rtaId.toString()
                val intersectStreet = localStore?.intersectStreet.toString()
                // Takes the first returned id; an empty id list would throw here.
                addressID = response.addressId.first().toString()
                val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
                val latitude = sharedPreferences.getString("guest_latitude", "0.0").toString()
                val longitude = sharedPreferences.getString("guest_longitude", "0.0").toString()
                locationVM.postUserStoreBind(
                    AddStoreBindBody(
                        userID.toInt(),
                        DeliveryAddress(
                            addressID, "residential", cityId.toInt(), city, userAddress, longitude, latitude,
                            selectedFulfillmentType, 1, orderType, orderSchedule, orderSchedule
                        ),
                        StoreBranch(
                            storeId.toInt(), storeCode, storeName, city, storeAddress, coordinates,
                            intersectStreet, relevance, rtaId, areaSubdDistrict
                        )
                    )
                )
                // Hides the shared progress indicator while the store-bind request is sent.
                binding.progressIndicator.visible(false)
            }
        }

        // Status 200 saves the bind and redirects from its callback, which runOnUiThread moves
        // onto the main thread. Status 409 or 0 checks the saved addresses when the response has a
        // user id and otherwise goes to the permission screens.
        locationVM.getStoreBind.observe(this) { response ->
            if (response.status == 200) {
                locationVM.saveUserStoreBind(response) { runOnUiThread(::redirectToDashboardScreen) }
            } else if (response.status == 409 || response.status == 0) {
                val userId = response.data?.userId
                if (userId != null) {
                    hasValidAddress(userId)
                } else {
                    redirectToLocationOrPostNotificationPermissionScreen()
                }
            }
        }

        // Turns the two phrases into tappable spans that open the same screen with userSelected 0
        // or 1.
        binding.tosPpText.makeLinks(
            Pair("Terms & Conditions", View.OnClickListener {
                Intent(this, TermsAndConditionActivity::class.java).apply {
                    putExtra("userSelected", 0)
                    startActivity(this)
                }
            }),
            Pair("Privacy Policy", View.OnClickListener {
                Intent(
                    this,
                    TermsAndConditionActivity::class.java
                ).apply {
                    putExtra("userSelected", 1)
                    startActivity(this)
                }
            })
        )
    }


    /**
     * On Android 13 and later, the notification permission screen comes first and is told to
     * continue to the dashboard. Earlier versions open the dashboard in a new task that clears the
     * back stack. The extras and deep-link data are passed on, and the data is then cleared here
     * so a later redirect from this screen does not send it again.
     */
    private fun redirectToDashboardScreen() {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = Intent(this, PostNotificationPermissionActivity::class.java)
            intent.putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)
        } else {
            intent = Intent(this, DashboardHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        intent.putExtra("KEY_FROM_LOGIN", true)
        intent.putExtra("KEY_FROM_GUEST_LOGIN", guestToLoggedIn)
        this.intent.extras?.let { intent.putExtras(it) }
        intent.data = this.intent.data
        this.intent.data = null
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * Hides the loading modal first because the name screen takes over. The launcher's result
     * handler picks up the flow afterwards.
     */
    private fun forceToUpdateFirstAndLastName() {
        modal.hideLoading()
        val intent = Intent(this, NameActivity::class.java)
        intent.putExtra("FROM_NULL_NAME", true)
        launchEditProfileActivity.launch(intent)
    }

    /**
     * Reads the saved profile once and checks its delivery addresses only when the profile belongs
     * to userId; ids are compared as strings. For example, the addresses (0.0, 0.0, "Main St") and
     * ("14.5", "121.0", "") give hasDeliveryAddress true and hasValidDeliveryAddress false, so the
     * address picker opens with false. An empty list or a different user goes to the permission
     * screens.
     */
    private fun hasValidAddress(userId: String) {
        userPreferences.userProfile.asLiveData()
            .observeOnce(this) { profileJson ->
                userProfile = gson.fromJson<UserProfileDataResponse>(profileJson, typeToken)
                val deliveryAddress = userProfile?.profile?.deliveryAddress
                var hasDeliveryAddress = false
                var hasValidDeliveryAddress = false
                if (!deliveryAddress.isNullOrEmpty()) {
                    if (userId == userProfile?.profile?.details?.userId) {
                        // An address is valid when it has coordinates and a street
                        for (address in deliveryAddress) {
                            // An address is skipped when both geotags are 0.0 (an empty one counts as
                            // 0.0) or the street is empty.
                            if (((address.geotagY.toDoubleOrNull() ?: 0.0) == 0.0 && (address.geotagX.toDoubleOrNull() ?: 0.0) == 0.0)
                                || address.street.isEmpty()
                            ) {
                                continue
                            }
                            hasValidDeliveryAddress = true
                        }
                        // Set for any non-empty list of the matching user, whether or not an
                        // address passed the check.
                        hasDeliveryAddress = true
                    }
                }
                if (hasDeliveryAddress) {
                    modal.hideLoading()
                    viewModelDashboard.saveUserLogin(true)
                    openAddressActivity(hasValidDeliveryAddress)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    redirectToLocationOrPostNotificationPermissionScreen()
                }
            }
    }

    /**
     * Opens the address picker with the login flags and the validity result. This screen stays in
     * the back stack.
     */
    private fun openAddressActivity(hasValidAddress: Boolean) {
        val intent = Intent(this@OnboardingActivity, SelectAddressActivity::class.java).apply {
            putExtra("KEY_FROM_LOGIN", true)
            putExtra("isFromLogin", true)
            putExtra("hasValidAddress", hasValidAddress)
        }
        startActivity(intent)
    }

    /**
     * On Android 13 and later, the notification permission screen opens; earlier versions open
     * location permission. The extras and deep-link data are passed on and the data is cleared
     * here, as in the dashboard redirect.
     */
    private fun redirectToLocationOrPostNotificationPermissionScreen() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(this, PostNotificationPermissionActivity::class.java)
        } else Intent(this, LocationSharingPermissionActivity::class.java)
        intent.putExtra("KEY_FROM_LOGIN", true)
        intent.putExtra("KEY_FROM_GUEST_LOGIN", guestToLoggedIn)
        this.intent.extras?.let { intent.putExtras(it) }
        intent.data = this@OnboardingActivity.intent.data
        this.intent.data = null
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * Acts only on a deep link whose host contains the expected domain and whose first path
     * segment is "redirect-page". When the page parameter is "sign_up", the link is consumed and
     * email sign-up opens. A link with no path segments throws in first(), and the catch ignores
     * it.
     */
    private fun redirectToSignUp() {
        val data: Uri? = intent.data
        // With no data, Uri.parse gets the text "null", which the check below rules out.
        val uri = Uri.parse(data.toString())
        if (data != null && uri.toString() != "null") {
            val host = data.host
            try {
                val pathSegments = uri.pathSegments
                val firstSegment = pathSegments!!.first()
                if (host != null && host.contains("delivery-app.example", false) && firstSegment == "redirect-page") {
                    when (uri.getQueryParameter("page")) {
                        "sign_up" -> {
                            intent.data = null
                            startActivity(Intent(this, ContinueWithEmailActivity::class.java))
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A missing key falls back to the JSON of an empty list, so a guest with no saved cart gets an
     * empty list rather than null.
     */
    private fun loadGuestCartData() {
        val sharedPreferences = getSharedPreferences("guest_cart_data", MODE_PRIVATE)
        val emptyCart = Gson().toJson(ArrayList<GuestCartListData>())
        guestCartData = Gson().fromJson(
            sharedPreferences.getString("guest", emptyCart),
            object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        )
    }

    private fun orderAsGuestModal() {

        // The builder returns the dialog with its confirm and cancel buttons.
        val (dialog, buttonYes, buttonCancel) = MaterialModalUtil.orderingAsGuestModal(
            this@OnboardingActivity
        )
        // Cancel means signing up instead, so it opens email sign-up.
        buttonCancel.setOnClickListener {
            startActivity(Intent(contextOnboarding, ContinueWithEmailActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            dialog.dismiss()
        }
        buttonYes.setOnClickListener {
            // guestToLoggedIn is copied from guestToLoggedInCheckout in onViewCreated, so both
            // flags match here. Default upselling is applied only outside the login flows.
            if (!guestToLoggedIn && !guestToLoggedInCheckout) {
                productsVM.setDefaultUpselling {}
            }
            // Clears the saved location session before the guest token request, whose response is
            // handled by the observer for userIdRefreshTokenResponse.
            getSharedPreferences(resources.getString(R.string.user_location_session), MODE_PRIVATE)
                .edit().clear().apply()
            viewModel.postGuestRequestToken()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Takes a SHA digest of each signing certificate and logs it as Base64 under the tag KeyHash.
     * Any failure is logged under a separate tag and does not stop the screen.
     */
    private fun printKeyHash() {
        try {
            val signatures = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            ).signatures
            for (signature in signatures!!) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: java.lang.Exception) {
            Log.e("KeyHash Error", e.message ?: "Error generating key hash")
        }
    }

    /**
     * Shows the loading modal and renews the token with the Facebook profile fields read earlier,
     * along with a fixed string. The result comes back as firebaseTokenFB, which starts the server
     * login, or as responseError, which replaces the modal.
     */
    private fun proceedToRegistration() {
        modal.showLoading()

        loginVM.postRenewFireBaseTokenFBLogin(
            viewModel.email,
            viewModel.firstName,
            viewModel.lastName,
            "v5.0.31-530-20251112_155745",
            viewModel.id
        )

        // The user type is saved right away, before the login result is known.
        viewModel.saveUserTypeLogin("Facebook")
    }

    /**
     * Gives the base class this layout's included toolbar.
     */
    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook SDK only sees its login result when it is passed on here.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super runs first and closes this screen. When it was opened from guest checkout, the bag
     * screen is brought back with CLEAR_TOP, which removes the activities above it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (guestOnBackPressed) {
            val intent = Intent(applicationContext, CheckOutMyBagActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loading modal so it does not outlive the screen.
        modal.hideLoading()
    }

    /**
     * Keys for extras other screens put on this screen's intent; the first three are read by the
     * lazy flags.
     */
    companion object {
        const val KEY_LOGGED_IN = "KEY_LOGGED_IN"
        const val KEY_FACEBOOK_LOGIN = "KEY_FACEBOOK_LOGIN"
        const val KEY_GO_TO_CHECKOUT_GUEST = "KEY_GO_TO_CHECKOUT_GUEST"
        const val KEY_SHOW_TOOLBAR = "KEY_SHOW_TOOLBAR"
        const val KEY_A_TIME = "KEY_A_TIME"
        const val KEY_A_DATE = "KEY_A_DATE"
    }

    /**
     * Returns when the activity is destroyed. The dialog is built once, so its buttons keep the
     * lambdas from the first call, and later calls only show it again when it is not already
     * showing.
     */
    private fun showSyncAddressDialog(negativeButton: () -> Unit, possitiveButton: () -> Unit) {
        if (isDestroyed) return
        if (!::syncAddressDialog.isInitialized) {
            val (modalDialog, yesButton, noButton) = MaterialModalUtil.showSyncCustomDefaultMaxedWidthDialog(
                resources.getString(R.string.sync_address_title),
                resources.getString(R.string.sync_address_message),
                resources.getString(R.string.sync_address_button_possitive),
                resources.getString(R.string.sync_address_button_negative),
                true,
                true,
                this@OnboardingActivity
            )
            yesButton.setOnClickListener {
                possitiveButton()
                modalDialog.dismiss()
            }
            noButton.setOnClickListener {
                negativeButton()
                modalDialog.dismiss()
            }
            syncAddressDialog = modalDialog
        }
        // The builder shows it only over a screen already on view, as it is not yet when a held
        // profile response arrives as the screen comes back.
        if (!syncAddressDialog.isShowing) syncAddressDialog.show()
    }


    /**
     * Returns when the activity is destroyed. The dialog is built once and its buttons keep the
     * lambdas from the first call.
     */
    private fun showCannotSyncAddressDialog(
        buttonNo: () -> Unit,
        buttonYes: () -> Unit
    ) {
        if (isDestroyed) return
        if (!::cannotSyncAddressDialog.isInitialized) {
            val (modalDialog, yesButton, noButton) = MaterialModalUtil.showSyncCustomDefaultMaxedWidthDialog(
                resources.getString(R.string.cannot_sync_address_title),
                resources.getString(R.string.cannot_sync_address_message),
                resources.getString(R.string.cannot_sync_address_button_possitive),
                resources.getString(R.string.cannot_sync_address_button_negative),
                true,
                true,
                this@OnboardingActivity
            )
            yesButton.setOnClickListener {
                buttonYes()
                modalDialog.dismiss()
            }
            noButton.setOnClickListener {
                buttonNo()
                modalDialog.dismiss()
            }
            cannotSyncAddressDialog = modalDialog
        } else {
            if (!cannotSyncAddressDialog.isShowing) cannotSyncAddressDialog.show()
        }
    }
}
