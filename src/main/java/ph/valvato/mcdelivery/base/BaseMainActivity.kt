/*
 * Provides a shared base for data-bound activities. onCreate fixes the locale and night mode,
 * inflates the layout from getLayoutId into binding, builds the modal, session and result helpers,
 * then calls onViewCreated before it starts watching connectivity. The connectivity observer and
 * hasDisconnected work together so that reloadApiCalls runs only when a connection returns after a
 * loss, while a loss shows a no-network modal. Toolbar setup reads getters that subclasses may
 * override, and its navigation click goes either to back handling or to onToolbarExitEvent. The
 * other members are shared helpers: input checks, time-slot and day lists whose positions line up,
 * a blocking reachability probe, messaging token refresh, forced logout on an expired session, and
 * building a store-bind update body.
 */
package ph.valvato.mcdelivery.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindData
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.receiver.NetworkConnectionLiveData
import ph.valvato.mcdelivery.utils.ActivityResultUtil
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.FacebookEventsManager
import ph.valvato.mcdelivery.utils.FirebaseEventsManager
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.ModalUtil
import ph.valvato.mcdelivery.utils.UserID
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel
import ph.valvato.mcdelivery.view.splash.SplashActivity

/**
 * B is the binding type that DataBindingUtil.setContentView produces for the layout named by
 * getLayoutId. Any member that touches binding needs onCreate to have got past the setContentView
 * step first.
 */
