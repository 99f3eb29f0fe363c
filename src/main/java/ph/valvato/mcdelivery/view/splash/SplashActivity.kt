/*
 * Decides where the app goes at launch and sends the user there. onViewCreated loads the stored
 * app version and cleanup revision from preference flows and sets up remote config. Every onResume
 * then fetches and activates remote config, and its completion calls getRemoteConfigs. That method
 * may wipe cached preference files, then reads the published version code and the maintenance
 * flags and picks one of three routes: the update prompt, the maintenance screen, or
 * loadRedirection. loadRedirection sends a saved session to the dashboard, routes deep links by
 * host and path, and otherwise lets proceedToNextStep pick onboarding or the chat-heads permission
 * screen; each forwarding path copies the launch intent's extras and data and then clears that
 * data.
 */
package ph.valvato.mcdelivery.view.splash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.launch
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySplashBinding
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.body.EmailActivationBody
import ph.valvato.mcdelivery.models.response.EmailVerificationResponse
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import ph.valvato.mcdelivery.view.login.ForgotChangePasswordActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import ph.valvato.mcdelivery.view.permission.ChatHeadsPermissionActivity
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity
import ph.valvato.mcdelivery.view.signup.ContinueWithEmailViewModel
import ph.valvato.mcdelivery.view.signup.VerifyEmailSuccessActivity

/**
 * Keeps routing state across asynchronous steps: stored versions arrive through preference flows,
 * flags through remote config, and deep-link data through the current intent.
 */
class SplashActivity : BaseMainActivity<ActivitySplashBinding>() {
    /**
     * Holds the string stored under "status" in the "permissionStatus" preferences, or the literal
     * "null" when nothing is stored, because toString is called on a null String?;
     * proceedToNextStep compares it with "false".
     */
    private lateinit var permissionStatus: String
    /**
     * Holds "true" or "false" as text; only "true" sends the user straight to the dashboard path
     * in loadRedirection.
     */
    private lateinit var loginState: String

    private lateinit var remoteConfig: FirebaseRemoteConfig
    private val viewModel: ContinueWithEmailViewModel by viewModels()
    private val appAlertVm: AppAlertViewModel by viewModels()
    private val productVM: ProductsSharedViewModel by viewModels()
    /**
     * Created anew on the main looper each time loadRedirection runs; proceedToOnboarding posts
     * its delayed start through it.
     */
    lateinit var handler: Handler
    /**
     * Routing can run again on every resume, so this flag makes sure the activation request is
     * posted and its observer registered at most once per activity instance.
     */
    private var isEmailActivationPosted = false

    /**
     * Stays null until the preference flow delivers a non-null value; while it is null,
     * getRemoteConfigs always clears the cache.
     */
    private var appVersion: Int? = null
    /**
     * A null value counts as older than any remote revision, so it allows a clear.
     */
    private var cleanUpRevisionNumber: Int? = null

    /**
     * Starts at 0, which never exceeds 530, so an update prompt needs a numeric version code from
     * remote config.
     */
    var publishedVersion: Int = 0

    /**
     * The maintenance flags hold the raw remote strings; only the production flag decides routing,
     * and the rest are only logged.
     */
    var isMaintenanceModeDev: String = "false"
    var isMaintenanceModeStaging: String = "false"
    var isMaintenanceModeProd: String = "false"
    var isMaintenanceModePreProd: String = "false"
    var isMaintenanceModeUAT: String = "false"
    /**
     * Passed on as text ("true"/"false") to the maintenance screen together with hasCustomMessage
     * and maintenanceMessage.
     */
    var isChristmasThemeEnabled: String = "false"
    var hasCustomMessage: String = "false"
    var maintenanceMessage: String = ""

    /**
     * Caches the emulator dialog so that showWarning builds it only once and later just shows it
     * again.
     */
    private var emulatorRunning: AlertDialog? = null
    /**
     * Lazy, so the Build checks run only on the first read and the result is then reused.
     */
    private val isProbablyRunningOnEmulator by lazy { detectEmulator() }

    override fun reloadApiCalls() {

    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Replacing the stored intent means the next routing pass reads the newest deep link instead
     * of the one that first started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the whole decision chain in getRemoteConfigs runs
        // again each time the activity returns to the foreground.
        fetchRemoteConfig()
    }

