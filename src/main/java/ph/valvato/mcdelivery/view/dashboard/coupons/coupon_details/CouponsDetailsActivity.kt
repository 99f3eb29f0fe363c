/*
 * Shows one coupon's details in a bottom sheet and lets the user apply or drop it for checkout,
 * returning the outcome to the calling screen through setResult. Coupon data arrives in intent
 * extras, and loadData renders it only after the first stored store-bind emission, so storeId,
 * storeCode and the pickup flag are known before any request. Use Now posts an insert-coupon
 * validation, and its response starts a logged checkout computation. That computation's response
 * then saves the coupon and finishes, asks about a discount conflict, or shows an error. Use Later
 * posts a remove request whose response resets the saved coupon to "0" and finishes, and every
 * request is answered in observers registered in onViewCreated.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseApplication
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCouponDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponActionButtonUtil
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel

/**
 * The layout comes from getLayoutId and the toolbar from getToolbarBinding, and all wiring happens
 * in onViewCreated.
 */
class CouponsDetailsActivity : BaseMainActivity<ActivityCouponDetailsBinding>() {

    private var isApplyClicked: Boolean = false
    /**
     * True while no coupon is treated as applied. onBackPressed uses it to choose between
     * finishing with RESULT_OK and the default back behaviour. It is rewritten by loadData, by the
     * button helper's return value and by each response observer.
     */
    private var hasUseNowStatus: Boolean = true
    private val dashboardVM: DashboardSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val scPwdIdVM: ScPwdIdViewModel by viewModels()
    private val couponsItems: ArrayList<CouponData> = ArrayList()
    /**
     * Holds zero or one Scpwd entry, taken from the EXTRA_SCPWD_DETAILS extra, and is sent with
     * the checkout computation after a coupon validates.
     */
    private val scPwdListCheckoutItems: ArrayList<Scpwd> = ArrayList()
    /**
     * Set from the stored store bind: true unless the fulfillment type is "delivery" in any letter
     * case, so a null type also counts as pickup.
     */
    private var isForPickUp = false
    /**
     * Cached by showCouponAppliedDialog so the dialog is built only once.
     */
    private var couponAppliedDialog: AlertDialog? = null

    /**
     * Both stay "0" until the stored store bind supplies a branch; they go into the insert-coupon
     * and computation requests.
     */
    private var storeId = "0"
    private var storeCode = "0"
    private var selectedCoupon: CouponData? = null
    /**
     * Code sent to the server: the survey-awarded code for survey-incentive coupons, otherwise the
     * coupon's own code. Intent extras and the stored coupon-code preference can also overwrite
     * it.
     */
    private var savedCouponCode = ""
    private var paymentMethodName = ""
    /**
     * Built on the first expired response and reused afterwards.
     */
    private var expiredModalDialog: AlertDialog? = null

