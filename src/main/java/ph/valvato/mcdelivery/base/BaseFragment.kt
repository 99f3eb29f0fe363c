/*
 * Provides a data-bound fragment base whose helpers mostly delegate to a hosting BaseMainActivity.
 * onCreateView inflates the subclass layout from getLayoutId() into binding. onViewCreated then
 * builds the activity-result helper, the modal helper and the user repository before calling the
 * subclass's no-argument onViewCreated hook, so those lateinit fields can be used from that hook
 * onward. Connectivity checks, login expiry, event managers and the time and day sets all go
 * through baseActivity(). Snackbar, dialog, keyboard and shared-preference helpers round out the
 * shared toolkit.
 */
package ph.valvato.mcdelivery.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.receiver.NetworkConnectionLiveData
import ph.valvato.mcdelivery.utils.ActivityResultUtil
import ph.valvato.mcdelivery.utils.FacebookEventsManager
import ph.valvato.mcdelivery.utils.FirebaseEventsManager
import ph.valvato.mcdelivery.utils.ModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel

@Suppress("UNUSED")
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), ActivityFragmentInterface, ActivityResultUtil.Handler {

    lateinit var binding: B
    lateinit var modal: ModalUtil
    private var facebookEventsManager: FacebookEventsManager? = null
    lateinit var activityResult: ActivityResultUtil

    private val viewModel: DashboardSharedViewModel by activityViewModels()
    private val appAlertVm: AppAlertViewModel by activityViewModels()
    private val onboardingVM: OnboardingViewModel by activityViewModels()

    var userProfile: UserProfileDataResponse? = null
    var userStoreBind: UserStoreBindResponse? = null
    var localStore: Store? = null
    val gson = Gson()
    val typeToken: Type = object : TypeToken<UserProfileDataResponse>() {}.type
    val typeStoreBind: Type = object : TypeToken<UserStoreBindResponse>() {}.type
    val typeLocalStoreToken: Type = object : TypeToken<Store>() {}.type
    val typeProductCategoryResponse: Type = object : TypeToken<ProductCategoryResponse>() {}.type
    lateinit var userPreferences: UserRepository
    @SuppressLint("SimpleDateFormat")
    val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    lateinit var connectionLiveData: NetworkConnectionLiveData
    var hasDisconnected: Boolean = false
    lateinit var snackBar: Snackbar

    /**
     * True only while the fragment is added, not being removed or detached, and still has both an
     * activity and a view. Callers can check it before touching binding or the activity from
     * delayed callbacks.
     */
    fun isSafe(): Boolean = !isRemoving && activity != null && !isDetached && isAdded && view != null

    /**
     * Unchecked cast, so every helper built on it throws if the fragment is detached (activity is
     * null) or hosted by a different activity type. It is open so subclasses can override it.
     */
    open fun baseActivity(): BaseMainActivity<*> = (activity as BaseMainActivity<*>)

    fun hasConnectivity() = baseActivity().isInternetOn(baseActivity())
    fun hasConnection() = baseActivity().isConnectionOn()

    fun accountLoginExpired() {
        baseActivity().accountLoginExpired()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        setHasOptionsMenu(true)
        retainInstance = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: ModalUtil needs binding, which onCreateView has already set, and all
        // three fields must exist before the subclass hook below runs.
        activityResult = ActivityResultUtil(baseActivity(), this)
        modal = ModalUtil(binding, baseActivity())
        userPreferences = UserRepository(requireContext())
        onViewCreated()
    }

    fun openActivityForResult(
        activity: Class<out BaseMainActivity<*>>, code: Int
    ) {
        // The request code comes back through onActivityResult, which forwards it to
        // activityResult.
        startActivityForResult(Intent(baseActivity(), activity), code)
    }

    fun openActivityForResult(
        activity: Class<out BaseMainActivity<*>?>, code: Int, bundle: Bundle
    ) {
        val intent = Intent(baseActivity(), activity)
        intent.putExtras(bundle)
        startActivityForResult(intent, code)
    }

    fun closeKeyboard(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        /**
         * Same as the two-argument form with no arguments bundle.
         */
        fun <T : Fragment> newInstance(clazz: Class<T>): T = newInstance(clazz, null)

        fun <T : Fragment> newInstance(clazz: Class<T>, bundle: Bundle?): T {
            // Reflective creation needs a public no-argument constructor, and reflection
            // exceptions propagate to the caller.
            val fragment: T = clazz.newInstance()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun displayNoInternetConnection() {
        // Skips the message when the fragment has no activity or its activity is already
        // destroyed.
        if (activity != null && !requireActivity().isDestroyed) {
            // Builds modal lazily when this runs before onViewCreated, which still needs binding
            // to be set by onCreateView.
            if (!this::modal.isInitialized) {
                modal = ModalUtil(binding, baseActivity())
            }
                modal.showMessage(
                    "Uh-oh, no network detected",
                    "Please check your internet connection and try again.",
                    "Try Again",
                    { true }
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResultOk(requestCode: Int, data: Intent?) {
        super.onResultOk(requestCode, data)
    }

    override fun onResultCanceled(requestCode: Int, data: Intent?) {
        super.onResultCanceled(requestCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // activityResult is only set in onViewCreated and was built with this fragment as its
        // Handler, so a result arriving earlier would hit an uninitialized lateinit.
        activityResult.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("WrongConstant")
    fun snackBarConfirm(text: String, bottomNavMenu: View) {
        // Dismisses any snackbar still on screen so that only one confirmation is visible, because
        // snackBar is reassigned on every call.
        if (this::snackBar.isInitialized && snackBar.isShown) {
            snackBar.dismiss()
        }
        snackBar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
        snackBar.apply {
            // Anchoring to the bottom navigation view places the snackbar above it instead of over
            // it.
            anchorView = bottomNavMenu
            val color = ContextCompat.getColor(requireActivity(),
                R.color.color_green)
            setBackgroundTint(color)
        }
        // A freshly made snackbar is not shown yet, so this branch always shows the new one.
        if (!snackBar.isShown) {
            snackBar.show()
        }
        // The message TextView is restyled after show(): it gets top gravity and white text on the
        // green tint.
        val tvSnackBar = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        tvSnackBar.apply {
            gravity = Gravity.TOP
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setTextColor(ContextCompat.getColor(requireActivity(),
                R.color.white))
        }
    }

    /**
     * Writes both flags into the "remain_home_state" preferences file in one edit; apply() commits
     * asynchronously. isGuest is stored as false unless passed.
     */
    fun saveRemainHomeState(remainHome: Boolean, isGuest: Boolean = false) {
        (requireActivity().getSharedPreferences(
            "remain_home_state", Context.MODE_PRIVATE
        )?.edit()).also {
            it?.putBoolean("is_guest", isGuest)
            it?.putBoolean("remain_home", remainHome)
            it?.apply()
        }
    }

    /**
     * Returns the dialog unshown together with its Delete and Cancel buttons. The caller attaches
     * click listeners and calls show().
     */
    fun deleteDialogModal(): Triple<AlertDialog, Button, Button> {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.modal_message, null)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val alertDialog = dialogBuilder.create()
        alertDialog.setView(dialogView)
        val btnOk = dialogView.findViewById<Button>(R.id.btnOk)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val titleMsg = dialogView.findViewById<MaterialTextView>(R.id.title_message)
        val description = dialogView.findViewById<MaterialTextView>(R.id.message_description)
        titleMsg.text = "Delete Item"
        description.text = "Are you sure you want to delete this item?"
        btnOk.text = "Delete"
        titleMsg.visible(true)
        btnCancel.visible(true)
        return Triple(alertDialog, btnOk, btnCancel)
    }

    /**
     * Yields null instead of throwing when the fragment is detached, unlike the getters below,
     * which call baseActivity() unguarded.
     */
    val firebaseEventManager: FirebaseEventsManager?
        get() = if (activity != null) baseActivity().getFirebaseEventManager() else null
    val facebookEventManager: FacebookEventsManager?
        get() = if (activity != null) baseActivity().getFacebookEventManager() else null
    /**
     * Reads the host activity on every access, so it throws when the fragment has no
     * BaseMainActivity.
     */
    val currentUserId: String
        get() = baseActivity().userID
    val timeSet: ArrayList<String>
        get() = baseActivity().getTimeSet()
    val timeSetForToday: ArrayList<String>
        get() = baseActivity().getTimeSetForToday()
    val daySet: ArrayList<String>
        get() = baseActivity().getDaySet()
    val daySetValues: ArrayList<String>
        get() = baseActivity().getDaySetValues()

    /**
     * Empty override: every call, including the retainInstance assignment in onCreateView, leaves
     * the Fragment's retain state unchanged.
     */
    override fun setRetainInstance(retain: Boolean) {}

}