    override fun onViewCreated() {

        // Reads the list a single time and runs the expiry check only when it holds entries.
        userPreferences.seniorPwdEmailValidateDetailsList.asLiveData().observeOnce(this) { list ->
            if (!list.isNullOrEmpty()) {
                with(ExpireIDUtil) { validateExpiredSecondaryId(list) }
            }
        }

        productVM.setDefaultUpselling { }

        // Both values are only recorded here; getRemoteConfigs reads them whenever a fetch
        // completes.
        userPreferences.appVersion.asLiveData()
            .observeOnce(this) { storeAppVersion(it) }
        userPreferences.cleanUpRevisionNumber.asLiveData()
            .observeOnce(this) { storeCleanUpRevision(it) }

        supportActionBar?.hide()

        // Initialize firebase remote config settings
        remoteConfig = Firebase.remoteConfig
        // With a one-second minimum interval, nearly every resume goes to the server instead of
        // reusing cached values.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 1L
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    private fun fetchRemoteConfig() {
        // If remoteConfig has not been assigned yet, nothing is fetched and no routing happens on
        // this resume.
        if (::remoteConfig.isInitialized) {
            // The listener is tied to this activity and runs whether the fetch succeeds or fails.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    onRemoteConfigFetched(this, task)
                }
        }
    }

