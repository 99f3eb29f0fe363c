/*
 * Shows the coupons the signed-in user can use for the current cart and store, and lets the user
 * apply a typed code or choose a coupon from the list. Stored preferences supply the user id, the
 * store binding and the selected coupon id in no fixed order; once all three have arrived,
 * loadCartWhenReady asks for the cart. The cart reply sums the cart total and requests the
 * coupons. The coupon reply is sorted through sortCouponDataList into couponsItems and handed to
 * CouponsAdapter. The current selection is kept in checkoutVM.selectedCouponId and
 * selectedCouponCode and saved through checkoutVM, and every adapter refresh reads it from there.
 * App alerts for the "coupon" page are fetched, filtered and shown one dialog at a time.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCouponsBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.body.GetCouponsBody
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.CouponsAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import java.util.ArrayList
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

class CouponsFragment : BaseFragment<FragmentCouponsBinding>(), CouponsAdapter.Handler {

    /**
     * Alerts left for this page after filtering; alertFilteredSize and alertIndex walk through
     * them as each dialog is dismissed.
     */
    private var alertFiltered: List<AppAlert> = emptyList()
    private var alertFilteredSize = 0
    /**
     * Number of alert dialogs shown so far. It goes up before each show, so after alertFiltered[0]
     * is on screen it is 1, and the next dismissal shows alertFiltered[1].
     */
    private var alertIndex = 0
    private val appAlertRedirectVm: AlertRedirectionViewModel by activityViewModels()
    private lateinit var alertModalDialog: AlertDialog
    /**
     * Comma-joined ids in the stored form. An alert is appended as "$alertIds,${alert.id}", so ""
     * plus id 7 becomes ",7". Both id strings are passed to AppAlertUtil when filtering.
     */
    private var alertIds: String = ""
    private var alertIdsPublishedOnce: String = ""

    /**
     * These view models are scoped to this fragment, while appAlertRedirectVm above is scoped to
     * the activity so redirect state can be shared outside this screen.
     */
    private val appAlertVM: AppAlertViewModel by viewModels()
    private val dashboardVM: DashboardSharedViewModel by viewModels()
    /**
     * Holds the selected coupon id and code. Every adapter refresh in this class reads them, and
     * the "0"/0 pair means no coupon is selected.
     */
    val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()

    /*Alert Data*/

    private lateinit var expiredDeeplinkModalDialog: AlertDialog

    /**
     * Both expiry dialogs are built on first use and then reused, so each check on isInitialized
     * decides between building and reshowing.
     */
    private lateinit var expiredModalDialog: AlertDialog

    /*Data*/
    private var isApplyClicked = false
    /**
     * Lives on the fragment instance rather than the view, so coupon details passed in the
     * arguments open only once, even when the view is recreated.
     */
    private var isCouponRedirectionTriggered = false
    private var isForPickUp = false
    /**
     * Read from the hosting activity's intent; when true, met upsell coupons are highlighted and
     * the coupon timer is started after the list loads.
     */
    internal var isUpsellCoupon = false
    /**
     * Sum of the cart items' totals, rebuilt on every cart reply. It is sent with coupon requests
     * and compared against the selected coupon's minimum.
     */
    private var totalPrice = 0.0
    /**
     * Parsed from stored JSON; its metCoupons ids decide which available coupons get isHighlight =
     * 1.
     */
    private var upsellCoupon: UpsellResponse? = null
    /**
     * Coupon id received through a deep link. If it is not in the loaded list, the "not available"
     * dialog is shown.
     */
    private var couponIdDataDeeplink: String = ""
    /**
     * Coupons from the latest successful reply: the sorted filtered group first, then the sorted
     * default group.
     */
    internal val couponsItems = ArrayList<CouponData>()

    private val cartListItems = ArrayList<ProductCartListData>()
    private var storeCode: String = ""
    private var userID: String = ""
    /**
     * Set by each stored coupon-id emission and cleared once the cart request is actually made.
     */
    private var isCartLoadPending = false
    private var isStoreBindRead = false
    /**
     * "0" until a store binding is read, and again when the binding has no store id.
     */
    private var storeId: String = "0"

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupons
    }

    /**
     * Observers are registered before the alert fetch is started, so the alert reply always finds
     * observeAppAlerts listening.
     */
    @SuppressLint("WrongConstant")
    override fun onViewCreated() {
        /*Observables*/
        subscribeObservables()
        /*Init*/
        setOnClickListeners()
        observeAppAlerts()
        showAppAlerts()
    }

    /**
     * The first call only builds the dialog through showDefaultDialog and wires its button. Later
     * calls reuse that instance and call show() only when it is not already on screen.
     */
    private fun expiredCouponDeeplinkModal() {
        if (!this::expiredDeeplinkModalDialog.isInitialized) {
            val dialogProperties =
                MaterialModalUtil.showDefaultDialog(
                    getString(R.string.title_coupon_not_available),
                    getString(R.string.coupon_not_available_desc),
                    getString(R.string.dialog_okay),
                    false,
                    requireActivity()
                )

            expiredDeeplinkModalDialog = dialogProperties.first
            val positiveButton: Button = dialogProperties.second

            positiveButton.setOnClickListener {
                onExpiredDeeplinkConfirmed()
            }

            expiredDeeplinkModalDialog.setOnDismissListener { }
        } else {
            if (!expiredDeeplinkModalDialog.isShowing) {
                expiredDeeplinkModalDialog.show()
            }
        }
    }

    /**
     * Every time the dialog is reshown, the dismiss listener is set again so that it captures the
     * coupon id and code of this call. Dismissing the dialog then asks the server to remove that
     * coupon.
     */
    private fun expiredCouponModal(couponId: Int, couponCode: String) {
        if (!this::expiredModalDialog.isInitialized) {
            val dialogProperties =
                MaterialModalUtil.showDefaultDialog(
                    getString(R.string.title_coupon_expired),
                    getString(R.string.coupon_expired_desc),
                    getString(R.string.dialog_okay_caps),
                    false,
                    requireActivity()
                )

            expiredModalDialog = dialogProperties.first
            val positiveButton: Button = dialogProperties.second

            positiveButton.setOnClickListener {
                onExpiredModalConfirmed()
            }

            expiredModalDialog.setOnDismissListener {
                onExpiredModalDismissed(couponId, couponCode)
            }
        } else {
            if (!expiredModalDialog.isShowing) {
                expiredModalDialog.setOnDismissListener {
                    onExpiredModalDismissed(couponId, couponCode)
                }
                expiredModalDialog.show()
            }
        }
    }

    /**
     * For each non-null reply, currentPage is converted through its text form, so a stored 1 or
     * 1.0 both become 1; only a page above 0 is processed. The alerts are filtered for the
     * "coupon" page against the stored id strings, with a subtotal of 0. Dialogs appear only while
     * the shared showAlertFromData flag is true, and only the first alert is shown here; the rest
     * are chained by onAlertDismissedNext.
     */
    private fun observeAppAlerts() {
        appAlertVM.appAlertResponse.observe(viewLifecycleOwner) { appAlertResponse ->
            appAlertResponse ?: return@observe

            appAlertVM.setAppAlerts()

            val currentPage = appAlertResponse.data.currentPage

            if (currentPage != null && currentPage.toString().toDouble().toInt() > 0) {
                val appAlerts: List<AppAlert> = appAlertResponse.data.data

                alertFiltered =
                    AppAlertUtil.getFilteredAppAlerts(
                        appAlerts = appAlerts,
                        triggeredPage = "coupon",
                        alertIds = alertIds,
                        alertIdsPublishedOnce = alertIdsPublishedOnce,
                        subTotal = 0.00
                    )

                if (appAlertRedirectVm.showAlertFromData.value == true) {

                    if (alertFiltered.isNotEmpty()) {
                        alertFilteredSize = alertFiltered.size

                        showDialogOneAtATime(alertFiltered[0])
                    }
                }
            }
        }
    }

    /**
     * Navigates only while the current destination is still this fragment. A second tap that
     * arrives after the first navigation has left this destination is therefore ignored instead of
     * looking for the action on the wrong destination.
     */
    private fun openVoucherDetails(data: CouponData, isAvailable: Boolean) {
        val directions = CouponsFragmentDirections.actionCouponsFragmentToCouponDetailsFragment(data, isAvailable)

        if (findNavController().currentDestination?.id == R.id.couponsFragment) {
            findNavController().navigate(directions)
        }
    }

    /**
     * When the first coupon matching the selected id is a survey incentive, the entry whose id and
     * awarded code both match the selection is left out. For example, with selection 12/"A", an
     * item with id 12 and code "A" is hidden while an item with id 12 and code "B" stays. The
     * first call creates the adapter with this totalPrice; later calls pass only the list and
     * selection, so the price given at creation stays in the adapter.
     */
    private fun refreshCouponList(totalPrice: Double) {
        val tempList = couponsItems.filter { it.id == checkoutVM.selectedCouponId }

        val couponList =
            if (tempList.isNotEmpty() && tempList[0].isSurveyIncentive == 1) {
                // Filter the couponsItems list
                ArrayList(couponsItems.filterNot {
                    it.id == checkoutVM.selectedCouponId && it.surveyAwardedCouponCode == checkoutVM.selectedCouponCode
                })
            } else {
                // Return the unchanged couponsItems list
                couponsItems
            }

        binding.couponsRV.apply {
            if (adapter == null) {

                adapter =
                    CouponsAdapter(
                        requireContext(),
                        this@CouponsFragment,
                        couponList,
                        totalPrice,
                        checkoutVM.selectedCouponId,
                        checkoutVM.selectedCouponCode
                    )
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            } else {
                (adapter as CouponsAdapter).apply {
                    updateList(
                        couponList,
                        checkoutVM.selectedCouponId,
                        checkoutVM.selectedCouponCode
                    )
                }
            }
        }
    }

    /**
     * Uses the same survey-incentive filtering as refreshCouponList, then passes the loading flag
     * to the adapter. If the filtered list is empty, the empty layout is shown in place of the
     * list and the adapter is not touched. When the adapter is created here, it takes the cart
     * total held in the field.
     */
    private fun setIsLoading(isLoading: Boolean) {

        val tempList = couponsItems.filter { it.id == checkoutVM.selectedCouponId }

        val couponList =
            if (tempList.isNotEmpty() && tempList[0].isSurveyIncentive == 1) {
                // Filter the couponsItems list
                ArrayList(couponsItems.filterNot {
                    it.id == checkoutVM.selectedCouponId && it.surveyAwardedCouponCode == checkoutVM.selectedCouponCode
                })
            } else {
                // Return the unchanged couponsItems list
                couponsItems
            }
        if (couponList.isNotEmpty()) {
            binding.couponsRV.apply {
                if (adapter == null) {

                    adapter =
                        CouponsAdapter(
                            requireContext(),
                            this@CouponsFragment,
                            couponList,
                            totalPrice,
                            checkoutVM.selectedCouponId,
                            checkoutVM.selectedCouponCode
                        ).apply {
                            setIsLoading(isLoading)
                        }
                    layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                } else {
                    (adapter as CouponsAdapter).apply { setIsLoading(isLoading); updateList(couponList) }
                }
            }
        } else {
            visible(binding.emptyCouponLayout, true)
            visible(binding.couponsRV, false)
        }
    }

    private fun setOnClickListeners() {

        binding.apply {

            couponEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Blank input such as "   " keeps the apply button disabled, so
                    // onApplyCouponClicked never sends an empty code.
                    applyButton.enable(!couponEditText.text.toString().isBlank())
                }
            })

            applyButton.setOnClickListener {
                onApplyCouponClicked()
            }
        }
    }

    /**
     * Only starts the request; the reply is handled by the appAlertResponse observer.
     */
    private fun showAppAlerts(){
        appAlertVM.getAppAlerts()
    }

    /**
     * Closing the dialog also hides the progress indicator, which may still be showing from the
     * coupon request.
     */
    private fun showCouponErrorDialog(@StringRes message: Int) {
        modal.showMessage (
            "Uh-oh, coupon not valid!",
            getString(message),
            "OK",
            positive = {
                visible(binding.progressIndicator, false)
                true
            })
    }

    /**
     * Hides the dialog shown before, then builds a new one and stores it in alertModalDialog. A
     * background colour takes priority: when hasBackgroundColor is 1, a non-blank colour string is
     * passed to Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
     * The image is loaded with Glide, rounded with radius 5, only when hasBackgroundColor is not 1
     * and an image path exists.
     */
    private fun showDialogOneAtATime(alert: AppAlert) {
        alertIndex += 1

        if (this::alertModalDialog.isInitialized) {
            alertModalDialog.hide()
        }

        val dialogProperties = MaterialModalUtil.appAlertDialogModal(
            alert.title,
            alert.description,
            requireActivity()
        )

        alertModalDialog = dialogProperties.first
        val ivAlertImg: AppCompatImageView = dialogProperties.second
        val pairView = dialogProperties.third

        val dismissBTN: View = pairView.first
        val layoutsBTN: ConstraintLayout = pairView.second

        dismissBTN.setOnClickListener {
            onAlertDismissedNext(dialogProperties.first, alert)
        }

        layoutsBTN.setOnClickListener {
            onAlertRedirectClicked(alert, dialogProperties.first)
        }

        if (alert.hasBackgroundColor == 1) {
            if (!alert.backGroundColor.isNullOrBlank()) {
                layoutsBTN.setBackgroundColor(Color.parseColor(alert.backGroundColor))
            }
        } else if (alert.appAlertImage?.path != null) {

            GlideUtil.renderRoundedImageWithGlide(
                requireActivity(),
                alert.appAlertImage?.path,
                ivAlertImg,
                R.drawable.bg_gray_placeholder,
                5
            )
        }

        alertModalDialog.show()
    }

    /**
     * Only the list is copied; the CouponData objects inside it are the same references. The flags
     * set here therefore change the objects that the caller's list also holds. Items whose
     * isAvailable is null or not 1 keep all their fields.
     */
    private fun sortCouponDataList(
        dataList: List<CouponData>,
        totalPrice: Double
    ): List<CouponData> {

        //Getting Another List from the First List, so that the we can filter and get those coupons that have been met.
        var copyList: MutableList<CouponData> = mutableListOf()
        copyList.addAll(dataList)

        copyList.forEach { couponData ->

            when (couponData.isAvailable) {
                null -> return@forEach
                else -> {
                    // For an available coupon with validation enabled, the minimum is met when the
                    // total is at least orderMinimumAmount. For example, with a 300 minimum, a
                    // total of 250 gives isMOVMet 0 and a total of 300 gives 1. Highlighting
                    // additionally needs isUpsellCoupon and a matching id in
                    // upsellCoupon.metCoupons.
                    if (couponData.isAvailable == 1) {
                        couponData.isHighlight = 0

                        if (couponData.disableFtValidation != 1) {

                            if (totalPrice < couponData.orderMinimumAmount) {
                                couponData.isMOVMet = 0
                            } else {

                                //MOV is already met
                                couponData.isMOVMet = 1
                                //Highlight the coupon if it is one of the met upsell coupons.
                                val union = upsellCoupon?.metCoupons?.filter {
                                    it.id == couponData.id
                                } ?: emptyList()

                                couponData.isHighlight =
                                    if (isUpsellCoupon && union.isNotEmpty()) {
                                        1
                                    } else {
                                        0
                                    }
                            }
                        } else if (CouponConditions.isTaggedCoupon(couponData)) {
                            // Tagged coupons without free-total validation have no minimum amount.
                            couponData.orderMinimumAmount = 0
                        }
                    }
                }
            }
        }
        // The final order comes from CouponConditions.sortCouponOrder, applied after the flags
        // above are set.
        return CouponConditions.sortCouponOrder(copyList)
    }

    /**
     * Wires every stored value and view-model reply to its handler. Both isLoading sources share
     * updateLoadingIndicator, so whichever emits last decides what is shown. The coupon-loading
     * flag only toggles the indicator, brought to the front, and does not touch the adapter.
     */
    private fun subscribeObservables() {

        userPreferences.couponIdDataDeeplink.asLiveData().observe(viewLifecycleOwner, {
            applyCouponIdDataDeeplink(it)
        })

        // A missing intent or missing extras both count as false.
        isUpsellCoupon = requireActivity().intent?.extras?.getBoolean(EXTRA_UPSELL_COUPON, false) ?: false

        userPreferences.upsellCoupon.asLiveData().observe(viewLifecycleOwner, {
            parseUpsellCoupon(it)
        })

        userPreferences.userIdData.asLiveData().observe(viewLifecycleOwner, {
            applyUserId(it)
        })

        // The store binding is read only once per view; later changes to it are not picked up
        // here.
        userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner, {
            handleUserStoreBind(it)
        })

        userPreferences.alertIds.asLiveData().observe(viewLifecycleOwner, {
            applyAlertIds(it)
        })

        userPreferences.alertIdsPublishedOnce.asLiveData().observe(viewLifecycleOwner, {
            applyAlertIdsPublishedOnce(it)
        })

        userPreferences.couponCode.asLiveData().observe(viewLifecycleOwner, {
            applySelectedCouponCode(it)
        })

        userPreferences.couponIdData.asLiveData().observe(viewLifecycleOwner, {
            applySelectedCouponId(it)
        })

        appAlertRedirectVm.alertLinkPage.observe(viewLifecycleOwner, {
            handleRedirectLink(it)
        })

        checkoutVM.removeCouponResponse.observe(viewLifecycleOwner, {
            handleRemoveCouponResponse(it)
        })

        productsVM.customerCartList.observe(viewLifecycleOwner, {
            handleCartListResponse(it)
        })

        checkoutVM.insertCouponResponse.observe(viewLifecycleOwner, {
            handleInsertCouponResponse(it)
        })

        // The empty layout is shown from the start and stays until a coupon reply with items hides
        // it.
        visible(binding.emptyCouponLayout, true)
        dashboardVM.getCouponResponse.observe(viewLifecycleOwner, {
            handleCustomerGetCouponResponse(it)
        })

        dashboardVM.is401.observe(viewLifecycleOwner, {
            handleAccountLoginExpired(it)
        })

        checkoutVM.isLoading.observe(viewLifecycleOwner, {
            updateLoadingIndicator(it)
        })

        dashboardVM.getCouponLoading.observe(viewLifecycleOwner, {
            updateLoadingWithFrontIndicator(it)
        })

        productsVM.isLoading.observe(viewLifecycleOwner, {
            updateLoadingIndicator(it)
        })

        // A null or absent EXTRA_COUPON_DETAIL_DATA string makes Gson return null, and in that
        // case nothing opens. The guard is set even then.
        if (!isCouponRedirectionTriggered) {
            arguments?.let { args ->
                val gson = Gson().fromJson(args.getString("EXTRA_COUPON_DETAIL_DATA"), CouponData::class.java)

                isCouponRedirectionTriggered = true

                if (gson != null) {
                    openVoucherDetails(gson, true)
                }
            }
        }
    }

    /**
     * Same refresh as refreshCouponList, except that a newly created adapter takes the cart total
     * held in the field. Call it after every change to the selection.
     */
    private fun updateSelected() {
        val tempList = couponsItems.filter { it.id == checkoutVM.selectedCouponId }

        val couponList =
            if (tempList.isNotEmpty() && tempList[0].isSurveyIncentive == 1) {
                // Filter the couponsItems list
                ArrayList(couponsItems.filterNot {
                    it.id == checkoutVM.selectedCouponId && it.surveyAwardedCouponCode == checkoutVM.selectedCouponCode
                })
            } else {
                // Return the unchanged couponsItems list
                couponsItems
            }
        binding.couponsRV.apply {
            if (adapter == null) {

                adapter =
                    CouponsAdapter(
                        requireContext(),
                        this@CouponsFragment,
                        couponList,
                        totalPrice,
                        checkoutVM.selectedCouponId,
                        checkoutVM.selectedCouponCode
                    )
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            } else {
                (adapter as CouponsAdapter).apply {
                    updateList(
                        couponList,
                        checkoutVM.selectedCouponId,
                        checkoutVM.selectedCouponCode
                    )
                }
            }
        }
    }

    /**
     * Applies a coupon on this screen. It clears the stored validate reply, saves and sets the id
     * and code, refreshes the list, shows a confirmation and logs the selection to analytics.
     */
    private fun validCoupon(couponId: Int, couponCode: String, couponTitle: String) {
        checkoutVM.setValidateCouponResponse(null)
        checkoutVM.saveCouponIdData(couponId.toString())
        checkoutVM.saveCouponCode(couponCode)
        checkoutVM.selectedCouponCode = couponCode
        checkoutVM.selectedCouponId = couponId

        updateSelected()

        // Snackbar errors are caught and sent to Crashlytics instead of crashing, and no snackbar
        // is made once the activity is destroyed. The text alignment is changed after show(), on
        // the view that make() already created.
        try {
            if (!requireActivity().isDestroyed) {
                val snackBar = Snackbar.make(binding.root, "Coupon successfully applied", Snackbar.LENGTH_LONG)
                    .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {})

                snackBar.setBackgroundTint(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.mcdPrimary
                    )
                )
                snackBar.show()

                snackBar.view.findViewById<TextView>(R.id.snackbar_text).apply {

                    gravity = Gravity.TOP
                    textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The start dates are logged as the list's toString, so two coupons give a string in the
        // form "[a, b]".
        firebaseEventManager?.loggerSelectPromotion(
            currentUserId,
            couponCode,
            couponId.toString(),
            couponTitle,
            cartListItems,
            userStoreBind?.data?.storeBranch?.storeName.toString(),
            couponsItems.map { it.startDate }.toString()
        )
    }

    /* Listeners from different Components */

    //Adapter:
    override fun onBuyMoreClicked() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing DashboardHomeActivity to the top and closes
        // the activities above it. The extra names the menu fragment as its target.
        val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("KEY_REDIRECT", "KEY_MENU_FRAGMENT")

        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.fade,
            R.anim.hold_out
        )
    }

    /**
     * Availability passed to the details screen is true only for isAvailable == 1; 0 or null both
     * give false.
     */
    override fun onCouponItemClicked(item: CouponData) {
        openVoucherDetails(
            item,
            item.isAvailable == 1
        )
    }


    /**
     * LinearLayoutManager.childCount counts only the item views currently attached, not every
     * coupon in the adapter.
     */
    override fun onDoneUpselling(): Int {
        return (binding.couponsRV.layoutManager as LinearLayoutManager).childCount
    }

    /**
     * Clears the selection with the same "0"/0 values and blank dates as the other clear paths,
     * then redraws the list without the coupon selected.
     */
    override fun onUseLaterCouponItemClicked(item: CouponData) {
        val couponCode =
            if (item.isSurveyIncentive == 1) {
                item.surveyAwardedCouponCode!!
            } else {
                item.code
            }

        checkoutVM.saveCouponIdData("0")
        checkoutVM.saveCouponCode("0")
        checkoutVM.selectedCouponCode = "0"
        checkoutVM.selectedCouponId = 0
        checkoutVM.saveCouponDateUsed("")
        checkoutVM.saveCouponDateExpired("")

        updateSelected()
    }

    @SuppressLint("WrongConstant")
    override fun onUseNowCouponItemClicked(item: CouponData) {
        isApplyClicked = true

        val couponCode =
            if (item.isSurveyIncentive == 1) {
                item.surveyAwardedCouponCode!!
            } else {
                item.code
            }

        validCoupon(item.id, couponCode, item.title)
        checkoutVM.selectedCouponCode = couponCode
        checkoutVM.selectedCouponId = item.id
        checkoutVM.saveCouponIdData(item.id.toString())
        checkoutVM.saveCouponCode(couponCode)
    }

    /* Interactions */

    fun openCouponDetail(index: Int) {
        // Opens the details screen with no coupon object, only a position and availability set to
        // true. It uses the same destination check as openVoucherDetails.
        findNavController().apply {
            val directions = CouponsFragmentDirections.actionCouponsFragmentToCouponDetailsFragment(
                null,
                true,
                index
            )

            if (currentDestination?.id == R.id.couponsFragment) {
                navigate(directions)
            }
        }
    }

    /*Callbacks*/

    private fun onAlertRedirectClicked(alert: AppAlert, responseModalDialog: AlertDialog) {
        // Turns off further alert dialogs and records the link and the redirect flag in the
        // activity-scoped view model. handleRedirectLink reacts to alertLinkPage. Unlike a
        // dismissal, this does not show the next alert.
        appAlertRedirectVm.showAlertFromData(false)
        appAlertRedirectVm.setRedirectPageLink(alert.linkToPage)
        appAlertRedirectVm.setShouldRedirect(true)
        responseModalDialog.dismiss()

        // A publish-once alert is appended to both stored id strings so that later filtering can
        // skip it; for example ",3" with id 8 becomes ",3,8".
        if (alert.isPublishedOnce == 1) {
            appAlertVM.saveAlertIds("$alertIds,${alert.id}")
            appAlertVM.saveAlertIdsPublishedOnce("$alertIdsPublishedOnce,${alert.id}")
        }
    }

    private fun onAlertDismissedNext(responseModalDialog: AlertDialog, alert: AppAlert) {
        responseModalDialog.dismiss()
        // Steps through the filtered alerts. With 3 alerts, the index is 1 after the first is
        // shown; the next dismissals show [1] and [2], and a third dismissal stops at index 3.
        if (alertIndex < alertFilteredSize) {
            showDialogOneAtATime(alertFiltered[alertIndex])
        }

        if (alert.isPublishedOnce == 1) {
            appAlertVM.saveAlertIds("$alertIds,${alert.id}")
            appAlertVM.saveAlertIdsPublishedOnce("$alertIdsPublishedOnce,${alert.id}")
        }
    }

    /**
     * Sends the typed code with isFilter 1. In the reply, HTTP_ACCEPTED with text still in the
     * field shows the invalid-code dialog.
     */
    private fun onApplyCouponClicked() {
        isApplyClicked = true

        dashboardVM.postCustomerGetCoupon(
            GetCouponsBody(
                couponCode = binding.couponEditText.text.toString(),
                storeBranchId = storeId,
                isFilter = 1,
                userId = userID.toInt(),
                totalPrice = totalPrice
            )
        )
    }

    private fun onExpiredDeeplinkConfirmed() {
        expiredDeeplinkModalDialog.dismiss()

        // The cast requires the hosting activity to be DashboardHomeActivity; the redirect is made
        // only when isSafe() allows it.
        if (isSafe()) {
            (this.activity as DashboardHomeActivity).redirectToFragment(R.id.menuFragment)
        }
    }

    /**
     * The server's answer arrives in handleRemoveCouponResponse, which clears the selection.
     */
    private fun onExpiredModalDismissed(couponId: Int, couponCode: String) {
        checkoutVM.postCustomerValidateRemoveCoupon(
            RemoveCouponBody(couponId, couponCode, userID.toInt())
        )
    }

    private fun onExpiredModalConfirmed() {
        expiredModalDialog.dismiss()
    }

    /**
     * Each reply is handled once: the view-model value is set back to null so that a re-attached
     * observer does not replay it.
     */
    private fun handleCustomerGetCouponResponse(couponResponse: CustomerGetCouponResponse?) {
        couponResponse ?: return

        dashboardVM.setCustomerGetCoupon(null)

        val refList: List<CouponData>

        when (couponResponse.status) {
            HttpsURLConnection.HTTP_OK -> {

                // On HTTP_OK with both groups empty, nothing changes: the list and the empty
                // layout stay as they were.
                if (couponResponse.defaultData.isNotEmpty() || couponResponse.filteredData.isNotEmpty()) {

                    couponsItems.clear()

                    visible(binding.couponsRV, true)
                    visible(binding.emptyCouponLayout, false)

                    // refList is the sorted default group in both branches, because apply returns
                    // its receiver. couponsItems gets the filtered group, if any, followed by the
                    // default group.
                    refList = if (couponResponse.filteredData.isNotEmpty()) {
                        couponsItems.addAll(
                            sortCouponDataList(
                                couponResponse.filteredData,
                                couponResponse.totalPrice
                            )
                        )

                        sortCouponDataList(
                            couponResponse.defaultData,
                            couponResponse.totalPrice
                        ).apply {
                            couponsItems.addAll(this)
                        }
                    } else {
                        sortCouponDataList(
                            couponResponse.defaultData,
                            couponResponse.totalPrice
                        ).apply {
                            couponsItems.addAll(this)
                        }
                    }

                    val tempList = couponsItems.filter { it.id == checkoutVM.selectedCouponId }

                    // The check uses the cart total from the field. With a cart of 250 and a
                    // selected coupon needing 300, the selection is cleared and the stored id,
                    // code and dates are reset.
                    if (tempList.isNotEmpty() && totalPrice < tempList[0].orderMinimumAmount) {
                        /* set data to blank if not qualified anymore. */
                        checkoutVM.selectedCouponId = 0
                        checkoutVM.selectedCouponCode = "0"
                        checkoutVM.saveCouponIdData("0")
                        checkoutVM.saveCouponCode("0")
                        checkoutVM.saveCouponDateUsed("")
                        checkoutVM.saveCouponDateExpired("")
                    }

                    if (couponsItems.isNotEmpty()) {

                        // toInt() throws NumberFormatException if the stored deep-link id is not
                        // numeric. A deep-link id that is missing from the list opens the "not
                        // available" dialog.
                        if (couponIdDataDeeplink.isNotEmpty()) {
                            val couponData = couponsItems.filter {
                                it.id == couponIdDataDeeplink.toInt()
                            }

                            if (couponData.isEmpty()) {
                                expiredCouponDeeplinkModal()
                            }
                        }

                        // The adapter here is given the total from the reply, not the cart total
                        // held in the field.
                        refreshCouponList(couponResponse.totalPrice)

                        if (isUpsellCoupon) {
                            CouponsFragmentCouponTimer(this, refList).start()
                        }

                    } else {
                        visible(binding.emptyCouponLayout, true)
                    }

                    firebaseEventManager?.loggerViewPromotion(
                        userID,
                        couponsItems,
                        cartListItems,
                        userStoreBind?.data?.storeBranch?.storeName.toString()
                    )
                }
            }

            // HTTP_ACCEPTED is treated as "no coupons for this request". With text in the field,
            // it is reported as an invalid code; otherwise the empty layout is shown.
            HttpsURLConnection.HTTP_ACCEPTED -> {
                val coupon = binding.couponEditText

                if (coupon.text.toString().isNotBlank()) {
                    showCouponErrorDialog(R.string.error_coupon_not_valid)
                } else {
                    visible(binding.emptyCouponLayout, true)
                }

            }

            else -> {
                visible(binding.emptyCouponLayout, true)
            }
        }
    }

    /**
     * Any non-null reply clears the selection, whatever its content, and then redraws the list.
     */
    private fun handleRemoveCouponResponse(removeCouponResponse: RemoveCouponResponse?) {
        removeCouponResponse ?: return

        checkoutVM.setRemoveCouponResponse(null)

        checkoutVM.saveCouponIdData("0")
        checkoutVM.saveCouponCode("0")
        checkoutVM.selectedCouponCode = "0"
        checkoutVM.selectedCouponId = 0
        checkoutVM.saveCouponDateUsed("")
        checkoutVM.saveCouponDateExpired("")

        updateSelected()
    }

    private fun handleCartListResponse(cartListResponse: CustomerProductCartListResponse?) {
        // A cart another screen loaded can arrive before the stored user id; the load that
        // loadCartWhenReady makes once it is read answers it.
        if (cartListResponse == null || userID.isEmpty()) return

        // The reply is cleared before its status is checked, so a non-OK reply is dropped without
        // a coupon request.
        productsVM.setCustomerCartList(null)

        when (cartListResponse.status) {
            HttpsURLConnection.HTTP_OK -> {

                val data = cartListResponse.data

                cartListItems.clear()
                cartListItems.addAll(data)

                // The total is rebuilt from zero on every reply. For example, items of 120 and 80
                // give 200, and that value is sent with an empty code and isFilter 0.
                totalPrice = 0.0

                cartListItems.forEach {
                    totalPrice += it.totalPrice.toDouble()
                }

                dashboardVM.postCustomerGetCoupon(
                    GetCouponsBody(
                        couponCode = "",
                        storeBranchId = storeId,
                        isFilter = 0,
                        userId = userID.toInt(),
                        totalPrice = totalPrice
                    )
                )
            }
        }
    }

    private fun handleInsertCouponResponse(insertCouponResponse: InsertCouponResponse?) {
        insertCouponResponse ?: return

        // Cleared first, so the same validation result is not handled again.
        checkoutVM.setValidateCouponResponse(null)

        if (insertCouponResponse.validate?.isCouponExpired == true) {
            // An expired coupon is handled here only with status 204; an expired coupon with
            // another status falls through to the validity check below.
            if (insertCouponResponse.validate?.status == HttpsURLConnection.HTTP_NO_CONTENT) {
                // The modal is opened before the selection is zeroed, so its dismiss listener
                // captures the old id and code for the remove request. Only the in-memory
                // selection is zeroed here; the saved values are reset later by
                // handleRemoveCouponResponse.
                expiredCouponModal(
                    checkoutVM.selectedCouponId,
                    checkoutVM.selectedCouponCode
                )

                checkoutVM.selectedCouponId = 0
                checkoutVM.selectedCouponCode = "0"

                return
            }
        }

        // Both isValid and HTTP_OK are required. Any other combination clears the in-memory and
        // saved selection and shows the invalid-coupon dialog.
        if (insertCouponResponse.validate?.isValid == true
            && insertCouponResponse.validate?.status == HttpsURLConnection.HTTP_OK
        ) {
            validCoupon(
                insertCouponResponse.coupon_id,
                insertCouponResponse.coupon_code,
                insertCouponResponse.coupon_title.orEmpty()
            )
        } else {
            checkoutVM.selectedCouponId = 0
            checkoutVM.selectedCouponCode = "0"

            checkoutVM.saveCouponIdData("0")
            checkoutVM.saveCouponCode("0")
            checkoutVM.saveCouponDateUsed("")
            checkoutVM.saveCouponDateExpired("")

            val dialogProperties =
                MaterialModalUtil.showDefaultDialog(
                    "Uh-oh, coupon not valid!",
                    getString(R.string.error_coupon_not_valid_desc),
                    "OK",
                    false,
                    requireActivity()
                )

            val alertDialog = dialogProperties.first
            val positiveButton = dialogProperties.second

            positiveButton.setOnClickListener {
                alertDialog.dismiss()
            }

            alertDialog.show()
        }
    }

    /**
     * A missing binding, store id or store code leaves "0" in each field.
     */
    private fun handleUserStoreBind(userStore: String?) {
        userStoreBind = gson.fromJson(userStore, typeStoreBind) as UserStoreBindResponse?
        storeId = userStoreBind?.data?.storeBranch?.storeId ?: "0"

        storeCode = userStoreBind?.data?.storeBranch?.storeCode ?: "0"

        // The fulfillment type is lowercased with the default locale before being compared. Any
        // value other than "delivery", including null, makes isForPickUp true.
        isForPickUp = userStoreBind?.data?.deliveryAddress?.fulfillmentType?.run {
            lowercase(Locale.getDefault())
        } != "delivery"
        // Marks the store as known and retries the cart load that may have been waiting for it.
        isStoreBindRead = true
        loadCartWhenReady()
    }

    private fun applyCouponIdDataDeeplink(couponIdDataDeeplink: String?) {
        // Only a non-empty id is taken. The stored value is then saved as "", so the empty
        // emission that follows is ignored and the id kept here stays.
        if (couponIdDataDeeplink != null && couponIdDataDeeplink.isNotEmpty()) {
            checkoutVM.saveCouponIdDeeplink("")
            this.couponIdDataDeeplink = couponIdDataDeeplink
        }
    }

    /**
     * Updates both the adapter's loading state and the progress indicator.
     */
    private fun updateLoadingIndicator(isLoading: Boolean) {
        setIsLoading(isLoading)

        visible(binding.progressIndicator, isLoading)
    }

    private fun updateLoadingWithFrontIndicator(isLoading: Boolean) {
        binding.progressIndicator.bringToFront()

        visible(binding.progressIndicator, isLoading)
    }

    private fun handleAccountLoginExpired(is401: Boolean) {
        if (is401) {
            accountLoginExpired()
        }
    }

    /**
     * Only the MY_BAG link is acted on here. After the checkout bag activity opens, the shared
     * redirect state is reset so the same link does not fire again.
     */
    private fun handleRedirectLink(redirectPageLink: String?) {
        when (redirectPageLink) {
            AppAlertUtil.RedirectLink.MY_BAG.redirectPage -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        CheckOutMyBagActivity::class.java
                    )
                )

                requireActivity().overridePendingTransition(
                    R.anim.hold,
                    R.anim.hold_hold
                )

                appAlertRedirectVm.resetRedirectViewModel()
            }
        }
    }

    /**
     * A null id keeps the previous one, but the pending cart load is retried either way.
     */
    private fun applyUserId(userId: String?) {
        if (userId != null) {
            userID = userId
        }
        loadCartWhenReady()
    }

    /**
     * A null or empty string clears upsellCoupon, so no coupon is highlighted after the next sort.
     */
    private fun parseUpsellCoupon(upsellCoupon: String?) {
        this.upsellCoupon =
            if (upsellCoupon != null && upsellCoupon.isNotEmpty()) {
                Gson().fromJson<UpsellResponse>(upsellCoupon, object : TypeToken<UpsellResponse>() {}.type)
            } else null
    }

    private fun applyAlertIdsPublishedOnce(alertIdsPublishedOnce: String?) {
        if (alertIdsPublishedOnce != null) {
            this.alertIdsPublishedOnce = alertIdsPublishedOnce
        }
    }

    /**
     * Copies the stored code into the shared selection; null keeps the current value.
     */
    private fun applySelectedCouponCode(selectedCouponCode: String?) {
        if (selectedCouponCode != null) {
            checkoutVM.selectedCouponCode = selectedCouponCode
        }
    }

    private fun applyAlertIds(alertIds: String?) {
        if (alertIds != null) {
            this.alertIds = alertIds
        }
    }

    /**
     * Every emission, null included, marks a cart load as pending. toInt() throws
     * NumberFormatException on a stored id that is not a whole number.
     */
    private fun applySelectedCouponId(selectedCouponId: String?) {
        if (selectedCouponId != null) {
            checkoutVM.selectedCouponId = selectedCouponId.toInt()
        }

        isCartLoadPending = true
        loadCartWhenReady()
    }

    /**
     * The stored user id, store and coupon id arrive in no fixed order. The cart (and with it the
     * coupon list) is loaded once the user and the store are both known. Until then a load asked
     * for by a coupon id emission waits; an empty id would make the request throw.
     */
    private fun loadCartWhenReady() {
        // For example, the coupon id may arrive first, with no user, and return; the user may
        // arrive next, with no store, and return; the store binding then makes the request. The
        // flag is cleared before the request, so later user or store emissions do not ask again
        // until another coupon-id emission arrives.
        if (!isCartLoadPending || userID.isEmpty() || !isStoreBindRead) return
        isCartLoadPending = false

        productsVM.getCustomerCartList(
            body = UserIdStoreIdBody(
                userId = userID.toInt(),
                storeId = storeId
            )
        )
    }

    companion object {
        const val EXTRA_SHOW_BACK_BUTTON = "EXTRA_SHOW_BACK_BUTTON"
        const val KEY_COUPONS_FRAGMENT = "KEY_COUPONS_FRAGMENT"
        /**
         * Intent extra key read in subscribeObservables to set isUpsellCoupon.
         */
        const val EXTRA_UPSELL_COUPON = "EXTRA_UPSELL_COUPON"
    }
}
