/*
 * Shows the customer's coupons for the current cart and store and lets them apply a coupon, set it
 * aside or open its details, then returns the outcome to the launching screen as an activity
 * result. onViewCreated reads the launch extras, loads the store binding and user id from
 * preferences, and subscribes to view-model LiveData; each response handler sets its LiveData back
 * to null after reading it, so a value is acted on once. Applying a coupon is a chain: use-now
 * posts an insert/validate request, a valid reply triggers a checkout computation, and a
 * successful computation saves the coupon id and code before finishing. The fields couponId and
 * couponCode are shared state read by the list adapter, the result intents and back navigation.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCouponsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.GetCouponsBody
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.CouponsAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponsDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel

/**
 * Implements CouponsAdapter.Handler, so list rows call back here for item taps, use-now,
 * use-later, buy-more and the upsell row count.
 */
class CouponsActivity : BaseMainActivity<ActivityCouponsBinding>(), CouponsAdapter.Handler {
    /**
     * Each view model comes from viewModels(), so it is scoped to this activity and survives
     * configuration changes but not the activity finishing.
     */
    private val dashboardVM by viewModels<DashboardSharedViewModel>()
    private val checkoutVM by viewModels<CheckoutSharedViewModel>()
    private val productsVM by viewModels<ProductsSharedViewModel>()
    private val scPwdIdVM by viewModels<ScPwdIdViewModel>()

    /**
     * Filled from launch extras in onViewCreated; sortCouponDataList compares each coupon's
     * allowed payment methods, fulfilment types and product codes against these values.
     */
    private var passedPaymentMethod = ""
    private var passedFulfilmentType = ""
    private var passedFoodVariancePosCodeList: ArrayList<String>? = null

    /**
     * Filtered (typed-code) results first, then the sorted default coupons; the first adapter
     * built in refreshCouponList holds this same list object.
     */
    val couponsItems = arrayListOf<CouponData>()
    /**
     * Remembers the row last tapped with use-now.
     */
    private var selectedCoupon: CouponData? = null
    /**
     * Read from EXTRA_PASSED_MOV; sent as totalPrice in coupon requests and compared with each
     * coupon's orderMinimumAmount.
     */
    private var passedMov = 0.0
    /**
     * These stay "0" until onUserStoreBindLoaded and the user id observer fill them, so a request
     * sent earlier carries "0".
     */
    private var userId = "0"
    private var storeId = "0"
    private var storeCode = "0"
    /**
     * A couponId of 0 means no coupon is selected; onBackPressed and the adapter's selection mark
     * both depend on that.
     */
    private var couponId = 0
    private var couponCode = ""

    /**
     * isApplyClicked gates the error dialogs and is set only in onUseNowCouponItemClicked; while
     * isUseNowClicked is true, onBackPressed does nothing.
     */
    private var isApplyClicked = false
    private var isUseNowClicked = false
    /**
     * True whenever the bound address's fulfilment type is anything other than "delivery",
     * including when it is missing.
     */
    private var isForPickUp: Boolean = false
    /**
     * Set from EXTRA_UPSELL_COUPON; enables highlighting of coupons listed in upsellCoupon and
     * starts CouponsTimer after a list load.
     */
    var isUpsellCoupon = false

    /**
     * Dialogs are cached so repeated calls re-show the same instance instead of stacking new ones.
     */
    private var expiredModalDialog: AlertDialog? = null
    private var couponAppliedDialog: AlertDialog? = null
    /**
     * Parsed from the upsellCoupon preference JSON; null when that string is null or empty, in
     * which case no coupon gets highlighted.
     */
    private var upsellCoupon: UpsellResponse? = null

    /**
     * Holds at most one entry, taken from EXTRA_SCPWD_DETAILS, and is sent as scpwdList in the
     * checkout computation.
     */
    private val scPwdListCheckoutItems = arrayListOf<Scpwd>()