    /**
     * Works in two guarded phases, cache cleanup and then flag reading, so a failure in the first
     * phase does not stop routing.
     */
    private fun getRemoteConfigs() {

        try {
            // Both values are read as strings so that an empty value can fall back to a default; a
            // non-numeric value makes toInt throw, and the catch below then skips the whole
            // cleanup.
            val cacheCleanUpDataOnVersionValue = remoteConfig[ANDROID_CACHE_CLEAN_UP_DATA_ON_VERSION].asString();
            val cacheAutoCleanUpRevisionNumberValue = remoteConfig[ANDROID_CACHE_AUTO_CLEAN_UP_REVISION_NUMBER].asString();

            // REMOTE CONFIG
            val cacheAppVersionLimit = if(cacheCleanUpDataOnVersionValue.isNotEmpty()) cacheCleanUpDataOnVersionValue.toInt() else 530
            // The two enable flags are read as booleans, so a missing key gives false.
            val shouldEnableAutoCleanUp = remoteConfig[ANDROID_CACHE_ENABLE_AUTO_CLEAN_UP].asBoolean()
            val shouldEnableCleanUpDataOnVersion = remoteConfig[ANDROID_CACHE_ENABLE_CLEAN_UP_DATA_ON_VERSION].asBoolean()
            // Example: remote revision 3, stored revision 2, auto cleanup enabled → 2 < 3, so the
            // cache is cleared; with a stored revision of 3 nothing is cleared.
            val cacheAutoCleanUpRevisionNumber = if(cacheAutoCleanUpRevisionNumberValue.isNotEmpty()) cacheAutoCleanUpRevisionNumberValue.toInt() else 1

            // LOCAL CHECK, without a stored app version the cache is always cleared
            val shouldClearCache = if (appVersion != null) {
                // 530 == local app version
                val acceptedAppCode = 530
                // Example: a remote limit of 530 with the version flag on gives true; a limit of
                // 529 gives false, and then only auto cleanup can allow a clear.
                val shouldCleanOnVerion = acceptedAppCode == cacheAppVersionLimit && shouldEnableCleanUpDataOnVersion

                // clear only when the stored revision number is lower than the remote one
                (shouldCleanOnVerion || shouldEnableAutoCleanUp) &&
                        (cleanUpRevisionNumber == null || cleanUpRevisionNumber!! < cacheAutoCleanUpRevisionNumber)
            } else {
                true
            }

            if (shouldClearCache) {
                // The coroutine is launched and not awaited, so routing below goes on while
                // userPreferences is still being cleared.
                lifecycleScope.launch {
                    userPreferences.clear()
                }

                // apply updates the in-memory copy at once, so clearing "remain_home_state" makes
                // the remain_home read in loadRedirection return false on this same pass.
                getSharedPreferences("remain_home_state", MODE_PRIVATE).edit().clear().apply()
                getSharedPreferences("checkout_address_details", MODE_PRIVATE).edit().clear().apply()
                getSharedPreferences("recipient_details_data", MODE_PRIVATE).edit().clear().apply()
                getSharedPreferences("user_location", MODE_PRIVATE).edit().clear().apply()
                getSharedPreferences("guest_cart_data", MODE_PRIVATE).edit().clear().apply()
                getSharedPreferences("checkout_guest_details", MODE_PRIVATE).edit().clear().apply()
                getSharedPreferences("payment_details", MODE_PRIVATE).edit().clear().apply()

                // set new version
                appAlertVm.saveVersionMigration(530)
                // Records 530 and the remote revision through appAlertVm after the clear.
                appAlertVm.saveCleanUpRevisionNumber(cacheAutoCleanUpRevisionNumber)
            }
        } catch (e: Exception){
            // Any failure here is only logged, and the flag reading below still runs.
            Log.i("CLEAR_CACHE", e.message.toString())
        }

        try {
            // Example: "531" becomes 531 and leads to the update prompt; "abc" leaves the earlier
            // value in place.
            val publishedVersionCode = remoteConfig[ANDROID_VERSION_CODE_CONFIG_KEY].asString()
            // An empty or non-numeric version code keeps the earlier publishedVersion, which
            // starts as 0, and the flags below are still read.
            publishedVersion = publishedVersionCode.toIntOrNull() ?: publishedVersion

            isMaintenanceModeDev = remoteConfig[MAINTENANCE_MODE_KEY_DEV].asString()
            isMaintenanceModeStaging = remoteConfig[MAINTENANCE_MODE_KEY_STAGING].asString()
            isMaintenanceModeProd = remoteConfig[MAINTENANCE_MODE_KEY].asString()
            isMaintenanceModePreProd = remoteConfig[MAINTENANCE_MODE_KEY_PREPROD].asString()
            isMaintenanceModeUAT = remoteConfig[MAINTENANCE_MODE_KEY_UAT].asString()
            // getBoolean gives false for a missing key; it is turned into text because it travels
            // as a string extra.
            isChristmasThemeEnabled =
                remoteConfig.getBoolean(ANDROID_CHRISTMAS_THEME_ENABLED).toString()

            hasCustomMessage = remoteConfig.getBoolean(HAS_CUSTOM_MESSAGE).toString()
            maintenanceMessage = remoteConfig[MAINTENANCE_MESSAGE].asString()


        } catch (e: Exception) {
            // If a read fails, the fields keep the values they had before, and those values are
            // logged here.
            Log.i(
                "XMAS",
                "prod " + isChristmasThemeEnabled + " false  " + isMaintenanceModeProd + " " + isMaintenanceModeDev + " " + isMaintenanceModeStaging + " "
            )
        }
        Log.i("XMAS", "" + isChristmasThemeEnabled)

        // Copies the production flag into a local value; only the exact text "true" selects
        // maintenance.
        val maintenance = try {
            isMaintenanceModeProd
        } catch (e: Exception) {
            "false"
        }
        Log.i(
            "XMAS",
            "prod " + isChristmasThemeEnabled + " " + maintenance + "  " + isMaintenanceModeProd + " " + isMaintenanceModeDev + " " + isMaintenanceModeStaging + " "
        )

        // The version check comes first: a published version of 531 together with maintenance
        // "true" shows only the update prompt, while 530 falls through to the maintenance check.
        when {
            publishedVersion > 530 -> redirectToUpdateApp()
            maintenance == "true" -> {
                // The maintenance screen receives the theme flag under "ENABLED_XMAS" and the
                // message values keyed by their config key names.
                val intent = Intent(this, SystemMaintenanceActivity::class.java).apply {
                    putExtra("ENABLED_XMAS", isChristmasThemeEnabled)
                    putExtra(HAS_CUSTOM_MESSAGE, hasCustomMessage)
                    putExtra(MAINTENANCE_MESSAGE, maintenanceMessage)
                }

                startActivity(intent)
                overridePendingTransition(R.anim.no_change, R.anim.slide_down)
                finish()
            }
            else -> {
                loadRedirection()
            }
        }
    }