abstract class BaseMainActivity<B : ViewDataBinding> : AppCompatActivity(), ActivityFragmentInterface,
    NetworkConnectionLiveData.NetworkConnectionReloadInterface, ActivityResultUtil.Handler {

    private var connectionLiveData: NetworkConnectionLiveData? = null

    /**
     * This is lateinit and is assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException. It is open so that a subclass can override it.
     */
    open lateinit var binding: B
    /**
     * Several methods check ::modal.isInitialized and build a ModalUtil on demand, so a message
     * can still be shown or hidden if onCreate never reached its own modal setup.
     */
    lateinit var modal: ModalUtil
    private lateinit var firebaseEventsManager: FirebaseEventsManager
    private lateinit var facebookEventsManager: FacebookEventsManager
    lateinit var activityResult: ActivityResultUtil
    lateinit var sessionManager: SessionManager
    private val seniorPwdDiscountIdViewModel: ScPwdIdViewModel by viewModels()
    /**
     * This is true from onCreate and onPostResume until onPause, so it marks the span in which the
     * activity is resumed.
     */
    private var isTransactionSafe: Boolean = false

    // toolbar variables
    private var toolbarBinding: ToolbarBinding? = null
    /**
     * The defaults give a toolbar with no action image, a centred title and an empty title text.
     * initToolbar reads them only through the overridable getters.
     */
    private var toolbarHasImage = false
    private val toolbarTitleGravity: Int = Gravity.CENTER
    private var toolbarTitle: String = ""

    // for store local db storage
    lateinit var userPreferences: UserRepository
    var userProfile: UserProfileDataResponse? = null

    var isAddressConfirmed = false
    var isFBUserAddressConfirmed = false
    var isEmailUserAddressConfirmed = false
    var isEmail = false
    var userContactNumber: String? = null
    val prefix : String = "+63 "
    private var firstName: String = ""
    private var lastName: String = ""
    private var email: String = ""
    var isNoInternetConnectionForLoggedIn = true
    var userStoreBind: UserStoreBindResponse? = null
    var localStore: Store? = null
    private lateinit var warningObscured: AlertDialog
    /**
     * Set both by the connectivity observer and by onNetworkDisconnected, and cleared only at the
     * moment a reconnection triggers reloadApiCalls, so each loss leads to at most one reload.
     */
    var hasDisconnected: Boolean = false

    var isGuest: Boolean = true

    private var isInnerActivity: Boolean = false

    /** Used for Checking if Close button instead of Arrow only*/
    private var isCloseActivity: Boolean = false
    val gson = Gson()

    // Gson types of the cached responses
    val typeToken: Type = object : TypeToken<UserProfileDataResponse>() {}.type
    val typeStoreBind: Type = object : TypeToken<UserStoreBindResponse>() {}.type
    val typeLocalStoreToken: Type = object : TypeToken<Store>() {}.type
    val orderThresholdToken: Type = object : TypeToken<OrderThresholdResponse>() {}.type

    var orderThresholdData: OrderThresholdResponse? = null

    /**
     * This holds "0" until the repository emits a non-empty id. updateToNow parses it with toInt,
     * so it must stay numeric.
     */
    var userID = "0"
    /**
     * Empty until the asynchronous token request started in onCreate completes successfully;
     * forceRefreshToken replaces it later.
     */
    var firebaseToken = ""

    // Confirm Password
    var hasMoreCount: Boolean = false
    var hasNumeric: Boolean = false
    var hasLowerCase: Boolean = false
    var hasUpperCase: Boolean = false
    var hasSpecialChar: Boolean = false

    var hasAccessedFirstName: Boolean = false
    var hasAccessedLastName: Boolean = false
    var hasAccessedEmail: Boolean = false
    var hasAccessedMobile: Boolean = false
    var hasAccessedPassword: Boolean = false
    var hasAccessedConfirmPassword: Boolean = false
    var hasAccessedCurrentPassword: Boolean = false

    /**
     * This is false here and is read only through getHasToolbarExitEvent, so a subclass opts into
     * onToolbarExitEvent by overriding that getter.
     */
    private var hasToolbarExitEvent: Boolean = false

    var accessToken: String = ""
    var redirectSuccess: String = "https://shop.example/checkout/cashlesspay/success"
    var redirectFailure: String = "https://shop.example/checkout/"
    var redirectCancel: String = "https://shop.example/checkout/"
    var gCashRedirectSuccess: String = "https://shop.example/checkout/cashlesspay/success"
    var gCashNotification: String = "https://shop.example/checkout/"
    var gCashRedirectCancel: String = "https://shop.example/checkout/"

    /**
     * Produces 12-hour times with English AM/PM markers whatever the default locale is, for
     * example 16:05 becomes "04:05 PM". All three time-list methods share it.
     */
    val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    private val viewModel : DashboardSharedViewModel by viewModels()
    private val onboardingVM: OnboardingViewModel by viewModels()

    /**
     * onCreate uses this list of three screens to decide which activities keep other apps' overlay
     * windows visible; every other subclass hides them on Android 12 and above.
     */
    private fun exemptActivityHideFloatingBubble() : Boolean {
        return (
            (this is DashboardHomeActivity)
            ||
            (this is PastOrdersActivity)
            ||
            (this is TrackOrderActivity))
    }

    fun getFacebookEventManager(): FacebookEventsManager = facebookEventsManager

    fun getFirebaseEventManager(): FirebaseEventsManager = firebaseEventsManager

    /**
     * Returns true whenever the system reports capabilities for the active network. It does not
     * check whether that network actually reaches the internet.
     */
    private fun isDeviceOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork) != null
    }

    @SuppressLint("WrongConstant")
    fun snackBarConfirm(text: String, view: View){

        // The anchor view makes the snackbar sit above the given view instead of covering it. Its
        // text view is restyled after show because the snackbar's view already exists at that
        // point.
        val snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).setAnchorView(view)
        snackbar.show()

        val tv = snackbar.view.findViewById<View> (R.id.snackbar_text) as TextView
        tv.gravity = Gravity.TOP
        tv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    /**
     * The isDestroyed guard stops a dialog from being attached to a dead window. The dialog is
     * built once and then cached in warningObscured, so repeated calls reuse one dialog instead of
     * stacking new ones.
     */
    private fun showWarning(functionPositive: () -> Unit) {
        if (isDestroyed) return

        if (!::warningObscured.isInitialized) {
            val (modalDialog, positiveButton, _) = MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                "Advisory",
                "Please close any floating apps to continue using QuickServe!",
                resources.getString(R.string.modal_okay),
                resources.getString(R.string.floating_apps_close),
                true,
                false,
                this
            )
            // The positive button runs the caller's callback before it dismisses the dialog. The
            // callback is captured from the first call only, because later calls reuse the cached
            // dialog.
            positiveButton.setOnClickListener {
                functionPositive()
                modalDialog.dismiss()
            }
            warningObscured = modalDialog
        } else if (!warningObscured.isShowing) {
            // Skip when the dialog window is already on screen
            val decorView = warningObscured.window?.decorView
            if (decorView != null && decorView.isShown) return
            warningObscured.show()
        }
    }

    /**
     * Does nothing when getToolbarBinding returns null. Subclasses provide the binding by
     * overriding that getter, which lets them supply a toolbar from their own layout.
     */
    fun initToolbar() {
        getToolbarBinding()?.let { toolbarBinding ->
            val toolbar = toolbarBinding.toolbar

            setSupportActionBar(toolbar)

            toolbarBinding.apply {
                toolbarAction.visibility = if(getToolbarHasImage()) View.VISIBLE else View.GONE
            }

            // Only inner activities get a navigation icon: a back arrow, or a close icon when
            // isCloseActivity is true. Both icons send clicks to ToolbarListener.
            if (isInnerActivity()) {
                supportActionBar?.let {
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setDisplayShowHomeEnabled(true)
                    toolbar.navigationIcon =
                        ContextCompat.getDrawable(this, if (!isCloseActivity()) R.drawable.ic_back_arrow else R.drawable.ic_close_arrow)
                    toolbar.setNavigationOnClickListener(ToolbarListener())
                }
            }

            supportActionBar?.let {
                // The built-in title is hidden and the custom toolbarTitle view is used instead.
                // It is given WRAP_CONTENT params whose gravity comes from getToolbarTitleGravity,
                // which is centred by default.
                it.setDisplayShowTitleEnabled(false)

                val toolbarTitleLP = Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = getToolbarTitleGravity()
                }

                toolbarBinding.toolbarTitle.layoutParams = toolbarTitleLP
                toolbarBinding.toolbarTitle.text = getToolbarTitle()
            }
        }
    }


    /**
     * Clearing the stored user data runs in a lifecycleScope coroutine, while the splash screen is
     * started straight away without waiting for the clear to finish.
     */
    fun redirectToInitialScreen() {

        lifecycleScope.launch{
            userPreferences.clear()
        }

        startNewActivity(this, SplashActivity::class.java)
    }


    /**
     * Routes through the overridable isInternetOn, which by default checks for connected Wi-Fi or
     * mobile networks.
     */
    fun isConnectionOn(): Boolean {
        return isInternetOn(this)
    }
    override fun isInnerActivity() = isInnerActivity

    override fun isCloseActivity() = isCloseActivity
    open fun getToolbarBinding(): ToolbarBinding? = this.toolbarBinding
    override fun getToolbarTitle() = this.toolbarTitle
    open fun setToolbarTitle(toolbarTitle: String) {
        this.toolbarTitle = toolbarTitle
    }
    override fun getToolbarTitleGravity() = this.toolbarTitleGravity
    override fun getToolbarHasImage() = this.toolbarHasImage
    open fun getHasToolbarExitEvent() = this.hasToolbarExitEvent

    inner class ToolbarListener : View.OnClickListener {
        override fun onClick(view: View) {
            // When getHasToolbarExitEvent is false, the click behaves like a back press and goes
            // through any onBackPressed override. Otherwise it calls onToolbarExitEvent.
            if(!getHasToolbarExitEvent()) (this@BaseMainActivity).onBackPressed()
            else (this@BaseMainActivity).onToolbarExitEvent()
        }
    }

    open fun isInternetOn(context: Context): Boolean {
        //check internet connection available or not
        return isMobileOrWifiConnectivityAvailable(context)
    }
    /**
     * Scans every network the system reports and sets a flag when a network typed WIFI or MOBILE
     * is connected. It returns true if either flag is set, so a connected Wi-Fi network alone
     * gives true.
     */
    open fun isMobileOrWifiConnectivityAvailable(ctx: Context): Boolean {
        var isWifiOn = 0
        var isMobileOn = 0
        try {
            //Get ConnectivityManager class instance from activities context
            val connMgr = ctx.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo = connMgr.allNetworkInfo
            for (netInfo in activeNetInfo) {
                if (netInfo.typeName.equals("WIFI", ignoreCase = true))
                    if (netInfo.isConnected) {
                        isWifiOn = 1
                    }
                if (netInfo.typeName.equals("MOBILE", ignoreCase = true))
                    if (netInfo.isConnected) {
                        isMobileOn = 1
                    }
            }
        } catch (e: Exception) {
            Log.e("CHECK_CNCTN", "RESPONSE : false error " + e.message)
            // If an exception is thrown partway through the scan, the flags found so far still
            // decide the result. For example, Wi-Fi already seen as connected gives true.
            return if (isWifiOn == 0 && isMobileOn == 0) false else true
        }
        return if (isWifiOn == 0 && isMobileOn == 0) false else true
    }
    open fun onToolbarExitEvent() {
        // This super call resolves to AppCompatActivity's onBackPressed, so on this path any
        // onBackPressed override in a subclass is bypassed.
        super.onBackPressed()
    }

    /**
     * Empty input counts as valid. "-ab", ".ab", "a--b", "a .b" and "a  b" return false, while "a
     * b" and "a-b" return true.
     */
    fun isValidInput(userInput: String): Boolean {
        // Rejects a leading dash or dot and doubled separators or spaces
        if (userInput.isNotEmpty()) {
            val firstChar = userInput[0].toString()
            if (firstChar.contains("-") || firstChar.contains(".") ||
                userInput.contains("--") || userInput.contains("..") ||
                userInput.contains("-.") || userInput.contains(".-") ||
                userInput.contains("  ") || userInput.contains(" .") ||
                userInput.contains(" -")
            ) {
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy builds the modal if it does not exist yet, so hideMessage always has an
        // instance to call.
        if(!::modal.isInitialized) modal = ModalUtil(binding, this)
        modal.hideMessage()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locale.setDefault changes the default for the whole process, so every later date and
        // number format that does not name a locale uses English (Philippines).
        val locale = Locale("en", "PH")
        Locale.setDefault(locale)

        // Adds a Crashlytics breadcrumb with the activity class and the saved state, so a crash
        // report shows which screen was being created.
        FirebaseCrashlytics.getInstance().log("context: $baseContext class: ${this::class.java.name} onview: $savedInstanceState")

        val configuration: Configuration = this.resources.configuration
        configuration.setLocale(locale)
        createConfigurationContext(configuration)

        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O || Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) this.window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons, to suit light backgrounds.
        this.window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        userPreferences = UserRepository(this@BaseMainActivity)

        // Forces the light theme for the whole app, whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        isTransactionSafe = true

        // This must come before ModalUtil is built, because ModalUtil takes the binding. It must
        // also come before onViewCreated, so that subclasses can use their views.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        activityResult = ActivityResultUtil(this, this)
        sessionManager = SessionManager(this)
        modal = ModalUtil(binding, this)
        (applicationContext as BaseApplication).mCurrentActivity = this::class.java.simpleName
        // Null or empty ids are ignored, so userID keeps "0" or the last id until a real value
        // arrives. Each id that arrives is also passed on to the application.
        userPreferences.userIdData.asLiveData().observe(this, Observer { id ->
            if (!id.isNullOrEmpty()) {
                userID = id
                (applicationContext as BaseApplication).setCurrentUserId(userID)

            }
        })


        facebookEventsManager = FacebookEventsManager(applicationContext)
        firebaseEventsManager = (applicationContext as BaseApplication).getFirebaseEventManager()

        // The subclass hook runs once binding, modal, sessionManager, activityResult and both
        // event managers exist.
        onViewCreated()

        // A connected emission does nothing unless a disconnect came first. A disconnect sets
        // hasDisconnected and shows the no-network modal, and the next connected emission clears
        // the flag and calls reloadApiCalls once.
        connectionLiveData = NetworkConnectionLiveData(this).apply {
            observe(this@BaseMainActivity, Observer { isConnected ->
                if (isConnected) {
                    if (hasDisconnected) {
                        hasDisconnected = false
                        reloadApiCalls()
                    }
                } else {
                    hasDisconnected = true
                    displayNoInternetConnection()
                }
            })
        }


        // Recomputes scaledDensity from the current font scale and density and sets densityDpi
        // from the display's horizontal pixel density. It then writes both back into the base
        // context's resources.
        val displayMetrics = DisplayMetrics()
        val config2 = this.resources.configuration
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.scaledDensity = config2.fontScale * displayMetrics.density
        config2.densityDpi = this.getResources().getDisplayMetrics().xdpi.toInt() //you can set desired density here
        this.getBaseContext().resources.updateConfiguration(config2, displayMetrics)

        // The token arrives asynchronously. A failed task leaves firebaseToken unchanged, which is
        // empty on a fresh activity.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            firebaseToken = task.result
        }

        // hide floating overlay windows, except on exempted screens
        if (!exemptActivityHideFloatingBubble() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and above this hides non-system overlay windows drawn by other apps over
            // this window. An exception here is logged and onCreate carries on.
            try {
                window.setHideOverlayWindows(true)
            } catch (e: Exception) {
                Log.e("setHideOverlayWindows", e.message.toString())
            }
        }

    }

    override fun onPostResume() {
        super.onPostResume()
        // onPostResume runs after the activity and its fragments have resumed, which is when the
        // flag is set back to true.
        isTransactionSafe = true
    }
    override fun onPause() {
        super.onPause()
        isTransactionSafe = false
    }
    override fun onStop() {
        super.onStop()
    }
    override fun onResume() {
        super.onResume()
    }

    fun requiresPermission(context: Context) : Boolean {
        // Returns true when the app does not hold the permission to draw over other apps.
        return !Settings.canDrawOverlays(context)
    }

    /**
     * Opens the system overlay-permission screen for this package only when that permission is
     * missing. The outcome comes back to the given activity's onActivityResult under request code
     * 1201.
     */
    fun startBubblePermissionRequest(activity : Activity): Unit {

        if (requiresPermission(activity)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity.packageName}")
            )
            activity.startActivityForResult(intent, 1201)
        }


    }

    override fun onNetworkDisconnected() {
        // This only marks the loss. The observer set up in onCreate triggers reloadApiCalls on the
        // next connected emission.
        hasDisconnected = true
    }

    fun displayNoInternetConnection() {
        // The modal is created lazily because this can run from the connectivity observer as well
        // as from subclasses.
        if(!::modal.isInitialized) modal = ModalUtil(binding,this)

        modal.showMessage("Uh-oh, no network detected", "Please check your internet connection and try again.") {
            true
        }
    }

    /**
     * Starts 1 hour 10 minutes from now and rounds up to the next quarter hour, then lists 96
     * slots 15 minutes apart, which covers 24 hours. At 10:03, 11:13 rounds to 11:15. At 10:42,
     * 11:52 sets minute 60, which the lenient Calendar rolls over to 12:00.
     */
    fun getTimeSet(): ArrayList<String> {
        val timeArrayList = ArrayList<String>()
        val instance = Calendar.getInstance()
        instance.add(Calendar.HOUR, 1)
        instance.add(Calendar.MINUTE, 10)
        val minute = instance[Calendar.MINUTE]
        val SampleTimeInterval = 15
        val intervalRemainder = minute % SampleTimeInterval
        if (intervalRemainder != 0) {
            instance[Calendar.MINUTE] =
                minute - intervalRemainder + SampleTimeInterval
        }
        for (x in 0..95) {
            timeArrayList.add(simpleDateFormat.format(instance.time))
            instance.add(Calendar.MINUTE, SampleTimeInterval)
        }
        return timeArrayList
    }

    /**
     * Starts two hours from now and rounds up to a multiple of 5 minutes, then adds slots 10
     * minutes apart. At 14:02 the list runs 16:05, 16:15 and so on up to 23:35, and stops once
     * 23:45 is reached.
     */
    fun getTimeSetForToday(): ArrayList<String> {
        val timeArrayList = ArrayList<String>()
        val instance = Calendar.getInstance()
        val today = instance[Calendar.DATE]
        instance.add(Calendar.HOUR, 2)
        val minute = instance[Calendar.MINUTE]
        val SampleTimeInterval = 5
        val intervalRemainder = minute % SampleTimeInterval
        if (intervalRemainder != 0) {
            instance[Calendar.MINUTE] =
                minute - intervalRemainder + SampleTimeInterval
        }
        // The loop runs only when the rounded start is still on today's date. It ends at the first
        // time in the 23:00 hour with minute 45 or more, which is never added to the list.
        if (instance[Calendar.DATE] == today && (instance[Calendar.HOUR_OF_DAY] != 23 || instance[Calendar.MINUTE] >= 59)) {
            while (instance[Calendar.HOUR_OF_DAY] != 23 || instance[Calendar.MINUTE] < 45) {
                timeArrayList.add(simpleDateFormat.format(instance.time))
                instance.add(Calendar.MINUTE, 10)
            }
        } else {
            // When the rounded start is already in the 23:00 hour or past midnight, only that
            // single slot is returned.
            timeArrayList.add(simpleDateFormat.format(instance.time))
        }
        return timeArrayList
    }

    /**
     * Returns 8 labels for consecutive days. At 14:00 on a Monday they are "Today", "Tomorrow",
     * then "Wednesday, …" onward. At 23:10 on a Monday they are "Tomorrow", then "Wednesday, …"
     * onward, because the start has moved to Tuesday.
     */
    fun getDaySet(): ArrayList<String> {
        val dayArrayList = ArrayList<String>()
        val c = Calendar.getInstance()
        // From 22:50 on, the list starts with the next day
        val isNextDay: Boolean
        if (c[Calendar.HOUR_OF_DAY] < 23 && (c[Calendar.HOUR_OF_DAY] != 22 || c[Calendar.MINUTE] < 50)) {
            isNextDay = false
        } else {
            c.add(Calendar.DATE, 1)
            isNextDay = true
        }
        val todayFormatDay = SimpleDateFormat(" MMM d", Locale.ENGLISH)
        val formatDay = SimpleDateFormat("EEEE, MMM d", Locale.ENGLISH)
        for (x in 0..7) {
            when (x) {
                0 -> if (!isNextDay) {
                    dayArrayList.add("Today")
                } else {
                    dayArrayList.add("Tomorrow")
                }
                1 -> if (!isNextDay) {
                    dayArrayList.add("Tomorrow")
                } else {
                    dayArrayList.add(formatDay.format(c.time))
                }
                else -> dayArrayList.add(formatDay.format(c.time))
            }
            // c advances on every pass, even when a fixed label such as "Today" is used, so entry
            // x always stands for the start date plus x days.
            c.add(Calendar.DATE, 1)
        }
        return dayArrayList
    }

    /**
     * Always 8 values with the year. The day rolls on from 22:50, the same cutoff used by
     * getDaySet.
     */
    fun getDaySetValues(): ArrayList<String> {
        val dayArrayList = ArrayList<String>()
        val c = Calendar.getInstance()
        // With the same start rule as getDaySet, entry i here names the same date as entry i
        // there, with the year added. For example, 22:49 starts today and 22:50 starts tomorrow.
        if (c[Calendar.HOUR_OF_DAY] >= 23 || (c[Calendar.HOUR_OF_DAY] == 22 && c[Calendar.MINUTE] >= 50)) c.add(Calendar.DATE, 1)
        val formatDay = SimpleDateFormat("EEEE, MMM d yyyy", Locale.ENGLISH)
        for (x in 0..7) {
            dayArrayList.add(formatDay.format(c.time))
            c.add(Calendar.DATE, 1)
        }
        return dayArrayList
    }

    /**
     * Makes a real network request on the calling thread. On the main thread this blocks the UI
     * until the request ends.
     */
    fun hasConnectivity(): Boolean {

        // The permissive thread policy is set on the calling thread so the blocking request below
        // is not rejected there; the old one is put back before this returns.
        val oldPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        var exists = false
        var connection: HttpURLConnection? = null
        try {
            connection = URL("https://www.google.com").openConnection() as HttpURLConnection
            connection.setRequestProperty("User-Agent", "test")
            connection.setRequestProperty("Connection", "close")
            connection.requestMethod = "HEAD"
            // The two timeouts limit the connect phase and the read phase to 1500 ms each.
            connection.readTimeout = 1500
            connection.connectTimeout = 1500
            connection.connect()
            // Only an HTTP 200 reply counts as connected. Any other status, or any exception,
            // leaves the result false.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                exists = true
            }
        } catch (e: Exception) {
            exists = false
        } finally {
            connection?.disconnect()
            StrictMode.setThreadPolicy(oldPolicy)
        }
        return exists
    }

    /**
     * Both flags go into the private "remain_home_state" preferences file. isGuest is written as
     * false unless the caller passes it.
     */
    fun saveRemainHomeState(isRemainHome: Boolean, isGuest: Boolean = false) {
        val sharedPreferences = getSharedPreferences("remain_home_state", Context.MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putBoolean("is_guest", isGuest)
        editor?.putBoolean("remain_home", isRemainHome)
        // apply returns at once and writes to disk in the background.
        editor?.apply()
    }

    /**
     * Deletes the current messaging token and requests a new one only after the deletion succeeds,
     * so the request returns a newly issued token instead of the cached one. If the deletion
     * fails, nothing changes.
     */
    fun forceRefreshToken() {
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { tokenTask ->
                    if (!tokenTask.isSuccessful) return@addOnCompleteListener
                    // Once the Marketing Cloud push module is ready, it receives the new token.
                    // The same token is also stored in firebaseToken.
                    SFMCSdk.requestSdk { sdk ->
                        sdk.mp(object : PushModuleReadyListener {
                            override fun ready(module: PushModuleInterface) {
                                module.pushMessageManager.setPushToken(tokenTask.result)
                            }
                        })
                    }
                    firebaseToken = tokenTask.result
                }
            }
        }
    }

    /**
     * The user id is reset to "0" and the cached discount details are cleared right away. The
     * expiry modal appears after a 3000 ms delay on the main looper.
     */
    fun accountLoginExpired() {
        UserID.setUserId("0")
        seniorPwdDiscountIdViewModel.clearSeniorPwdEmailValidateDetailsList()
        with(ExpireIDUtil) { setDefaultValue() }

        Handler(Looper.getMainLooper()).postDelayed({
            if (!::modal.isInitialized) modal = ModalUtil(binding, this)

            modal.showMessage(
                "Oops!", getString(R.string.account_login_expired),
                "Back to Login"
            ) {
                // When the button is pressed, the token is refreshed, the logout is posted, and
                // every stored login flag, including the Facebook session, is cleared. The
                // remain-home state is reset before onboarding opens.
                forceRefreshToken()
                onboardingVM.postLogout()
                viewModel.saveUserLogin(false)
                viewModel.saveUserGuestLogin(false)
                viewModel.logOutFacebookUser()
                viewModel.saveUserFacebookLogin(false)
                viewModel.saveUserEmailLogin(false)

                saveRemainHomeState(false)

                startActivity(Intent(this, OnboardingActivity::class.java))
                true
            }
        }, 3000)
    }

    /**
     * Copies the bound address and store into a new request body. userID, cityId and storeId are
     * parsed with toInt, so a non-numeric value throws NumberFormatException. A null rtaId is sent
     * as an empty string, and the address fields after fulfillmentType are fixed constants.
     */
    fun updateToNow(userStoreBindData: UserStoreBindData): UpdateStoreBindBody {
        val deliveryAddress = userStoreBindData.deliveryAddress
        val storeBranch = userStoreBindData.storeBranch
        return UpdateStoreBindBody(
            userID.toInt(),
            ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress(
                deliveryAddress.addressId,
                deliveryAddress.addressType,
                deliveryAddress.cityId.toInt(),
                deliveryAddress.cityName,
                deliveryAddress.fullAddress,
                deliveryAddress.longitude,
                deliveryAddress.latitude,
                deliveryAddress.fulfillmentType,
                1,
                "normal",
                "1000-01-01 00:00:00",
                "1000-01-01 00:00:00"
            ),
            ph.valvato.mcdelivery.models.body.store_bind.StoreBranch(
                storeBranch.storeId.toInt(),
                storeBranch.storeCode,
                storeBranch.storeName,
                storeBranch.city,
                storeBranch.street,
                storeBranch.coordinates,
                storeBranch.intersectStreet,
                storeBranch.relevance,
                storeBranch.rtaId ?: "",
                storeBranch.areaSubdDistrict
            )
        )
    }
}