    // ActivityResultLauncher to launch CouponDetailsActivity
    private val launchCouponDetailsActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCouponDetailsResult(it) }

    /**
     * Read lazily on first use; false when the activity has no extras or the flag is absent.
     */
    private val fromGoToCoupons by lazy {
        intent?.extras?.getBoolean("EXTRA_GO_TO_COUPONS", false) ?: false
    }

    /**
     * The first call builds the dialog and wires its listeners; later calls only re-show it if
     * hidden, so the dismiss listener keeps the coupon id and code given on that first call.
     */
    private fun expiredCouponModal(_couponId: Int, _couponCode: String) {
        if (expiredModalDialog == null) {
            val expiredModal = MaterialModalUtil.showDefaultDialog(
                responseTitle = this.getString(R.string.coupon_expired_title),
                responseMessage = this.getString(R.string.coupon_expired),
                positiveButtonText = this.getString(R.string.coupon_expired_ok),
                isNegativeVisible = false,
                context = this
            )
            // The helper returns a pair: the dialog itself and the positive button whose click is
            // wired below.
            expiredModalDialog = expiredModal.first

            val okButton = expiredModal.second

            okButton.setOnClickListener { view ->
                dismissExpiredModal(view)
            }

            expiredModalDialog?.setOnDismissListener { dialog ->
                expiredModalDismissed(_couponId, _couponCode, this, dialog)
            }
        } else if (expiredModalDialog?.isShowing == false) {
            expiredModalDialog?.show()
        }
    }

    private fun expiredModalDismissed(
        _couponId: Int,
        _couponCode: String,
        activity: CouponsActivity,
        di: DialogInterface
    ) {
        RemoveCouponBody(_couponId, _couponCode, activity.userID.toInt())
    }

    private fun dismissExpiredModal(view: View?) {
        expiredModalDialog?.dismiss()
    }

    /**
     * Handles the details screen's reply only when it is RESULT_OK with data; otherwise nothing
     * changes. couponId becomes 0 if the coupon was removed there, else the returned
     * EXTRA_COUPON_ID (0 when absent).
     */
    private fun onCouponDetailsResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            result.data?.let { resultIntent ->
                val redirectCheckout =
                    resultIntent.getBooleanExtra(EXTRA_REDIRECT_CHECKOUT, false)
                val hasRemovedCoupon =
                    resultIntent.getBooleanExtra(EXTRA_HAS_REMOVED_COUPON, false)
                couponId = if (hasRemovedCoupon) {
                    0
                } else {
                    resultIntent.getIntExtra("EXTRA_COUPON_ID", 0)
                }
                if (redirectCheckout) {
                    // Forwards the details intent unchanged, so the caller receives exactly the
                    // extras the details screen set.
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    // Rebuilds the list so the selection mark follows the updated couponId.
                    refreshCouponList()
                }
            }
        }
    }

    /**
     * Reports removal to the caller and echoes EXTRA_GO_TO_COUPONS only when this screen was
     * opened with it.
     */
    private fun finishWithRemovedCoupon() {
        val resultIntent = Intent().apply {
            putExtra(EXTRA_HAS_REMOVED_COUPON, true)
            if (fromGoToCoupons) putExtra("EXTRA_GO_TO_COUPONS", true)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Clears the saved coupon to "0"/"0" and finishes from the save's callback rather than
     * immediately.
     */
    private fun onInvalidCouponOK() {
        checkoutVM.saveCouponIdCodeData(
            "0",
            "0"
        ) {
            finishWithoutRemoval()
        }
    }

    private fun finishWithoutRemoval() {
        val resultIntent = Intent().apply {
            putExtra(EXTRA_HAS_REMOVED_COUPON, false)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Runs for the stored user id; a null id stops here. toInt() throws if the stored id is not
     * numeric. The cart load and coupon request use whatever storeId onUserStoreBindLoaded has set
     * by now.
     */
    private fun onViewCreatedUserIdReceived(userIdData: String?) {
        userIdData ?: return
        userId = userIdData
        productsVM.getCustomerCartList(
            UserIdStoreIdBody(
                userId = userIdData.toInt(),
                storeId = storeId
            )
        )

        // Only loads the unfiltered list (isFilter 0, empty code) when nothing is typed in the
        // code field.
        if (binding.couponEditText.text.isNullOrEmpty()) {
            dashboardVM.postCustomerGetCoupon(
                body = GetCouponsBody(
                    couponCode = "",
                    storeBranchId = storeId,
                    isFilter = 0,
                    userId = userIdData.toInt(),
                    totalPrice = passedMov
                )
            )
        }
    }

    /**
     * Status 200 fills the list; 202 means nothing matched, which shows an error dialog if a code
     * was typed and the empty layout otherwise; any other status shows the empty layout. Example:
     * filteredData of 1 and defaultData of 3 give a list of 4 with the filtered coupon first.
     */
    private fun onCustomerCouponsLoaded(response: CustomerGetCouponResponse?) {
        response ?: return

        // Resetting to null makes the early return above skip the stale value when the LiveData
        // redelivers to a new observer.
        dashboardVM.setCustomerGetCoupon(null)

        binding.progressIndicator.visible(false)

        when (response.status) {
            200 -> {
                // With both lists empty the empty layout is shown but couponsItems keeps its
                // previous contents, since it is cleared only in the branch below.
                if (response.defaultData.isEmpty() && response.filteredData.isEmpty()) {
                    binding.emptyCouponLayout.visible(true)
                } else {
                    couponsItems.clear()
                    binding.couponsRV.visible(true)
                    binding.emptyCouponLayout.visible(false)

                    if (response.filteredData.isNotEmpty()) {
                        couponsItems.addAll(response.filteredData)
                    }
                    // sortCouponDataList also sets availability, MOV and highlight flags on these
                    // coupon objects before ordering them.
                    val coupons = sortCouponDataList(response.defaultData)
                    couponsItems.addAll(coupons)
                    if (couponsItems.isNotEmpty()) {
                        refreshCouponList()
                        if (isUpsellCoupon) {
                            // The timer receives only the default coupons, not the filtered ones.
                            CouponsTimer(this, coupons).start()
                        }
                    } else {
                        binding.emptyCouponLayout.visible(true)
                    }
                }
            }

            202 ->
                if (binding.couponEditText.text.toString().isNotBlank()) {
                    showCouponErrorDialog(R.string.coupon_not_available) {}
                } else {
                    binding.emptyCouponLayout.visible(true)
                }

            else -> binding.emptyCouponLayout.visible(true)
        }
    }

    /**
     * A coupon counts as valid only when validate.status is 200 or 201 and isValid is true;
     * statusCode stays 0 otherwise. Example: status 200 with isValid false leaves 0 and takes the
     * remove branch; status 201 with isValid true requests the checkout computation.
     */
    private fun onInsertCouponResponse(response: InsertCouponResponse?) {
        response ?: return

        checkoutVM.setValidateCouponResponse(null)

        // Expiry needs both the expired flag and status 204; it clears the use-now flag so back
        // works again and resets the view model's selected id and code.
        if (response.validate?.isCouponExpired == true && response.validate?.status == 204) {
            isUseNowClicked = false
            expiredCouponModal(couponId, couponCode)
            checkoutVM.selectedCouponId = 0
            checkoutVM.selectedCouponCode = "0"
            return
        }

        var statusCode = 0

        if (response.validate?.status == 200 ||
            response.validate?.status == 201
        ) {
            response.validate?.let {
                if (it.isValid) {
                    statusCode = it.status
                }
            }
        }

        when (statusCode) {
            200,
            201 -> {
                // Null dates from the server are stored as empty strings.
                checkoutVM.saveCouponDateUsed(date = response.currentDatetime ?: "")
                checkoutVM.saveCouponDateExpired(date = response.couponExpiresAt ?: "")
                // Uses the coupon id and code echoed in the response, not the activity fields; the
                // result arrives in onCheckoutComputed.
                checkoutVM.getPostCustomerCheckoutLoggedComputation(
                    body = CheckoutLoggedComputationBody(
                        userId = userId,
                        storeId = storeId,
                        storeCode = storeCode,
                        scpwdList = scPwdListCheckoutItems,
                        couponId = response.coupon_id,
                        couponCode = response.coupon_code,
                        forPickup = isForPickUp
                    )
                )
            }

            else -> {
                // Clears saved dates and asks the server to remove the coupon; the dialog's OK
                // then clears the saved coupon and finishes through onInvalidCouponOK.
                checkoutVM.saveCouponDateUsed(date = "")
                checkoutVM.saveCouponDateExpired(date = "")
                checkoutVM.postCustomerValidateRemoveCoupon(
                    RemoveCouponBody(
                        response.coupon_id,
                        response.coupon_code,
                        userID.toInt()
                    )
                )
                if (isApplyClicked) {
                    showCouponErrorDialog(R.string.coupon_not_valid, this::onInvalidCouponOK)
                }
            }
        }
    }

    /**
     * A 200 reply resets couponId to 0 and redraws the list using the view model's selected id and
     * code; other statuses leave the list as is.
     */
    private fun onRemoveCouponResponse(response: RemoveCouponResponse?) {
        response ?: return
        checkoutVM.setRemoveCouponResponse(null)
        if (response.status == 200) {
            couponId = 0
            updateSelected()
        }
    }

    /**
     * On 200, a non-null isHigherDiscount result shows the discount-not-allowed modal; otherwise
     * the first returned coupon is saved and applied, and a missing or empty coupon list is
     * treated as invalid. Any other status resets couponId and shows the invalid dialog.
     */
    private fun onCheckoutComputed(response: CheckoutLoggedComputationResponse?) {
        response ?: return

        checkoutVM.setCheckoutCustomerLoggedComputation(null)

        if (response.status == 200) {
            MaterialModalUtil.isHigherDiscount(response)?.let {
                // clearCouponSelection is passed as onConfirm; the trailing lambda is onCancel,
                // which clears the saved coupon and finishes reporting it removed.
                showDiscountNotAllowed(
                    checkoutLoggedComputationResponse = response,
                    ::clearCouponSelection
                ) {
                    checkoutVM.saveCouponIdCodeData("0", "0") {
                        val resultIntent = Intent().apply {
                            putExtra(EXTRA_HAS_REMOVED_COUPON, true)
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            } ?: run {
                if (response.coupon.isNullOrEmpty()) {
                    showCouponErrorDialog(R.string.coupon_not_valid, this::onInvalidCouponOK)
                } else {
                    // Saves the server's coupon id with the code held in couponCode, then applies
                    // it from the save's callback.
                    response.coupon?.first()?.let { coupon ->
                        checkoutVM.saveCouponIdCodeData(
                            couponId = coupon.id.toString(),
                            couponCode = couponCode
                        ) { onCouponApplied(coupon, response) }
                    }
                }
            }
        } else {
            couponId = 0
            showCouponErrorDialog(R.string.coupon_not_valid, this::onInvalidCouponOK)
        }
    }

    /**
     * Recomputes checkout with the same coupon but an empty scpwdList; the reply comes back
     * through onCheckoutComputed and runs the whole check again.
     */
    private fun clearCouponSelection() {
        checkoutVM.getPostCustomerCheckoutLoggedComputation(
            CheckoutLoggedComputationBody(
                userId = userId,
                storeId = storeId,
                storeCode = storeCode,
                scpwdList = arrayListOf(),
                couponId = couponId,
                couponCode = couponCode,
                forPickup = isForPickUp
            )
        )
    }

    /**
     * Builds the result for the caller; for couponType "discount" it also clears the scPwd list in
     * scPwdIdVM and flags EXTRA_REMOVE_SCPWD so the caller drops that entry.
     */
    private fun onCouponApplied(
        coupon: CouponData,
        checkoutComputationResponse: CheckoutLoggedComputationResponse
    ) {
        val resultIntent = Intent().apply {
            // Serialized to JSON so the coupon travels as a String extra; the caller must parse it
            // back as CouponData.
            putExtra(EXTRA_SELECTED_COUPON_DATA, Gson().toJson(coupon, CouponData::class.java))
            putExtra(EXTRA_HAS_REMOVED_COUPON, false)
            putExtra("EXTRA_COUPON_ID", couponId)
            putExtra("EXTRA_COUPON_CODE", couponCode)
            putExtra(EXTRA_IS_DGC_REMOVED, checkoutComputationResponse.dgcRemove)
            if (coupon.couponType == "discount") {
                scPwdIdVM.clearSeniorPwdEmailValidateDetailListUseNow()
                putExtra("EXTRA_REMOVE_SCPWD", true)
            }
        }
        // setResult and finish wait for the snackbar's dismissal, so the screen stays up for the
        // long duration or until it is swiped away.
        showCouponApplied {
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Both error observers show the same dialog, and only after a use-now tap; otherwise errors
     * are ignored here.
     */
    private fun onCouponValidationFailed(response: String?) {
        if (isApplyClicked) {
            showCouponErrorDialog(R.string.coupon_not_valid) {}
        }
    }

    private fun onCouponApplyError(response: String?) {
        if (isApplyClicked) {
            showCouponErrorDialog(R.string.coupon_not_valid) {}
        }
    }

    /**
     * Only an explicit true triggers the expired-login flow; null and false are ignored.
     */
    private fun onLoginExpiredChanged(response: Boolean?) {
        if (true == response) {
            this@CouponsActivity.accountLoginExpired()
        }
    }

    /**
     * Pads the view's top by the status-bar height and keeps its other padding; returning the
     * insets through also leaves them unconsumed for other listeners.
     */
    private fun applyTopInsets(v: View, insets: WindowInsetsCompat) = insets.also {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        v.setPadding(
            v.paddingLeft, statusBarInsets.top, v.paddingRight, v.paddingBottom
        )
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary))
    }

    /**
     * Same as applyTopInsets but pads the bottom by the navigation-bar height and sets a white
     * background.
     */
    private fun applyBottomInsets(v: View, insets: WindowInsetsCompat) = insets.also {
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(
            v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarInsets.bottom
        )
        v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    private fun onCheckoutLoadingChanged(response: Boolean) {
        setLoadingState(response)
    }

    /**
     * Drives both the adapter's loading mode and the progress indicator from one flag.
     */
    private fun setLoadingState(isLoading: Boolean) {
        setIsLoading(isLoading)
        binding.progressIndicator.visible(isLoading)
    }

    private fun setProgressVisibility(isShow: Boolean) {
        // Brought to front so the indicator draws above the list.
        binding.progressIndicator.bringToFront()
        binding.progressIndicator.visible(isShow)
    }

    override fun reloadApiCalls() {}

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    /**
     * Sets up edge-to-edge drawing, reads extras, then registers preference and LiveData
     * observers; the empty layout stays visible until a coupon response hides it.
     */
    @SuppressLint("WrongConstant")
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.secondary)
        // Drawing behind the system bars means the two listeners below must restore padding: top
        // on the root view, bottom on the binding root.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            applyTopInsets(v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyBottomInsets(v, insets)
        }

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Coupons"
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        // getInt returns 0 when the coupon id extra is missing, which reads as no coupon selected.
        intent?.extras?.let { intent ->
            couponId = intent.getInt(EXTRA_PASSED_COUPON_ID)
            couponCode = intent.getString(EXTRA_PASSED_COUPON_CODE) ?: ""
            passedFulfilmentType = intent.getString(EXTRA_PASSED_FULFILMENT_TYPE) ?: ""
            passedMov = intent.getDouble(EXTRA_PASSED_MOV, 0.0)
            passedPaymentMethod = intent.getString(EXTRA_PASSED_PAYMENT_METHOD) ?: ""
            passedFoodVariancePosCodeList = intent.getStringArrayList(
                EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY
            )

            // The cast yields null when the extra is absent; the list is cleared first so it never
            // holds more than one entry.
            val scPwd = intent.getSerializable(EXTRA_SCPWD_DETAILS) as Scpwd?
            scPwdListCheckoutItems.clear()
            scPwd?.let { scPwdListCheckoutItems.add(it) }
        }
        isUpsellCoupon = getIntent()?.extras?.getBoolean(
            "EXTRA_UPSELL_COUPON",
            false
        ) ?: false
        // sortCouponDataList reads upsellCoupon, so highlighting depends on this preference having
        // arrived before the coupon list does.
        userPreferences.upsellCoupon.asLiveData().observe(this) {
            onUpsellLoaded(it)
        }
        userPreferences.userStoreBind.asLiveData().observe(this) {
            onUserStoreBindLoaded(it)
        }
        binding.couponEditText.addTextChangedListener(
            object : TextWatcher {
                // The apply button is enabled exactly when the field holds non-whitespace text.
                override fun afterTextChanged(s: Editable) {
                    binding.applyButton.enable(
                        !binding.couponEditText.text.toString().isBlank()
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        // The user id triggers the cart load and the initial coupon request.
        userPreferences.userIdData.asLiveData().observeOnce(this) {
            onViewCreatedUserIdReceived(it)
        }
        binding.applyButton.setOnClickListener { view ->
            onApplyCouponClicked(view)
        }
        binding.emptyCouponLayout.visible(true)
        dashboardVM.getCouponResponse.observe(this) {
            onCustomerCouponsLoaded(it)
        }
        checkoutVM.insertCouponResponse.observe(this) {
            onInsertCouponResponse(it)
        }
        checkoutVM.removeCouponResponse.observe(this) {
            onRemoveCouponResponse(it)
        }
        checkoutVM.checkoutCustomerLoggedComputation.observe(this) {
            onCheckoutComputed(it)
        }
        dashboardVM.is401.observe(this) {
            onLoginExpiredChanged(it)
        }
        dashboardVM.responseError.observe(this) {
            onCouponValidationFailed(it)
        }
        dashboardVM.responseErrorCode.observe(this) {
            onCouponApplyError(it)
        }
        checkoutVM.isLoading.observe(this) {
            onCheckoutLoadingChanged(it)
        }
        dashboardVM.getCouponLoading.observe(this) {
            setProgressVisibility(it)
        }
        productsVM.isLoading.observe(this) {
            setLoadingState(it)
        }
    }

    /**
     * Sends the typed code as a filtered search (isFilter 1); the reply goes through
     * onCustomerCouponsLoaded like the initial load. userID from the base class is parsed with
     * toInt().
     */
    private fun onApplyCouponClicked(view: View) {
        dashboardVM.postCustomerGetCoupon(
            body = GetCouponsBody(
                couponCode = binding.couponEditText.text.toString(),
                storeBranchId = storeId,
                isFilter = 1,
                userId = userID.toInt(),
                totalPrice = passedMov
            )
        )
    }

    /**
     * A TypeToken is used for the target type; a null or empty preference clears upsellCoupon to
     * null.
     */
    private fun onUpsellLoaded(upsellResponse: String?) {
        upsellCoupon = if (!upsellResponse.isNullOrEmpty()) {
            Gson().fromJson<UpsellResponse>(upsellResponse, object : TypeToken<UpsellResponse>() {}.type)
        } else {
            null
        }
    }

    /**
     * Fields change only when the parsed binding has a store branch. Example: a fulfilment type of
     * "Delivery" lowercases to "delivery" and gives isForPickUp false; "pickup" or a missing value
     * gives true.
     */
    private fun onUserStoreBindLoaded(userStoreBindResponse: String?) {
        userStoreBind = gson.fromJson(userStoreBindResponse, typeStoreBind)
        userStoreBind?.data?.storeBranch?.let { storeBranch ->
            storeCode = storeBranch.storeCode
            storeId = storeBranch.storeId
            isForPickUp =
                userStoreBind?.data?.deliveryAddress?.fulfillmentType?.lowercase(
                    Locale.getDefault()
                ) != "delivery"
        }
    }

    /**
     * Opens the dashboard's menu with CLEAR_TOP and a slide animation; this activity does not
     * finish itself here.
     */
    override fun onBuyMoreClicked() {
        val intent = Intent(this, DashboardHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("KEY_REDIRECT", "KEY_MENU_FRAGMENT")
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Marks the coupon as selected when its id equals couponId and passes the first scpwd entry if
     * any; the reply is handled by onCouponDetailsResult.
     */
    override fun onCouponItemClicked(item: CouponData) {
        val couponIntent = Intent(this, CouponsDetailsActivity::class.java).apply {
            putExtra("couponDataItem", item)
            putExtra("EXTRA_IS_COUPON_SELECTED", couponId == item.id)
            putExtra("couponCode", couponCode)
            putExtra("payment_method_name", passedPaymentMethod)
            if (scPwdListCheckoutItems.isNotEmpty()) {
                putExtra(
                    EXTRA_SCPWD_DETAILS,
                    scPwdListCheckoutItems.first() as Serializable
                )
            }
        }
        launchCouponDetailsActivity.launch(couponIntent)
    }

    /**
     * Marks a use-now request in progress, which blocks back navigation until a dialog resets it.
     * For survey-incentive coupons the awarded code is used and the !! throws if it is null;
     * forPickup is sent as null when disableFtValidation is 1.
     */
    @SuppressLint("WrongConstant")
    override fun onUseNowCouponItemClicked(item: CouponData) {
        binding.progressIndicator.visible(true)
        isApplyClicked = true
        selectedCoupon = item
        couponId = item.id
        isUseNowClicked = true
        val couponCode = if (item.isSurveyIncentive == 1) {
            item.surveyAwardedCouponCode!!
        } else {
            item.code
        }
        // The local couponCode shadows the field, so this explicit assignment is what updates the
        // activity's state.
        this.couponCode = couponCode
        checkoutVM.postCustomerValidateInsertCoupon(
            body = InsertCouponBody(
                couponId = item.id,
                couponCode = this.couponCode,
                userId = userID.toInt(),
                storeId = storeId,
                storeCode = storeCode,
                forPickup = if (item.disableFtValidation == 1) null else isForPickUp,
                paymentMethodName = passedPaymentMethod
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_coupons

    /**
     * Returns the number of row views currently attached to the RecyclerView, which can be fewer
     * than the list size.
     */
    override fun onDoneUpselling(): Int {
        val layoutManager =
            binding.couponsRV.layoutManager as LinearLayoutManager
        return layoutManager.childCount
    }

    /**
     * Clears the local selection and the saved coupon data, then asks the server to remove the
     * coupon using its real code; the reply is handled by onRemoveCouponResponse.
     */
    override fun onUseLaterCouponItemClicked(item: CouponData) {
        val couponCode = if (item.isSurveyIncentive == 1) {
            item.surveyAwardedCouponCode!!
        } else {
            item.code
        }
        couponId = 0
        this.couponCode = "0"

        checkoutVM.saveCouponDateUsed(date = "")
        checkoutVM.saveCouponDateExpired(date = "")
        checkoutVM.saveCouponIdCodeData(
            couponId = "0",
            couponCode = "0"
        ) {}

        checkoutVM.postCustomerValidateRemoveCoupon(
            RemoveCouponBody(
                item.id,
                couponCode,
                userID.toInt()
            )
        )
    }

    /**
     * The first call creates the adapter around couponsItems itself; later calls pass the list and
     * current selection through updateList.
     */
    private fun refreshCouponList() {
        if (binding.couponsRV.adapter == null) {
            binding.couponsRV.adapter = CouponsAdapter(
                context = this,
                handler = this,
                couponsList = couponsItems,
                passedMov = passedMov,
                selectedCouponId = couponId,
                selectedCouponCode = couponCode
            )
            binding.couponsRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        } else {
            (binding.couponsRV.adapter as CouponsAdapter).updateList(
                updatedItems = couponsItems,
                selectedCouponId = couponId,
                selectedCouponCode = couponCode
            )
        }
    }

    /**
     * Rebuilds the list for the adapter's loading state. Example: if couponId is 12 and coupon 12
     * is a survey incentive, rows whose id equals checkoutVM.selectedCouponId and whose awarded
     * code equals checkoutVM.selectedCouponCode are dropped.
     */
    private fun setIsLoading(isLoading: Boolean) {
        val result = couponsItems.filter { it.id == couponId }
        val isSurveyIncentive = if (result.isNotEmpty()) result.first().isSurveyIncentive else null
        // A survey-incentive coupon hides the entry already selected in checkout
        val list = if (isSurveyIncentive != null && isSurveyIncentive == 1) {
            ArrayList(couponsItems.filterNot {
                it.id == checkoutVM.selectedCouponId &&
                        it.surveyAwardedCouponCode == checkoutVM.selectedCouponCode
            })
        } else {
            couponsItems
        }
        if (binding.couponsRV.adapter == null) {
            val mAdapter = CouponsAdapter(
                context = this,
                handler = this,
                couponsList = list,
                passedMov = passedMov,
                selectedCouponId = couponId,
                selectedCouponCode = couponCode
            ).apply {
                // Inside apply the adapter is the innermost receiver, so this calls the adapter's
                // setIsLoading, not this method, and there is no recursion.
                setIsLoading(isLoading)
            }
            binding.couponsRV.adapter = mAdapter
            binding.couponsRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        } else {
            (binding.couponsRV.adapter as CouponsAdapter).apply {
                setIsLoading(isLoading)
                // This overload receives only the list, so the selection held by the adapter is
                // left as it was.
                updateList(list)
            }
        }
    }

    /**
     * The action runs in onDismissed, which fires for any dismissal: timeout, swipe or replacement
     * by another snackbar.
     */
    private fun showCouponApplied(action: () -> Unit) {
        val snackbar = Snackbar.make(
            binding.root, "Coupon has been applied.", Snackbar.LENGTH_LONG
        ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                action()
            }
        })
        snackbar.apply {
            setBackgroundTint(ContextCompat.getColor(this@CouponsActivity, R.color.black))
            show()
            val snackbarView = this.view
            val textView =
                snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.gravity = Gravity.TOP  // Align text to top
            textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        }
    }

    private fun showCouponAppliedDialog(
        couponName: String,
        buttonGoBack: () -> Unit,
        backToCheckout: () -> Unit
    ) {
        if (!this.isDestroyed) {
            if (couponAppliedDialog == null) {
                val dialog = MaterialModalUtil.showCustomDefaultDialog(
                    context = this,
                    responseTitle = resources.getString(R.string.coupon_applied_title),
                    responseMessage = resources.getString(R.string.coupon_applied_body, couponName),
                    positiveButtonText = resources.getString(R.string.coupon_applied_button_one),
                    negativeButtonText = resources.getString(R.string.coupon_applied_button_two),
                    isPositiveVisible = true,
                    isNegativeVisible = true
                )
                val alertDialog = dialog.first
                val btnOne = dialog.second

                btnOne.setOnClickListener {
                    backToCheckout.invoke()
                    alertDialog.dismiss()
                }
                dialog.third.setOnClickListener {
                    buttonGoBack()
                    alertDialog.dismiss()
                }

                couponAppliedDialog = alertDialog
            } else if (couponAppliedDialog?.isShowing == false) {
                if (couponAppliedDialog?.window?.decorView?.isShown == true) {
                    return
                }
                couponAppliedDialog?.show()
            }
        }
    }

    /**
     * Resets isUseNowClicked so back works again; the OK handler runs the caller's action, hides
     * the progress indicator and returns true.
     */
    private fun showCouponErrorDialog(message: Int, action: () -> Unit) {
        isUseNowClicked = false
        modal.showMessage(
            title = "Uh-oh, coupon not valid!",
            message = getString(message),
            positiveButton = "OK",
            positive = {
                action()
                binding.progressIndicator.visible(false)
                true
            }
        )
    }

    private fun showDiscountNotAllowed(
        checkoutLoggedComputationResponse: CheckoutLoggedComputationResponse?,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Skips the modal if the activity is destroyed or the response is null, via the return
        // inside the argument list.
        if (this.isDestroyed) return
        MaterialModalUtil.showDiscountNotAllowed(
            this,
            checkoutLoggedComputationResponse ?: return,
            onConfirm,
            onCancel
        )
    }

    /**
     * Works on a copy of the list but the same CouponData objects, so the flag changes are visible
     * through couponsItems too. Only coupons with isAvailable 1 are examined. Example: passedMov
     * 150 against orderMinimumAmount 200 gives isMOVMet 0 and leaves isHighlight untouched.
     */
    private fun sortCouponDataList(couponDataList: List<CouponData>): List<CouponData> {
        val list = mutableListOf<CouponData>()
        list.addAll(couponDataList)

        list.forEach { couponData ->

            couponData.isAvailable?.let { isAvailable ->
                if (isAvailable == 1) {

                    // When disableFtValidation is 1 every check below is skipped; tagged coupons
                    // of that kind have their minimum order set to 0.
                    if (couponData.disableFtValidation != 1) {
                        val movMet = passedMov >= couponData.orderMinimumAmount

                        if (movMet) {
                            val upsellList = upsellCoupon
                                ?.metCoupons
                                ?.filter { it.id == couponData.id }
                                .orEmpty()

                            // A MOV-met coupon is highlighted only in upsell mode and when its id
                            // appears in upsellCoupon.metCoupons.
                            couponData.isHighlight =
                                if (isUpsellCoupon && upsellList.isNotEmpty()) 1 else 0
                        }
                        couponData.isMOVMet = if (movMet) 1 else 0

                        // An empty or null restriction list means no restriction; otherwise the
                        // current fulfilment type must be listed.
                        couponData.fulfilmentTypeList?.let {
                            if (it.isNotEmpty() && !it.contains(passedFulfilmentType)
                            ) {
                                couponData.isAvailable = 0
                            }
                        }
                        couponData.paymentMethodList?.let {
                            if (it.isNotEmpty() && !it.contains(
                                    passedPaymentMethod
                                )
                            ) {
                                couponData.isAvailable = 0
                            }
                        }
                        couponData.buyProductCode?.let {
                            if (it.isNotEmpty()) {
                                // When the passed product code list is null this check is skipped
                                // entirely.
                                passedFoodVariancePosCodeList?.let { posCodeList ->
                                    // The coupon needs its product in the cart
                                    if (posCodeList.isEmpty() || !posCodeList.contains(
                                            couponData.buyProductCode
                                        )
                                    ) {
                                        couponData.isAvailable = 0
                                    }
                                }
                            }
                        }
                    } else if (CouponConditions.isTaggedCoupon(couponData)) {
                        couponData.orderMinimumAmount = 0
                    }
                }
            }
        }
        // Final ordering is delegated to CouponConditions.sortCouponOrder.
        return CouponConditions.sortCouponOrder(list)
    }

    /**
     * Same survey-incentive filtering as setIsLoading; when updating an existing adapter it marks
     * the view model's selected id and code rather than couponId.
     */
    private fun updateSelected() {
        val result = couponsItems.filter { it.id == couponId }
        val isSurveyIncentive = if (result.isNotEmpty()) result.first().isSurveyIncentive else null
        val list = if (isSurveyIncentive != null && isSurveyIncentive == 1) {
            ArrayList(couponsItems.filterNot {
                it.id == checkoutVM.selectedCouponId &&
                        it.surveyAwardedCouponCode == checkoutVM.selectedCouponCode
            })
        } else {
            couponsItems
        }
        if (binding.couponsRV.adapter == null) {
            binding.couponsRV.adapter = CouponsAdapter(
                context = this,
                handler = this,
                couponsList = list,
                passedMov = passedMov,
                selectedCouponId = couponId,
                selectedCouponCode = couponCode
            )
            binding.couponsRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        } else {
            (binding.couponsRV.adapter as CouponsAdapter).updateList(
                updatedItems = list,
                selectedCouponId = checkoutVM.selectedCouponId,
                selectedCouponCode = checkoutVM.selectedCouponCode
            )
        }
    }

    /**
     * Nothing happens while a use-now request is in progress. With no coupon selected the saved
     * coupon is cleared and removal reported; otherwise the current coupon is kept, either
     * returning the go-to-coupons flag or using default back behaviour.
     */
    override fun onBackPressed() {
        if (!isUseNowClicked) {
            // No coupon selected: clear the saved coupon and return
            if (couponId == 0) {
                checkoutVM.saveCouponIdCodeData(
                    "0",
                    "0"
                ) {
                    finishWithRemovedCoupon()
                }
            } else {
                // Don't remove coupon, just return current state
                if (fromGoToCoupons) {
                    // Return with redirect flag
                    val resultIntent = Intent().apply {
                        putExtra("EXTRA_GO_TO_COUPONS", true)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Intent extra keys shared with the screens that launch this one and read its result.
     */
    companion object {
        const val EXTRA_PASSED_COUPON_ID = "EXTRA_PASSED_COUPON_ID"
        const val EXTRA_PASSED_COUPON_CODE = "EXTRA_PASSED_COUPON_CODE"
        const val EXTRA_PASSED_FULFILMENT_TYPE = "EXTRA_PASSED_FULFILMENT_TYPE"
        const val EXTRA_PASSED_PAYMENT_METHOD = "EXTRA_PASSED_PAYMENT_METHOD"
        const val EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY =
            "EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY"
        const val EXTRA_PASSED_MOV = "EXTRA_PASSED_MOV"
        const val EXTRA_SELECTED_COUPON_DATA = "EXTRA_SELECTED_COUPON_DATA"
        const val EXTRA_SCPWD_DETAILS = "EXTRA_SCPWD_DETAILS"
        const val EXTRA_HAS_REMOVED_COUPON = "EXTRA_HAS_REMOVED_COUPON"
        const val EXTRA_IS_DGC_REMOVED = "EXTRA_IS_DGC_REMOVED"
        const val EXTRA_REDIRECT_CHECKOUT = "EXTRA_REDIRECT_CHECKOUT"
    }
}