    private fun loadRedirection() {
        // Resets the saved alert IDs to "0" before the published-once value is observed.
        appAlertVm.saveAlertIds("0")

        // Unlike the one-shot reads, this observer stays active for the activity's lifetime and
        // writes "0" whenever the value is null or blank.
        userPreferences.alertIdsPublishedOnce.asLiveData().observe(this) {
            onAlertIdsChanged(this, it)
        }

        handler = Handler(Looper.getMainLooper())
        val sharedPrefPermission: SharedPreferences = getSharedPreferences("permissionStatus", Context.MODE_PRIVATE)
        if (sharedPrefPermission != null) {
            // A missing entry becomes the text "null", which proceedToNextStep treats like any
            // value other than "false".
            permissionStatus = (sharedPrefPermission.getString("status", null) as String?).toString()
        }

        // Always stores "false" under confirm_location before routing.
        saveConfirmLocationState(false)
        //Shared Preference for Remain in Home Page and Session
        val sharedPrefRemain: SharedPreferences = getSharedPreferences("remain_home_state", Context.MODE_PRIVATE)
        val isGuest: Boolean = sharedPrefRemain.getBoolean("is_guest", false)

        // Example: a guest opening a sign_up redirect link gets "false" even when remain_home is
        // true, so the link goes through deep-link routing instead of the dashboard.
        loginState = if (validateDeepLink() && isGuest) "false" else sharedPrefRemain.getBoolean("remain_home", false).toString()

        val url: Uri? = intent.data
        // url_uri is a re-parsed copy of the link, and the query and path reads below use it.
        val url_uri = Uri.parse(url.toString())
        println("url scheme uri is $url_uri")

        if (loginState == "true") {

            // On Android 13 and later the notification-permission screen comes first and receives
            // the same extras and data; older versions go straight to the dashboard and clear the
            // task.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent(this, PostNotificationPermissionActivity::class.java)
            } else {
                Intent(this, DashboardHomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }

            this.intent.extras?.let {
                intent.putExtras(it)
            }

            intent.data = url
            // Adds the persistable URI grant flag to the forwarded intent that carries the link.
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.putExtra(KEY_IS_FROM_SPLASH, true)
            intent.putExtra("KEY_SHOULD_REDIRECT_TO_DASHBOARD", true)

            // Clearing the data means a later routing pass in this activity does not handle the
            // same link again.
            this.intent.data = null

            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()

        } else if (url != null) {
            if (url != null) {
                // A non-numeric user_id becomes null, which sends the verify-email branch to
                // proceedToNextStep.
                val userID = url_uri.getQueryParameter("user_id")?.toIntOrNull()
                val emailAddress_user_id = url_uri.getQueryParameter("email_address")
                val validation = url_uri.getQueryParameter("validate")
                val passwordResetToken = url_uri.getQueryParameter("password_reset_token")

                //ORDER TRACK
                val email_url = (url_uri.getQueryParameter("email_adddress") as String?).toString()
                // Example: a path of "/checkout/ABC123" gives "ABC123", and "/checkout" alone
                // gives "checkout"; a missing segment becomes the text "null", not an empty
                // string.
                val trackOrder = (url_uri.getLastPathSegment() as String?).toString()
                val gIdOrder = url_uri.getQueryParameter("gid")

                val host: String? = url.host
                var uriPath: String = ""
                var trackOrderUriPath: String = ""

                // first() throws when the path has no segments; both paths then stay empty, the
                // when below finds no match, and routing falls through to proceedToNextStep.
                try {

                    uriPath = url_uri.getPathSegments().first()
                    trackOrderUriPath = url.getPath().toString()

                }catch (e : Exception){
                    //do nothing
                }

                if (host != null && isAppHost(host)) {
                    // Paths are compared whole, leading and trailing slashes included, except
                    // checkout links, which match on their first segment.
                    // "/verify-email-success" without the final slash does not match.
                    when (if (uriPath == "checkout") uriPath else trackOrderUriPath) {
                        "/verify-email-success/" -> {
                            // All three query values must be present; otherwise normal routing
                            // continues.
                            if (userID != null && emailAddress_user_id != null && validation != null) {
                                // Only "Y" triggers activation, once per activity. Any other
                                // value, or a missing parameter, continues the normal routing.
                                if (validation == "Y" && !isEmailActivationPosted) {
                                    // Set before the request goes out, so a resume during the call
                                    // cannot post it again.
                                    isEmailActivationPosted = true
                                    //API CALL TO VERIFY EMAIL
                                    val body = EmailActivationBody(
                                        userID,
                                        emailAddress_user_id,
                                        validation
                                    )

                                    // The response is handled by handleEmailVerification, which
                                    // either opens the success screen or shows the error and then
                                    // routes onward.
                                    viewModel.postEmailActivationUser(body)
                                    //OBSERVE DATA
                                    viewModel.emailActivationUserResponse.observe(this) { response ->

                                        handleEmailVerification(this, response)

                                    }
                                } else if (validation != "Y") {
                                    // When validation is "Y" and the request was already posted,
                                    // neither branch runs, and the observer registered earlier
                                    // handles the outcome.
                                    proceedToNextStep()
                                }
                            } else {
                                proceedToNextStep()
                            }
                        }

                        "/change-password/" -> {
                            // When there is no reset token, this branch starts no activity.
                            if (passwordResetToken != null) {
                                val bundle = Bundle()
                                val intent = Intent(this, ForgotChangePasswordActivity::class.java)
                                // The email comes from the "email_adddress" query key and is the
                                // text "null" when that key is absent.
                                bundle.putString("user_email", email_url)
                                bundle.putString("password_token", passwordResetToken)
                                intent.putExtras(bundle)

                                startActivity(intent)
                                finish()
                            }
                        }

                        "checkout" -> {
                            // Returning here leaves loadRedirection without starting any activity.
                            if (trackOrder.isEmpty()) return

                            println("get uri data gid orderId $trackOrder")

                            println("get uri data gid trackOrder $uriPath")


                            // The gid extra may be null when the link has no gid parameter.
                            val intent = Intent(this, TrackOrderActivity::class.java).apply {
                                putExtra("KEY_ORDER_ID", trackOrder)
                                putExtra("KEY_G_ID", gIdOrder)

                            }

                            startActivity(intent)
                            finish()
                        }

                        else -> {
                            // if above urls are not matched then proceed to the next step
                            proceedToNextStep()
                        }
                    }
                } else {
                    // other hosts proceed to the next step
                    proceedToNextStep()
                }

            }
        } else {

            // no deep link, proceed to the next step
            proceedToNextStep()
        }

    }