    /**
     * Parses the coupon's yyyy-MM-dd start and end dates; promoDateFormatter reformats the end
     * date for display.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val promoDateFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    /**
     * responseTimeFormat and displayFormat turn the server's 24-hour daily times into 12-hour
     * text, for example "14:00:00" into "2:00 PM".
     */
    private val responseTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    private val displayFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)

    /**
     * Attaches a BottomSheetCallback whose methods are empty; the sheet's state is not changed
     * here.
     */
    private fun bottomSheetExpand() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomCouponDetails.bottomSheetCoupons)

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Reports whether the validity period spans more than a week by moving the start date forward
     * seven days and checking that it is still before the end date. A start and end four days
     * apart gives false, so day names stay singular; twenty days apart gives true, and loadData
     * pluralises them. Null or unparsable input is caught and leaves that calendar at the current
     * time.
     */
    private fun isRecursive(startDateInput: String?, endDayInput: String?): Boolean {
        val calendarStart = Calendar.getInstance()
        val calendarFinish = Calendar.getInstance()
        try {
            calendarStart.time = dateFormatter.parse(startDateInput)
            calendarFinish.time = dateFormatter.parse(endDayInput)
        } catch (e: Exception) {
            Log.i("DAY_IDS", "ERROR : ${e.message}")
        }
        //ADD 7 DAYS TO START DATE
        calendarStart.add(Calendar.DAY_OF_YEAR, 7)
        // getEndDay, getStartDay and the two Date values below are only logged and do not affect
        // the result.
        val getEndDay = calendarFinish.get(Calendar.DAY_OF_YEAR)
        val getStartDay = calendarStart.get(Calendar.DAY_OF_YEAR)

        Log.i("DAY_IDS", "$getEndDay start : $getStartDay")

        val startDate = calendarFinish.time
        val endDate = calendarStart.time

        Log.i("DAY_IDS", "$startDate start : $endDate")

        //IF START DATE (PLUS 7 DAYS) IS NOT BEFORE END DATE * RETURN FALSE = DOES NOT RECUR
        //ELSE RETURN TRUE = DOES RECUR
        return calendarStart.before(calendarFinish)


    }

    /**
     * Checks that the filtered day ids form an unbroken ascending run, skipping an id equal to the
     * previous one. Ids 1,2,3 give true, while 1,3,4 returns false at 3. first() requires a
     * non-empty list; loadData calls this only with more than one and fewer than seven entries.
     */
    private fun isContinuesDay(): Boolean {
        Log.i("DAY_IDS", dayOfTheWeekFiltered.toString())
        var previousId = dayOfTheWeekFiltered.first().id

        for (id in dayOfTheWeekFiltered) {
            if (id.id != previousId) {
                Log.i("DAY_IDS", "${id.id} : $previousId")
                if (id.id - 1 != previousId) {
                    return false
                }
                previousId = id.id
            }
        }

        return true
    }

    /**
     * dayOfTheWeekWithId holds every day with its position in daysOfTheWeek as id;
     * dayOfTheWeekFiltered receives only the days whose status is "1".
     */
    private val dayOfTheWeekFiltered: ArrayList<CouponDetailsFragment.DayOfTheWeekWithId> = ArrayList()
    private val dayOfTheWeekWithId: ArrayList<CouponDetailsFragment.DayOfTheWeekWithId> = ArrayList()

    /**
     * Display strings built by loadData for the Promo Duration line; startTime and endTime keep
     * their last value when parsing fails.
     */
    private var startTime = ""
    private var endTime = ""
    private var days = ""

    /**
     * Converts a 24-hour hour to 12-hour text: 0 becomes 12 AM, 12 stays 12 PM, and 13 becomes 1
     * PM. Minutes under 10 get a leading zero, so (13, 5) gives "1:05 PM".
     */
    private fun updateTime(
        mHour: Int, mMinute: Int
    ) {
        val amPm: String
        var hourIn12 = mHour
        amPm = if (hourIn12 > 12) {
            hourIn12 -= 12
            "PM"
        } else if (hourIn12 == 0) {
            hourIn12 += 12
            "AM"
        } else if (hourIn12 == 12) "PM" else "AM"
        val minutes = if (mMinute < 10) {
            "0$mMinute"
        } else {
            mMinute.toString()
        }

        startTime = "$hourIn12:$minutes $amPm"
        println("Coupon Details $startTime")
    }

    private fun updateTime(
        startTime: String?
    ) {

        try {
            // The response time must match HH:mm:ss, e.g. "09:30:00", which displays as "9:30 AM".
            // On failure, startTime keeps its old value.
            val date = responseTimeFormat.parse(startTime)
            this.startTime = displayFormat.format(date)
        } catch (e: Exception) {
            Log.i("FORMAT_HOUR", "$e")

        }

    }

    /**
     * Same conversion as updateTime(Int, Int), but it writes endTime; (0, 30) gives "12:30 AM".
     */
    private fun endTimeFormat(
        mHour: Int, mMinute: Int
    ) {
        val amPm: String
        var hourIn12 = mHour
        amPm = if (hourIn12 > 12) {
            hourIn12 -= 12
            "PM"
        } else if (hourIn12 == 0) {
            hourIn12 += 12
            "AM"
        } else if (hourIn12 == 12) "PM" else "AM"
        val minutes = if (mMinute < 10) {
            "0$mMinute"
        } else {
            mMinute.toString()
        }

        endTime = "$hourIn12:$minutes $amPm"
        println("Coupon Details $endTime")
    }

    /**
     * Parses the daily end time the same way as updateTime(String), but failures are swallowed
     * without logging and endTime keeps its previous value.
     */
    private fun endTimeFormat(
        startEndTime: String?
    ) {

        try {
            val date = responseTimeFormat.parse(startEndTime)
            this.endTime = displayFormat.format(date)
        } catch (e: Exception) {
        }

    }

    /**
     * Pluralises day names when the coupon recurs, so "Monday" becomes "Mondays".
     */
    private fun addSuffixS(
        isRecursive: Boolean
    ): String {
        return if (isRecursive) "s"
        else ""
    }

    // Capitalizes the first letter of the day name
    private fun formatDayName(dayName: CouponDetailsFragment.DayOfTheWeekWithId): String {
        return dayName.day.replaceFirstChar { firstChar ->
            if (firstChar.isLowerCase()) firstChar.titlecase(
                Locale.getDefault()
            )
            else firstChar.toString()
        }
    }

    /**
     * Renders one coupon into the bottom sheet and sets up its action button. It also stores the
     * coupon id and code in checkoutVM, which later requests read. isAppliable goes straight to
     * CouponActionButtonUtil.couponDetailButton.
     */
    @SuppressLint("SetTextI18n")
    private fun loadData(data: CouponData, isAppliable: Boolean) {
        binding.shimmerCouponDetailsImage.visible(false)
        binding.bottomCouponDetails.bottomNavShimmer.visible(false)

        checkoutVM.selectedCouponId = data.id
        // For survey-incentive coupons the awarded code must be non-null, or the !! throws.
        savedCouponCode = if (data.isSurveyIncentive == 1) {
            data.surveyAwardedCouponCode!!
        } else {
            data.code
        }
        checkoutVM.selectedCouponCode = savedCouponCode

        // Provisional value; the button helper's result replaces it at the end of this method.
        hasUseNowStatus = checkoutVM.selectedCouponId == 0

        // The end date is shown as MMM dd, yyyy; a blank or null end date hides both the label and
        // the value.
        if (data.endDate?.isNotBlank() == true) {
            val resultDate = dateFormatter.parse(data.endDate)
            resultDate!!.let { binding.bottomCouponDetails.promoValidDurationData.text = (promoDateFormatter.format(it)).toString() }
            binding.bottomCouponDetails.promoValidDuration.visible(true)
        } else {
            binding.bottomCouponDetails.promoValidDurationData.visible(false)
            binding.bottomCouponDetails.promoValidDuration.visible(false)
        }

        //set the main image
        GlideUtil.renderImageWithGlide(applicationContext, data.imagePath, binding.couponImage)

        binding.bottomCouponDetails.orderTitleLabel.text = data.title
        // A zero minimum, or disableFtValidation == 1, shows the no-minimum label; otherwise 250
        // shows "Minimum order of ₱250".
        binding.bottomCouponDetails.minimumOrderLabel.text = data.orderMinimumAmount.takeIf {
            it != 0
        }?.run {
            if (data.disableFtValidation == 1) {
                getString(R.string.label_no_minimum_order)
            } else {
                "Minimum order of ₱$this"
            }
        } ?: getString(R.string.label_no_minimum_order)

        //set the days
        val daysToShow = data.daysOfTheWeek

        // Each day's id is its 0-based index in daysOfTheWeek, which isContinuesDay relies on to
        // detect consecutive days.
        if (!daysToShow.isNullOrEmpty()) {
            this@CouponsDetailsActivity.dayOfTheWeekWithId.clear()
            daysToShow.forEachIndexed { countDay, it ->
                this@CouponsDetailsActivity.dayOfTheWeekWithId.add(
                    CouponDetailsFragment.DayOfTheWeekWithId(it.day, it.status, countDay)
                )
            }

            val statusFilter: (CouponDetailsFragment.DayOfTheWeekWithId) -> Boolean = { it.status == "1" }
            val dayFilteredList =
                this@CouponsDetailsActivity.dayOfTheWeekWithId.filter(statusFilter)
            dayOfTheWeekFiltered.addAll(dayFilteredList)
        }

        // Both daily times must arrive as HH:mm:ss to replace the current strings.
        updateTime(data.dailyStartTime)
        endTimeFormat(data.dailyEndTime)

        val isRecurring = isRecursive(data.startDate, data.endDate)

        // Builds the days phrase: all seven days or a consecutive run become "first to last", a
        // single day stands alone, and anything else becomes a list. When recurring, each name
        // gets an "s", so Monday through Friday reads "Mondays to Fridays".
        if (dayOfTheWeekFiltered.isNotEmpty()) {
            if (dayOfTheWeekFiltered.size == 7) {
                val startDay = formatDayName(dayOfTheWeekFiltered.first())
                val endDay = formatDayName(dayOfTheWeekFiltered.last())

                days = "$startDay${addSuffixS(isRecurring)} to $endDay" + addSuffixS(
                    isRecurring
                )
            } else if (dayOfTheWeekFiltered.size == 1) {
                days = formatDayName(dayOfTheWeekFiltered.first())

                days = days + addSuffixS(isRecurring)
            } else if (isContinuesDay()) {
                val startDay = formatDayName(dayOfTheWeekFiltered.first())
                val endDay = formatDayName(dayOfTheWeekFiltered.last())

                days = "$startDay${addSuffixS(isRecurring)} to $endDay" + addSuffixS(
                    isRecurring
                )
            } else {
                // Recurring Monday, Wednesday, Friday: joining with "s, " gives "Mondays,
                // Wednesdays, Friday". Replacing the last comma with " &" gives "Mondays,
                // Wednesdays & Friday", and the final suffix makes "Mondays, Wednesdays &
                // Fridays". This branch always has at least two entries, so lastIndexOf finds a
                // comma.
                days = dayOfTheWeekFiltered.joinToString("${addSuffixS(isRecurring)}, ") {
                    formatDayName(it)
                }
                //this is used for better text view
                val foundedindex = days.lastIndexOf(",")
                days = StringBuilder(days).replace(foundedindex, foundedindex + 1,
                    " &").toString()

                days = "$days${addSuffixS(isRecurring)}"
            }

        }

        // Bold font loaded from assets for the label part of the duration line.
        val brandonBldB = Typeface.createFromAsset(resources.assets, "font/speedee_bold.ttf")


        // The span covers characters 0 to 15, exactly "Promo Duration:", so only the label is
        // bold. The line shows if either time is set, even when days is empty.
        if (startTime.isNotBlank() || endTime.isNotBlank()) {
            val durationValue =
                "Promo Duration: $days $startTime to $endTime"
            val stylizedVal = SpannableString(durationValue)
            stylizedVal.setSpan(
                CustomTypefaceSpan("", brandonBldB), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.bottomCouponDetails.promoDurationData.text = stylizedVal
        } else {
            binding.bottomCouponDetails.promoDurationData.visible(false)
        }


        // The separate duration heading is always hidden, because the label is part of
        // promoDurationData's text.
        binding.bottomCouponDetails.promoDuration.visible(false)

        //set the text description
        data.description?.also {

                binding.bottomCouponDetails.promoDetails.visible(true)

            binding.bottomCouponDetails.promoDetailsData.text = it
        }


        BottomSheetBehavior.from(binding.bottomCouponDetails.bottomSheetCoupons)

        bottomSheetExpand()

        //Button
        binding.bottomCouponDetails.tvCouponAction.visible(true)
        binding.bottomCouponDetails.btnCouponActionLayout.visible(true)

        // The helper picks the button mode from the coupon and isAppliable, and wires the Use Now,
        // Use Later and Buy More handlers. Its Boolean result becomes hasUseNowStatus.
        hasUseNowStatus = CouponActionButtonUtil.couponDetailButton(
            data,
            isAppliable,
            binding.bottomCouponDetails.btnCouponActionLayout,
            binding.bottomCouponDetails.tvCouponAction,
            { onUseNowButtonClicked(data) },
            { onUseLaterButtonClicked() },
            { onBuyMoreClicked() }
        )
    }

    /**
     * Opens DashboardHomeActivity with CLEAR_TOP and a redirect extra for the menu fragment;
     * finish is not called here.
     */
    private fun onBuyMoreClicked() {
        val intent = Intent(this, DashboardHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("KEY_REDIRECT", "KEY_MENU_FRAGMENT")
        startActivity(intent)
        overridePendingTransition(R.anim.sliding_in_anim, R.anim.sliding_out_anim)
    }

    /**
     * Resets the saved coupon id and code to "0". Once they are saved, it finishes with RESULT_OK,
     * telling the caller to return to checkout with EXTRA_HAS_REMOVED_COUPON false.
     */
    private fun onInvalidCouponOK() {

        val onClicked = {
            val intent = Intent()
            intent.putExtra("EXTRA_HAS_REMOVED_COUPON", false)
            intent.putExtra("EXTRA_REDIRECT_CHECKOUT", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        checkoutVM.saveCouponIdCodeData(
            "0", "0", onClicked
        )
    }

    /**
     * Asks the server to drop the coupon held in checkoutVM; the removeCouponResponse observer
     * then resets state and finishes. userID must be numeric for toInt().
     */
    private fun onUseLaterButtonClicked() {
        val removeCouponBody =
            RemoveCouponBody(checkoutVM.selectedCouponId, checkoutVM.selectedCouponCode, userID.toInt())
        checkoutVM.postCustomerValidateRemoveCoupon(removeCouponBody)
    }

    private var isUseNowClicked = false
    /**
     * Applies the coupon: it records the choice, sets the flags that change back-button handling,
     * and posts an insert-coupon validation answered by insertCouponResponse. The id sent is
     * checkoutVM.selectedCouponId set by loadData, not the argument's id.
     */
    private fun onUseNowButtonClicked(selectedCoupon: CouponData) {

        this.selectedCoupon = selectedCoupon
        isApplyClicked = true
        hasUseNowStatus = false
        isUseNowClicked = true

        savedCouponCode = if (selectedCoupon.isSurveyIncentive == 1) {
            selectedCoupon.surveyAwardedCouponCode!!
        } else {
            selectedCoupon.code
        }
        checkoutVM.selectedCouponCode = savedCouponCode

        val disableFT = selectedCoupon.disableFtValidation
        // When disableFtValidation is 1, the pickup flag is sent as null instead of isForPickUp.
        val insertCouponBody = InsertCouponBody(
            checkoutVM.selectedCouponId,
            savedCouponCode,
            userID.toInt(),
            storeId,
            storeCode,
            if (disableFT == 1) null else isForPickUp,
            paymentMethodName
        )

        checkoutVM.postCustomerValidateInsertCoupon(insertCouponBody)
    }


    /**
     * Lets the store-bind observer process the intent only once, so later emissions do not reload
     * the coupon.
     */
    private var isOnFirstLoad = true

    /**
     * Sets up edge-to-edge insets and the toolbar, then registers every observer; coupon loading
     * and all response flows start from here.
     */
    @SuppressLint("WrongConstant")
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bluebell)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Draws behind the system bars. The outer root view is padded by the status-bar height and
        // binding.root by the navigation-bar height, each with its own background colour.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            view.setBackgroundColor(
                ContextCompat.getColor(
                    this@CouponsDetailsActivity, R.color.bluebell
                )
            )
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)

            view.setBackgroundColor(
                ContextCompat.getColor(
                    this@CouponsDetailsActivity, R.color.bg_mc_yellow
                )
            )

            insets
        }

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Coupons"
        // The toolbar action runs onBackPressed, so it follows the same result rules as the system
        // back button.
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()

        }


        // Keeps userID in step with the stored preference and passes it to BaseApplication; a null
        // emission keeps the current id.
        userPreferences.userIdData.asLiveData().observe(this) {
            if (it != null) {
                userID = it
            }
            (applicationContext as BaseApplication).setCurrentUserId(userID)

        }
        userPreferences.couponCode.asLiveData().observe(this) {
            if (it != null) {
                savedCouponCode = it
            }
        }




        // Only the Scpwd extra is read here; the list is cleared first so it never holds more than
        // that one entry.
        intent.extras?.let { bundle ->
            val sc = bundle.getSerializable("EXTRA_SCPWD_DETAILS") as Scpwd?

            scPwdListCheckoutItems.clear()
            sc?.let { scPwdListCheckoutItems.add(it) }

        }

        // Coupon loading waits for the store bind, so storeId, storeCode and isForPickUp are set
        // before Use Now can be tapped. A missing storeCode or storeId keeps the previous value.
        userPreferences.userStoreBind.asLiveData().observe(this) {

            userStoreBind = gson.fromJson<UserStoreBindResponse>(it, typeStoreBind)

            userStoreBind?.data?.storeBranch?.storeCode?.let { code ->
                storeCode = code
            }

            userStoreBind?.data?.storeBranch?.storeId?.let { id ->
                storeId = id
                isForPickUp = userStoreBind?.data?.deliveryAddress?.fulfillmentType
                    ?.lowercase(Locale.getDefault()) != "delivery"
            }

            // Two entry modes. With hasSelectedCoupon, an applied coupon arrives as JSON together
            // with its id, code and user id; it is forced available and rendered as appliable.
            // Otherwise a serialized CouponData is rendered with EXTRA_IS_COUPON_SELECTED as
            // isAppliable. Without a coupon extra, nothing is rendered.
            if (intent.extras != null && isOnFirstLoad) {
                val hasSelectedCoupon = intent.getBooleanExtra("hasSelectedCoupon", false)
                if (hasSelectedCoupon) {
                    checkoutVM.selectedCouponId = intent.getIntExtra("couponId", 0)
                    userID = intent.getStringExtra("userID") ?: ""
                    savedCouponCode = intent.getStringExtra("couponCode") ?: ""
                    paymentMethodName = intent.getStringExtra("payment_method_name") ?: ""

                    intent.getStringExtra("EXTRA_SELECTED_COUPON_DATA")?.let { json ->
                        val couponData = Gson().fromJson(json, CouponData::class.java)
                        couponData?.isAvailable = 1
                        couponData?.let { coupon -> loadData(coupon, true) }
                    }
                } else {
                    savedCouponCode = intent.getStringExtra("couponCode") ?: ""
                    paymentMethodName = intent.getStringExtra("payment_method_name") ?: ""

                    if (intent.getSerializableExtra("couponDataItem") != null) {
                        val couponDataItem = intent.getSerializableExtra("couponDataItem") as CouponData?
                        loadData(
                            couponDataItem!!,
                            intent.getBooleanExtra("EXTRA_IS_COUPON_SELECTED", false)
                        )
                    }
                }
                isOnFirstLoad = false
            }

        }


        checkoutVM.isLoading.observe(this) {
            binding.progressIndicator.visible(it)
            //This will bring the progress view always front of other views
            binding.progressIndicator.bringToFront()
        }

        // Handles a coupon list once: the response is cleared right after it is read, and null
        // emissions are ignored. The list must contain checkoutVM.selectedCouponId, or the !!
        // throws. The coupon is then shown as applied with a Use Later button.
        dashboardVM.getCouponResponse.observe(this) {

            val res = it ?: return@observe
            dashboardVM.setCustomerGetCoupon(null)
            if (res.status == 200) {
                res.defaultData.takeIf { data -> data.isNotEmpty() }?.run {
                    couponsItems.addAll(this)

                    var selectedCouponData = res.defaultData.find { data ->
                        data.id == checkoutVM.selectedCouponId
                    }

                    loadData(selectedCouponData!!, false)

                    hasUseNowStatus = false

                    CouponActionButtonUtil.updateCouponButtonType(
                        this@CouponsDetailsActivity,
                        CouponActionButtonUtil.CouponButtonActionType.USE_LATER,

                        binding.bottomCouponDetails.btnCouponActionLayout,
                        binding.bottomCouponDetails.tvCouponAction
                    )
                }

            }

        }

        // Result of Use Now. An expired coupon with status 204 shows the expired modal, which
        // removes the coupon on dismiss using the id and code passed in before they are reset to 0
        // and "0" here. Status 200 or 201 with isValid true stores the used and expiry times and
        // runs the checkout computation. Anything else, including a null response, clears those
        // times and shows the error dialog.
        checkoutVM.insertCouponResponse.observe(this) { res ->

            val isExpired = res?.validate?.isCouponExpired ?: false

            if (isExpired && res?.validate?.status == 204) {

                expiredCouponModal(
                    checkoutVM.selectedCouponId, checkoutVM.selectedCouponCode
                )

                checkoutVM.selectedCouponId = 0
                checkoutVM.selectedCouponCode = "0"

                return@observe
            }


            if ((res?.validate?.status == 200 || res?.validate?.status == 201) && res?.validate?.isValid == true) {
                checkoutVM.saveCouponDateUsed(res?.currentDatetime ?: "")
                checkoutVM.saveCouponDateExpired(res?.couponExpiresAt ?: "")

                checkoutVM.getPostCustomerCheckoutLoggedComputation(
                    CheckoutLoggedComputationBody(
                        userID,
                        storeId,
                        storeCode,
                        scPwdListCheckoutItems,
                        checkoutVM.selectedCouponId,
                        checkoutVM.selectedCouponCode,
                        isForPickUp,

                        )
                )

            } else {
                checkoutVM.saveCouponDateExpired("")
                checkoutVM.saveCouponDateUsed("")

                showCouponErrorDialog(
                    R.string.message_coupon_error,
                    onClicked = {
                        onInvalidCouponOK()
                    })
            }

        }

        checkoutVM.removeCouponResponse.observe(this) {
            val res = it ?: return@observe

            checkoutVM.setRemoveCouponResponse(null)

            hasUseNowStatus = true

            checkoutVM.saveCouponDateUsed("")
            checkoutVM.saveCouponDateExpired("")

            CouponActionButtonUtil.updateCouponButtonType(
                this@CouponsDetailsActivity,
                CouponActionButtonUtil.CouponButtonActionType.USE_NOW,

                binding.bottomCouponDetails.btnCouponActionLayout,
                binding.bottomCouponDetails.tvCouponAction
            )

            val onClicked = {
                val intent = Intent()
                intent.putExtra("EXTRA_HAS_REMOVED_COUPON", false)
                intent.putExtra("EXTRA_REDIRECT_CHECKOUT", true)
                setResult(RESULT_OK, intent)
                finish()
            }

            checkoutVM.saveCouponIdCodeData(
                "0", "0", onClicked
            )

        }

        // Final step of Use Now; the response is cleared after reading so it is handled once. A
        // non-200 status ends in the error dialog, which resets the coupon and returns to
        // checkout.
        checkoutVM.checkoutCustomerLoggedComputation.observe(this) {

            val res = it ?: return@observe

            checkoutVM.setCheckoutCustomerLoggedComputation(null)

            val code = res.status

            if (code != 200) {

                showCouponErrorDialog(R.string.message_coupon_error,
                    onClicked = {
                        onInvalidCouponOK()})

                return@observe
            }

            // A non-null result from isHigherDiscount means the coupon conflicts with another
            // discount. OK recomputes without the Scpwd entries, while Cancel clears the coupon
            // and finishes with EXTRA_HAS_REMOVED_COUPON true.
            val isDiscountNoAllowed = MaterialModalUtil.isHigherDiscount(res) != null

            if (isDiscountNoAllowed) {
                showDiscountNotAllowed(res, {

                    //for zero coupon recompute coupon
                    val checkoutLoggedComputationBody = CheckoutLoggedComputationBody(
                        userID, storeId, storeCode, arrayListOf(), checkoutVM.selectedCouponId,
                        savedCouponCode, isForPickUp
                    )

                    checkoutVM.getPostCustomerCheckoutLoggedComputation(checkoutLoggedComputationBody)
                }, {

                    //clear the selected data first
                    checkoutVM.saveCouponIdCodeData("0", "0", {
                        val intent = Intent()
                        intent.putExtra("EXTRA_HAS_REMOVED_COUPON", true)
                        intent.putExtra("EXTRA_REDIRECT_CHECKOUT", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    })
                })
                return@observe
            }

            // Success needs at least one coupon in the result. The first one is taken as the
            // applied coupon and saved with savedCouponCode before the result is built.
            val coupons = res.coupon
            if (!coupons.isNullOrEmpty()) {
                val couponTemp = res.coupon?.first()

                couponTemp?.run {
                    CouponActionButtonUtil.updateCouponButtonType(
                        this@CouponsDetailsActivity,
                        CouponActionButtonUtil.CouponButtonActionType.USE_LATER,

                        binding.bottomCouponDetails.btnCouponActionLayout,
                        binding.bottomCouponDetails.tvCouponAction
                    )
                    hasUseNowStatus = false

                    checkoutVM.saveCouponIdCodeData(this.id.toString(), savedCouponCode, {
                        val data = Intent()
                        data.putExtra(
                            "EXTRA_SELECTED_COUPON_DATA",
                            Gson().toJson(this, CouponData::class.java)
                        )
                        data.putExtra("EXTRA_HAS_REMOVED_COUPON", false)
                        data.putExtra("EXTRA_COUPON_ID", checkoutVM.selectedCouponId)
                        data.putExtra("EXTRA_COUPON_CODE", savedCouponCode)
                        data.putExtra("EXTRA_REDIRECT_CHECKOUT", true)

                        // A coupon of type "discount" also clears the Scpwd validation details and
                        // sets EXTRA_REMOVE_SCPWD for the caller.
                        if (this.couponType == "discount") {
                            scPwdIdVM.clearSeniorPwdEmailValidateDetailListUseNow()
                            data.putExtra("EXTRA_REMOVE_SCPWD", true)
                        }

                        // The result is set and the activity finished only after the success
                        // snackbar is dismissed.
                        showCouponApplied {
                            setResult(RESULT_OK, data)
                            finish()
                        }
                    })
                }
            } else {

                // An empty coupon list counts as failure: the button returns to Use Now and the
                // error dialog follows.
                hasUseNowStatus = true

                CouponActionButtonUtil.updateCouponButtonType(
                    this@CouponsDetailsActivity,
                    CouponActionButtonUtil.CouponButtonActionType.USE_NOW,

                    binding.bottomCouponDetails.btnCouponActionLayout,
                    binding.bottomCouponDetails.tvCouponAction
                )
                showCouponErrorDialog(
                    R.string.message_coupon_error, onClicked = {
                        onInvalidCouponOK()
                    })

            }


        }

    }

    /**
     * onFinished runs from onDismissed, which fires whether the snackbar times out, is swiped away
     * or is replaced. The message text is aligned to the top after show().
     */
    private fun showCouponApplied(onFinished: () -> Unit) {
        val snackBar = Snackbar.make(binding.root, "Coupon successfully applied", Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    onFinished()
                }
            })
        snackBar.setBackgroundTint(ContextCompat.getColor(this, R.color.snackbar_success))
        snackBar.show()

        val textView = snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.gravity = Gravity.TOP
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }

    /**
     * Skips the modal once the activity is destroyed, so a late response does not open a dialog on
     * a finished screen.
     */
    private fun showDiscountNotAllowed(
        res: CheckoutLoggedComputationResponse, okClicked: () -> Unit, cancelClicked: () -> Unit
    ) {
        if (!this@CouponsDetailsActivity.isDestroyed) {
            MaterialModalUtil.showDiscountNotAllowed(
                this@CouponsDetailsActivity, res, okClicked, cancelClicked
            )
        }
    }

    /**
     * Uses a fixed title and a message string from resources; onClicked runs when OK is tapped.
     */
    private fun showCouponErrorDialog(
        messageInt: Int, onClicked: () -> Unit
    ) {
        modal.showMessage(
            "Uh-oh, coupon not valid!", getString(messageInt), "OK"
        ) {
            //On OK Clicked
            onClicked()
            true
        }
    }

    /**
     * Builds the applied-coupon dialog once and caches it, and later calls only show it again when
     * it is not showing. value fills the message. No runs onClicked1 and Yes runs onClicked2, and
     * each then dismisses the dialog.
     */
    private fun showCouponAppliedDialog(
        value: String, onClicked2: () -> Unit, onClicked1: () -> Unit
    ) {
        if (!this@CouponsDetailsActivity.isDestroyed) {
            if (couponAppliedDialog == null) {

                val alertTitle = resources.getString(
                    R.string.label_coupon_applied
                )

                val alertMessage = resources.getString(
                    R.string.label_coupon_applied_message, value
                )

                val textNo = resources.getString(R.string.label_no_coupon_applied)
                val positiveButton = resources.getString(R.string.label_yes)

                val (modalDialog, btnNo, btnYes) = MaterialModalUtil.showCustomDefaultDialog(
                    alertTitle, alertMessage, textNo, positiveButton, true, true, this
                )

                btnNo.setOnClickListener {
                    onClicked1()
                    modalDialog.dismiss()
                }

                btnYes.setOnClickListener {
                    onClicked2()
                    modalDialog.dismiss()
                }
                couponAppliedDialog = modalDialog

            } else if (!couponAppliedDialog!!.isShowing) {
                if (this.couponAppliedDialog?.window?.decorView != null && this.couponAppliedDialog!!.window!!.decorView.isShown) {
                    return
                } else {
                    couponAppliedDialog!!.show()
                }
            }
        }
    }

    /**
     * Built once and cached; later calls only show it again. The OK button just dismisses it. The
     * remove request sits in the dismiss listener, so any dismissal sends it, and its response
     * finishes the activity through removeCouponResponse.
     */
    private fun expiredCouponModal(
        couponId: Int, couponCode: String
    ) {


        if (expiredModalDialog == null) {
            val alertTitle = resources.getString(
                R.string.label_coupon_expired
            )

            val alertMessage = resources.getString(
                R.string.label_coupon_expired_message
            )

            val positiveButton = resources.getString(R.string.label_ok)

            val (modalDialog, btnPositive) = MaterialModalUtil.showDefaultDialog(
                alertTitle, alertMessage, positiveButton, false, this
            )

            expiredModalDialog = modalDialog

            btnPositive.setOnClickListener { expiredModalDialog?.dismiss() }


            expiredModalDialog?.setOnDismissListener {

                //to remove voucher from checkout
                val removeCouponBody = RemoveCouponBody(
                    couponId, couponCode, userID.toInt()
                )

                checkoutVM.postCustomerValidateRemoveCoupon(removeCouponBody)

            }

        } else if (!expiredModalDialog!!.isShowing) {
            expiredModalDialog!!.show()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_coupon_details

    /**
     * Does nothing for this screen.
     */
    override fun reloadApiCalls() {

    }

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    /**
     * Before Use Now: with no applied coupon, it finishes with RESULT_OK and no data; otherwise it
     * uses the default back behaviour, which sets no result here. Once Use Now has been tapped,
     * back presses are ignored.
     */
    override fun onBackPressed() {
        if(!isUseNowClicked) {
            if (hasUseNowStatus) {
                setResult(RESULT_OK)
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

}