    /**
     * Checks if user has given us permission or not and routes the app accordingly
     *
     */
    private fun proceedToNextStep() {
        // Order matters: requiresPermission is checked first; otherwise a status of "false" also
        // leads to onboarding, and "true" or the unset "null" leads to the chat-heads permission
        // screen.
        if (requiresPermission(this)) {
            proceedToOnboarding()
        } else if(permissionStatus == "false"){
            proceedToOnboarding()
        } else {
            proceedToSettingsPermission()
        }
    }

    /**
     * Proceed the app to the on boarding screen if there is no user active session.
     *
     */
    private fun proceedToOnboarding() {
        // Keeps the splash on screen for 1500 ms; the NEW_TASK plus CLEAR_TASK flags then clear
        // the existing task, so this method does not call finish.
        handler.postDelayed(object : Runnable {
            override fun run() {
                //SAVING THE DEEPLINK INTENT TO PASS TO ONBOARDING
                val intent = Intent(this@SplashActivity, OnboardingActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                }

                this@SplashActivity.intent.extras?.let {
                    intent.putExtras(it)
                }

                // The deep link is handed to onboarding and then removed from this activity's
                // intent so that it is not handled twice.
                intent.data = this@SplashActivity.intent.data

                this@SplashActivity.intent.data = null

                startActivity(intent)
                // Drops any copy of this runnable that is still queued on the handler.
                handler.removeCallbacks(this)

            }
        }, 1500)
    }

    /**
     * Proceed the app to the permission activity
     *
     */
    private fun proceedToSettingsPermission() {
        // Here the task is not cleared, so the activity ends itself with finish after starting the
        // permission screen.
        val intent = Intent(this, ChatHeadsPermissionActivity::class.java)
        this@SplashActivity.intent.extras?.let {
            intent.putExtras(it)
        }

        intent.data = this@SplashActivity.intent.data

        this@SplashActivity.intent.data = null
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Clears the cart, guest checkout, address and payment stores before asking the user to
     * update.
     */
    private fun redirectToUpdateApp() {
        //clear cart before user update
        getSharedPreferences("guest_cart_data", MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("checkout_guest_details", MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("checkout_address_details", MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("payment_details", MODE_PRIVATE).edit().clear().apply()

        // The first lambda closes the whole task through onUpdateDialogDismissed, and the second
        // opens the store listing.
        modal.showMessageWithCancelListener(
            "App Update Available",
            "You are on an older app version.\n Update to the latest version so you can enjoy more from the new Grillhouse App!",
            "UPDATE",
            { dialog -> onUpdateDialogDismissed(this, dialog) },
            { openStoreListing(this) }
        )
    }

    /**
     * A null value leaves the field unchanged; storeCleanUpRevision below follows the same rule.
     */
    private fun storeAppVersion(appVersion: Int?) {
        appVersion?.let {
            this.appVersion = it
        }
    }

    private fun storeCleanUpRevision(cleanUpRevisionNumber: Int?) {
        cleanUpRevisionNumber?.let {
            this.cleanUpRevisionNumber = it
        }
    }

    /**
     * Stores the flag as the text "true" or "false" under confirm_location.
     */
    private fun saveConfirmLocationState(isConfirm: Boolean) {
        val confirmLocationStatusPreferences: SharedPreferences? = getSharedPreferences("confirmLocationStatus", Context.MODE_PRIVATE)
        val confirmLocationStatusEditor: SharedPreferences.Editor? = confirmLocationStatusPreferences?.edit()
        confirmLocationStatusEditor?.putString("confirm_location", isConfirm.toString())
        confirmLocationStatusEditor?.apply()
    }

    /**
     * Returns true only for an app host whose first path segment is "redirect-page" and whose page
     * query value is "sign_up"; a path with no segments throws inside the try and gives false.
     */
    private fun validateDeepLink(): Boolean {

        val url: Uri? = intent.data
        val url_uri = Uri.parse(url.toString())
        if (url != null && url_uri.toString() != "null") {
            // A link without a host becomes the text "null", which isAppHost rejects.
            var host: String = url.host.toString()
            try {
                val uriPath = url_uri.getPathSegments().first()
                if (host != null && isAppHost(host)) {
                    if (uriPath == "redirect-page") {
                        when (url_uri.getQueryParameter("page")) {
                            "sign_up" -> {
                                return true
                            }

                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Accepts the bare host or any subdomain of it, ignoring case; a host that only ends with the
     * same letters, without the dot before them, does not match.
     */
    private fun isAppHost(host: String): Boolean {
        return host.equals("grillhouse.example", ignoreCase = true) ||
                host.endsWith(".grillhouse.example", ignoreCase = true)
    }

    /**
     * Runs only while the activity is not destroyed; the first call builds and shows the dialog,
     * and later calls only show the cached one again.
     */
    private fun showWarning(
         functionPositive: () -> Unit
    ) {
        if (this.isDestroyed.not()) {
            run {
                if (emulatorRunning == null) {
                    // The helper returns a triple; only the dialog and its positive button are
                    // used.
                    val (
                        modalDialog,
                        positiveButton,
                        _
                    ) = MaterialModalUtil.showCustomDefaultMaxedWidthDialogLinked(
                        "Emulator Detected",
                        "Sorry, but we've detected that you are using an emulator device. Please visit www.grillhouse.example to order your Grillhouse favorites.",
                        "Exit",
                        getString(R.string.exit),
                        true,
                        false,
                        this,
                        "www.grillhouse.example"
                    )

                    // The callback runs before the dialog is dismissed.
                    positiveButton.setOnClickListener {
                        functionPositive()
                        modalDialog.dismiss()
                    }

                    if (modalDialog.isShowing.not()) {
                        modalDialog.show()
                    }

                    emulatorRunning = modalDialog

                } else {
                    // Shows the cached dialog again only when it is neither showing nor has a
                    // visible window.
                    if (emulatorRunning?.isShowing?.not() == true && emulatorRunning?.window?.decorView?.isShown != true) {
                        emulatorRunning?.show()
                    }
                }
            }
        }
    }


    /**
     * Remote config key names are kept here; HAS_CUSTOM_MESSAGE and MAINTENANCE_MESSAGE also serve
     * as intent extra keys.
     */
    companion object {
        /**
         * Always put as true on the intent forwarded for a saved session.
         */
        const val KEY_IS_FROM_SPLASH = "KEY_IS_FROM_SPLASH"
        private const val TAG = "MainActivity"
        private const val ANDROID_VERSION_CONFIG_KEY = "android_version"
        private const val ANDROID_VERSION_CODE_CONFIG_KEY = "android_version_code"
        private const val ANDROID_VERSION_CODE_STAGING_CONFIG_KEY =
            "android_version_code_staging"
        private const val ANDROID_VERSION_CODE_UAT_CONFIG_KEY = "android_version_code_uat"
        private const val MAINTENANCE_MODE_KEY = "android_maintenance_mode"
        private const val MAINTENANCE_MODE_KEY_DEV = "android_maintenance_mode_dev"
        private const val MAINTENANCE_MODE_KEY_STAGING = "android_maintenance_mode_staging"
        private const val MAINTENANCE_MODE_KEY_PREPROD = "android_maintenance_mode_preprod"
        private const val MAINTENANCE_MODE_KEY_UAT = "android_maintenance_mode_uat"
        private const val ANDROID_CHRISTMAS_THEME_ENABLED = "android_christmas_theme_enabled"
        private const val WELCOME_MESSAGE_CAPS_KEY = "welcome_message_caps"
        private const val MAINTENANCE_MESSAGE = "android_maintenance_message"
        private const val HAS_CUSTOM_MESSAGE = "android_has_custom_message"

        private const val ANDROID_CACHE_CLEAN_UP_DATA_ON_VERSION = "android_cache_clean_up_data_on_version"
        private const val ANDROID_CACHE_AUTO_CLEAN_UP_REVISION_NUMBER = "android_cache_auto_clean_up_revision_number"
        private const val ANDROID_CACHE_ENABLE_AUTO_CLEAN_UP = "android_cache_enable_auto_clean_up"
        private const val ANDROID_CACHE_ENABLE_CLEAN_UP_DATA_ON_VERSION = "android_cache_enable_clean_up_data_on_version"
        private const val ANDROID_CACHE_APP_VERSION = "android_cache_app_version"



        /**
         * Tries the market scheme first and, if no activity can handle it, opens the web store
         * page; the result is always true.
         */
        private fun openStoreListing(activity: Activity): Boolean {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market" + "://details?id=" + activity.packageName
                        )
                    )
                )
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https" + "://play.google.com/store/apps/details?id=" + activity.packageName
                        )
                    )
                )
            }
            return true
        }

        /**
         * finishAffinity closes this activity together with the ones below it in the task that
         * share its affinity.
         */
        private fun onUpdateDialogDismissed(activity: SplashActivity, dialog: DialogInterface) = activity.finishAffinity()

        private fun handleEmailVerification(activity: SplashActivity, response: EmailVerificationResponse) {
            // Success needs status 200 and a non-empty message; the splash is then finished and
            // the success screen started.
            if (response.status == 200 && response.message.count() > 0) {
                activity.finish()
                startNewActivity(activity, VerifyEmailSuccessActivity::class.java)
            } else {
                // On failure the error text is shown, and the dialog callback resumes normal
                // routing.
                activity.modal.showMessage(
                    "Email Validation", response.error
                ) {
                    activity.proceedToNextStep()
                    true
                }

            }
        }


        private fun onRemoteConfigFetched(activity: SplashActivity, task: Task<Boolean>) {
            // Routing starts once the fetch completes. If the fetch fails, the last activated or
            // default values are used.
            activity.getRemoteConfigs()
        }

        /**
         * A null or blank value is replaced with "0" through the alert view model.
         */
        private fun onAlertIdsChanged(activity: SplashActivity, alertIds : String?) {
            if (alertIds == null || alertIds.isBlank()) {
                activity.appAlertVm.saveAlertIdsPublishedOnce("0")
            }
        }

        /**
         * Returns true as soon as any term matches; since && binds tighter than ||, each Google
         * emulator pattern requires both the Google manufacturer and the google brand, and the
         * generic brand and device tests count as one term. Example: a fingerprint starting with
         * "generic" alone is enough.
         */
        private fun detectEmulator(): Boolean {
            if (Build.MANUFACTURER == "Google" && Build.BRAND == "google" &&
                (Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(
                    ":user/release-keys"
                ) &&
                        Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith(
                    "sdk_gphone_"
                ) ||
                        Build.FINGERPRINT.startsWith("google/sdk_gphone64_") && (Build.FINGERPRINT.endsWith(
                    ":userdebug/dev-keys"
                ) || Build.FINGERPRINT.endsWith(":user/release-keys")) &&
                        Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith(
                    "sdk_gphone64_"
                )) ||
                Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.HOST.startsWith("Build") ||
                Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith(
                    "generic"
                ) ||
                "google_sdk" == Build.PRODUCT
            ) {
                return true
            }
            return false
        }


    }
}
