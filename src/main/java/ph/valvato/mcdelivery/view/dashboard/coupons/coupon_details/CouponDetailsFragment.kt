/*
 * Shows one coupon's details in a bottom sheet and lets the user apply it (use now), drop it (use
 * later) or go to the menu (buy more). Nothing loads until both the store binding and the user id
 * have been read from userPreferences. initializeAPIs then takes one of two routes. With a
 * non-zero couponID argument it fetches the cart, totals it, asks for the store's coupons and
 * picks the matching one; otherwise it shows the couponsDetailData argument directly. setupUI
 * fills the sheet, reads the stored coupon code and id to pick the action button, and then runs a
 * follow-up action. Applying or clearing a coupon writes the id and code through checkoutVM, and
 * the observers on its remove and insert responses reset or re-apply that stored selection.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCouponDetailsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.GetCouponsBody
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutScpwd
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponActionButtonUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CouponDetailsFragment : BaseFragment<FragmentCouponDetailsBinding>() {


    override fun getLayoutId(): Int = R.layout.fragment_coupon_details
    	/**
    	 * Makes the window fit system windows with a white status bar and pads the toolbar and
    	 * root for the system bars. It then wires the toolbar back action and registers the
    	 * observers that drive all loading, so setObservers must stay last.
    	 */
    	@SuppressLint("WrongConstant", "ShowToast")
    	override fun onViewCreated() {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        val window: Window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)

            ViewCompat.setOnApplyWindowInsetsListener(toolbarBinding.root) { view, insets ->
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Pad the toolbar so it does not overlap the status bar
                view.setPadding(
                    view.paddingLeft,
                    topInsets.top,
                    view.paddingRight,
                    view.paddingBottom
                )
                insets
            }
            
            // Only the bottom inset is taken here; the top is handled by the toolbar listener
            // above, so the two listeners together keep content clear of both bars.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, barInsets.bottom)
                // The background is set inside the listener, so it is reapplied on every inset
                // dispatch rather than once.
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                insets
            }

        toolbarBinding.apply {
            toolbarAction.visible(true)
            toolbarTitle.visible(true)
            toolbarTitle.text = "Coupons"
            toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            toolbarAction.setOnClickListener {
               // Back taps are ignored while checkoutVM reports loading, so the screen cannot be
               // left while a checkout request is pending.
               if(!isLoading) {
                   backPressed()
               }
            }
        }

        setObservers()
    }

    /**
     * Deep-link entries have no back stack to return to, so they restart DashboardHomeActivity
     * with extras asking it to close the app on back and to open the coupons screen. Other entries
     * simply pop the navigation stack.
     */
    private fun backPressed(){
        // isFromDeeplink only becomes true inside initializeAPIs, so a back press before the
        // preferences have loaded takes the popBackStack branch.
        if (isFromDeeplink) {
            val intent = Intent(requireActivity(), DashboardHomeActivity::class.java).apply {
                putExtra(
                    "KEY_CLOSE_APP_ON_BACK_PRESSED",
                    true
                )
                putExtra(
                    "KEY_REDIRECT",
                    "KEY_COUPONS_FRAGMENT"
                )
            }
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )

        } else {
            findNavController().popBackStack()
        }
    }

    private val args: CouponDetailsFragmentArgs by navArgs()
    /**
     * viewModels() scopes these three view models to this fragment, so their LiveData is fed only
     * by requests made from here.
     */
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val dashboardVM: DashboardSharedViewModel by viewModels()

    private val scPwdListCheckoutItems = arrayListOf<CheckoutScpwd>()
    private val cartListItems = arrayListOf<ProductCartListData>()

    /**
     * Assigned before setupUI on both routes. isRecursive, updateTime, endTimeFormat and
     * validCoupon read it, and Kotlin throws UninitializedPropertyAccessException if any of them
     * runs first.
     */
    private lateinit var couponData: CouponData
    /**
     * Both dialogs are built once and cached; later calls only re-show the cached instance, so the
     * listeners wired on first creation stay in force.
     */
    private var expiredDeeplinkModalDialog: AlertDialog? = null
    private var expiredModalDialog: AlertDialog? = null

    private var storeCode = ""
    /**
     * Filled from userPreferences and converted with toInt() for every request body, so it must
     * hold an integer string once initializeAPIs passes its guard.
     */
    var userID = ""
    /**
     * Updated by setupUI and validCoupon; isSameId compares its string form with the stored coupon
     * id.
     */
    var couponID = 0
    var couponCode = ""
    var startTime = ""
    var endTime = ""
    var days = ""
    var storeId = ""
    private var isForPickUp: Boolean = false
    private var isLoading = false

    /**
     * Parses the coupon's start and end dates; promoDateFormatter then re-renders the end date as
     * a month abbreviation, two-digit day and year.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val promoDateFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    /**
     * This is a 24-hour pattern.
     */
    private val responseTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    /**
     * Turns a parsed daily time into a 12-hour clock text with no leading zero on the hour, such
     * as 9:30 AM.
     */
    val displayFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)

    /**
     * Holds only the enabled days, in their original list order. setupUI appends to it, and the
     * day-range text and isContinuesDay both read it.
     */
    private val dayOfTheWeekFiltered = arrayListOf<DayOfTheWeekWithId>()
    /**
     * Every day from the coupon, each tagged with its position in daysOfTheWeek as its id.
     */
    private val dayOfTheWeekWithId = arrayListOf<DayOfTheWeekWithId>()
    private var isFromDeeplink = false
    private var hasUseNowStatus = true // true == use now, false == use later


    private fun setObservers() {
        // observeOnce reads the store binding a single time for this view. storeId, storeCode and
        // isForPickUp are all derived from it before initializeAPIs is tried.
        userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner) {
            userStoreBind = gson.fromJson(it, typeStoreBind)
            val boundStoreCode = userStoreBind?.data?.storeBranch?.storeCode
            // The "0" fallback keeps storeId non-empty even when no store branch is bound, so the
            // guard in initializeAPIs then depends only on userID.
            storeId = userStoreBind?.data?.storeBranch?.storeId ?: "0"
            if (boundStoreCode != null) {
                storeCode = boundStoreCode
            }
            // True for any fulfillment type other than "delivery" in any case, and also when the
            // type is missing, since null never equals "delivery".
            isForPickUp =
                userStoreBind?.data?.deliveryAddress?.fulfillmentType?.lowercase(Locale.getDefault()) != "delivery"

            // initializeAPIs is tried from both preference observers; its empty-value guard lets
            // only the call made after both values have arrived go on to load.
            initializeAPIs()
        }

        userPreferences.userIdData.asLiveData().observeOnce(viewLifecycleOwner) {
            if (it != null) {
                userID = it
                initializeAPIs()
            }
        }

        productsVM.customerCartList.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The response is reset through productsVM right after it is taken, and null values
            // are skipped above. As a result, a value LiveData redelivers to a new observer is not
            // handled twice.
            productsVM.setCustomerCartList(null)
            if (it.status == 200) {
                val cartList = it.data
                cartListItems.clear()
                cartListItems.addAll(cartList)
                var totalPrice = 0.0
                // map is used only for its side effect of adding every cart line's totalPrice into
                // totalPrice; an empty cart sends 0.0.
                it.data.map { c -> totalPrice += c.totalPrice.toDouble() }
                // The cart total goes into the coupon request, and the response's totalPrice is
                // later compared with the coupon's minimum order amount.
                dashboardVM.postCustomerGetCoupon(
                    GetCouponsBody(
                        couponCode = "",
                        storeBranchId = storeId,
                        totalPrice = totalPrice,
                        isFilter = 0,
                        userId = userID.toInt()
                    )
                )

            }
        }

        dashboardVM.getCouponResponse.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Resetting the response here works the same way as for the cart list above, so one
            // coupon response triggers at most one pass.
            dashboardVM.setCustomerGetCoupon(null)
            if (it.status == 200) {
                val defaultList = it.defaultData
                if (defaultList.isNotEmpty()) {

                    val filteredCoupon = arrayListOf<CouponData>()
                    // Only coupons whose id equals the couponID argument are kept, and the first
                    // match is used; no match leads to the expired-coupon dialog.
                    defaultList.map { c ->
                        if (c.id == args.couponID) {
                            filteredCoupon.add(c)
                        }
                    }
                    if (filteredCoupon.isNotEmpty()) {

                        val couponResponse = filteredCoupon.first()
                        // The minimum-order flag is computed only for available coupons whose
                        // disableFtValidation is not 1; the other coupons keep the value they
                        // arrived with.
                        if (couponResponse.isAvailable == 1 && couponResponse.disableFtValidation != 1) {
                            // Despite its name, this is true when the order is below the minimum.
                            // For example, a total of 150 against a minimum of 200 gives true, so
                            // isMOVMet becomes 0; a total of 250 gives isMOVMet 1.
                            val isMeetingOrderMin =
                                it.totalPrice < couponResponse.orderMinimumAmount

                            couponResponse.isMOVMet =
                                if (isMeetingOrderMin) 0
                                else 1
                        }
                        couponData = couponResponse

                        // Auto-apply goes ahead in two cases. One is an available coupon whose
                        // isFutureTrigger is 0. The other is an available tagged coupon
                        // (isTaggedCoupon 1) whose isFutureTrigger is 1 and whose
                        // taggedCouponStatus is "available". Every other combination shows the
                        // expired dialog and stops here.
                        if (args.autoApply) {
                            if (couponResponse.isAvailable != 1 || couponResponse.isFutureTrigger != 0) {
                                if (couponResponse.isAvailable != 1) {
                                    expiredCouponDeeplinkModal()
                                    return@observe
                                } else {
                                    if (couponResponse.isTaggedCoupon != 1) {
                                        expiredCouponDeeplinkModal()
                                        return@observe
                                    } else {
                                        if (couponResponse.isFutureTrigger != 1 || couponResponse.taggedCouponStatus != "available") {
                                            expiredCouponDeeplinkModal()
                                            return@observe
                                        }
                                    }
                                }

                            }
                            // The action runs only after setupUI has read the stored coupon id, so
                            // the apply step happens after the action button has been set.
                            setupUI(couponResponse) {
                                // A survey-incentive coupon is applied with its awarded code
                                // rather than its own code; the !! throws if that code is null.
                                couponCode =
                                    if (couponData.isSurveyIncentive == 1) couponData.surveyAwardedCouponCode!!
                                    else couponData.code
                                couponID = couponResponse.id
                                checkoutVM.saveCouponIdCodeData(couponResponse.id.toString(), couponCode) {}
                                validCoupon(couponResponse.id, couponCode)
                            }

                        }
                    }else{
                        expiredCouponDeeplinkModal()
                    }
                }
            }
        }

        // This flag gates the toolbar and system back handlers and is passed to
        // couponDetailButton; bringToFront keeps the indicator above the bottom sheet.
        checkoutVM.isLoading.observe(viewLifecycleOwner) {
            isLoading = it
            binding.progressIndicator.visible(it)
            binding.progressIndicator.bringToFront()
        }

        // Comes back after the expired dialog is dismissed and the removal request is posted. It
        // clears the stored selection and shows Use Now again.
        checkoutVM.removeCouponResponse.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            checkoutVM.setRemoveCouponResponse(null)
            // Everywhere in this file the string "0" is written for both the id and the code when
            // a selection is cleared.
            checkoutVM.saveCouponIdData("0")
            checkoutVM.saveCouponCode("0")
            checkoutVM.selectedCouponId = 0
            hasUseNowStatus = true

            CouponActionButtonUtil.updateCouponButtonType(
                requireActivity(),
                CouponActionButtonUtil.CouponButtonActionType.USE_NOW,
                binding.bottomCouponDetails.btnCouponActionLayout,
                binding.bottomCouponDetails.tvCouponAction
            )

        }

        checkoutVM.insertCouponResponse.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            checkoutVM.setValidateCouponResponse(null)
            // An expired coupon that returns status 204 opens the expired dialog. Its arguments
            // are read before selectedCouponId is zeroed, so the dialog receives the coupon that
            // was selected.
            if (it.validate?.isCouponExpired == true &&
                it.validate?.status == 204
            ) {
                expiredCouponModal(
                    checkoutVM.selectedCouponId, checkoutVM.selectedCouponCode
                )
                checkoutVM.selectedCouponId = 0
                return@observe
            }

            // Only isValid together with status 200 applies the coupon; any other outcome clears
            // the stored id, code and both coupon dates and shows the not-valid dialog.
            if (it.validate?.isValid == true && it.validate?.status == 200) {
                validCoupon(it.coupon_id, it.coupon_code)
            } else {
                hasUseNowStatus = true
                checkoutVM.selectedCouponId = 0
                checkoutVM.saveCouponIdData("0")
                checkoutVM.saveCouponCode("0")
                checkoutVM.saveCouponDateUsed("")
                checkoutVM.saveCouponDateExpired("")
                val message = getString(R.string.coupon_not_valid_modal_description)
                val modal = MaterialModalUtil.showDefaultDialog(
                    responseTitle = "Uh-oh, coupon not valid!",
                    responseMessage = message, positiveButtonText = "OK",
                    isNegativeVisible = false, requireActivity()
                )
                modal.second.setOnClickListener {
                    modal.first.dismiss()
                }
                modal.first.show()
            }
        }
    }

    /**
     * Supplies the plural "s" that turns a day name such as Monday into Mondays when the coupon
     * period is longer than a week.
     */
    private fun addSuffixS(recursive: Boolean): String {
        return if (recursive) "s" else ""
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP combined with the KEY_MENU_FRAGMENT redirect sends the user back to
     * the dashboard's menu to add more items.
     */
    private fun onBuyMoreClicked() {
        val intent = Intent(requireActivity(), DashboardHomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(
                "KEY_REDIRECT",
                "KEY_MENU_FRAGMENT"
            )
        }
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_left
        )
    }

    /**
     * Clears the applied coupon locally, with no request sent, and swaps the action button back to
     * Use Now.
     */
    private fun onUseLaterButtonClicked() {
        checkoutVM.saveCouponIdData("0")
        checkoutVM.saveCouponCode("0")
        checkoutVM.selectedCouponId = 0
        hasUseNowStatus = true

        CouponActionButtonUtil.updateCouponButtonType(
            requireActivity(),
            CouponActionButtonUtil.CouponButtonActionType.USE_NOW,
            binding.bottomCouponDetails.btnCouponActionLayout,
            binding.bottomCouponDetails.tvCouponAction
        )
    }

    /**
     * Applies the coupon straight away through validCoupon, choosing the awarded code for survey
     * incentives. That code must be non-null, or the !! throws.
     */
    private fun onUseNowButtonClicked(couponResponse: CouponData) {
        couponCode =
            if (couponResponse.isSurveyIncentive == 1) couponResponse.surveyAwardedCouponCode!!
            else couponResponse.code
        validCoupon(couponResponse.id, couponCode)
    }



    /**
     * Fills the bottom sheet from data, builds the day and time text, sets the coupon id and code,
     * then reads the stored coupon code and id to choose the button state before calling action.
     * It also registers the back handler when the host is DashboardHomeActivity.
     */
    private fun setupUI(data: CouponData, action: () -> Unit) {
        // Both dates must parse as yyyy-MM-dd; the end date is unwrapped with !! below, so a null
        // parse result throws.
        val startDate = dateFormatter.parse(data.startDate)
        val endDate = dateFormatter.parse(data.endDate)

        GlideUtil.renderImageWithGlide(
            requireContext(),
            data.imagePath,
            binding.couponImage,
            requireContext().getProgressDrawable()
        )

        binding.bottomCouponDetails.apply {
            orderTitleLabel.text = data.title
            // The amount is written into the text only when it is non-zero and disableFtValidation
            // is not 1; every other case uses the minimum_order_of_price string.
            minimumOrderLabel.text =
                if(data.orderMinimumAmount != 0) {
                    if(data.disableFtValidation != 1) {
                        "Minimum order of \u20b1${data.orderMinimumAmount}"
                    } else {
                        getString(R.string.minimum_order_of_price)
                    }
                } else {
                    getString(R.string.minimum_order_of_price)
                }
            bottomNavShimmer.visible(false)
            val promoDate = promoDateFormatter.format(endDate!!)

            data.daysOfTheWeek?.let {
                if (it.isNotEmpty()) {
                    dayOfTheWeekWithId.clear()
                    // Each day's id is its index in the coupon's list, so isContinuesDay treats
                    // adjacent list positions as adjacent days.
                    it.forEachIndexed { index, dayOfTheWeek ->
                        dayOfTheWeekWithId.add(DayOfTheWeekWithId(dayOfTheWeek.day, dayOfTheWeek.status, index))
                    }
                    // Only entries whose status is the string "1" count as enabled days.
                    val filteredItem = dayOfTheWeekWithId.filter { f -> f.status == "1" }
                    dayOfTheWeekFiltered.addAll(filteredItem)
                }
            }

            // Both time fields must be filled before the promo text below is built, because that
            // text reads startTime and endTime.
            updateTime()
            endTimeFormat()

            val recursive = isRecursive()

            Log.i("DAY_IDS", "RECURSIVE : $recursive")

            if (dayOfTheWeekFiltered.isNotEmpty()) {
                // With all seven days enabled the text is a range. For example, with a period
                // longer than a week the first and last days give "Mondays to Sundays", and
                // otherwise "Monday to Sunday".
                if (dayOfTheWeekFiltered.size == 7) {
                    days = "${dayOfTheWeekFiltered.first().day.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}${addSuffixS(recursive)} to ${dayOfTheWeekFiltered.last().day.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}"
                    days = days + addSuffixS(recursive)
                } else if (dayOfTheWeekFiltered.size == 1) {

                    // A single enabled day is shown alone, such as "Fridays" for a period longer
                    // than a week.
                    days = dayOfTheWeekFiltered.first().day.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    days = days + addSuffixS(recursive)
                } else {


                    // Two to six enabled days in one unbroken run also use the first-to-last range
                    // form.
                    val isContinuesDay = isContinuesDay()
                    if (isContinuesDay) {
                        days =
                            "${dayOfTheWeekFiltered.first().day.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}${addSuffixS(recursive)} to ${dayOfTheWeekFiltered.last().day.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}"
                        days = days + addSuffixS(recursive)
                    } else {

                        // For days that are not in one run, the plural suffix is put inside the
                        // separator and appended once more at the end. For example, Monday,
                        // Wednesday and Friday with plurals join to "Mondays, Wednesdays, Friday";
                        // replacing the last comma then gives "Mondays, Wednesdays & Friday", and
                        // the final suffix makes "Mondays, Wednesdays & Fridays".
                        val joinedDays = dayOfTheWeekFiltered.joinToString(
                            transform = { day ->
                                day.day.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                }
                            },
                            separator = addSuffixS(recursive) + ", "
                        )
                        // Replace the last comma with an ampersand
                        val commaIndex = joinedDays.lastIndexOf(",")
                        val stringBuilder = StringBuilder(joinedDays)
                        stringBuilder.replace(commaIndex, commaIndex + 1, " &")
                        days = stringBuilder.toString() + addSuffixS(recursive)


                    }

                }
            }

            val fontNameYes = "font/speedee_bold.ttf"
            // Loads the bold font from the app's assets; it is applied only to the label part of
            // the promo text.
            val tfYes = Typeface.createFromAsset(resources.assets, fontNameYes)

            val promoDurationText = "Promo Duration: $days $startTime to $endTime"
            val startIndex = 0
            // The span covers just the "Promo Duration:" prefix, so the days and times after it
            // keep the default typeface.
            val endIndex = "Promo Duration:".length

            val ss = SpannableString(promoDurationText)
            ss.setSpan(CustomTypefaceSpan("", tfYes), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            promoDurationData.text = ss
            promoValidDurationData.text = promoDate


            promoValidDuration.visible(true)
            promoDuration.visible(false)
            val description = data.description

            if (description != null) {
                promoDetails.visible(true)
                promoDetailsData.text = description
            }

            // The coupon shown becomes checkoutVM's selected coupon as soon as the sheet is
            // filled, before any button is pressed.
            checkoutVM.selectedCouponId = data.id
            couponID = data.id
            couponCode = if (data.isSurveyIncentive == 1) {
                data.surveyAwardedCouponCode!!
            } else {
                data.code
            }

            BottomSheetBehavior.from(binding.bottomCouponDetails.bottomSheetCoupons)

            bottomSheetExpand()
            var selectedCouponCode = ""
            // The id read starts only after the code read delivers, so isSameIdWithTrigger
            // compares against the stored code.
            userPreferences.couponCode.asLiveData().observeOnce(this@CouponDetailsFragment) {
                // A null stored code keeps the empty string, so a survey coupon can then only
                // match when its awarded code is also empty.
                selectedCouponCode = it ?: selectedCouponCode

            // A null stored id returns early, which leaves the action button hidden and never runs
            // action.
            userPreferences.couponIdData.asLiveData().observeOnce(this@CouponDetailsFragment) { couponId ->

                if (couponId == null) return@observeOnce
                binding.bottomCouponDetails.tvCouponAction.visible(true)
                binding.bottomCouponDetails.btnCouponActionLayout.visible(true)
                // A normal coupon counts as already applied when the stored id matches. A
                // survey-incentive coupon must also match the stored code through the check below.
                val isSameId = (couponID.toString() == couponId &&
                        data.isSurveyIncentive == 0)

                val isSameIdWithTrigger = (couponID.toString() == couponId &&
                        data.surveyAwardedCouponCode == selectedCouponCode &&
                        data.isSurveyIncentive == 1
                       )

                // couponDetailButton draws the button for the applied or unapplied state and wires
                // the three handlers. Its return value becomes hasUseNowStatus.
                hasUseNowStatus = CouponActionButtonUtil.couponDetailButton(
                    data, (isSameId || isSameIdWithTrigger),
                    binding.bottomCouponDetails.btnCouponActionLayout,
                    binding.bottomCouponDetails.tvCouponAction,{
                        onUseNowButtonClicked(data)
                   }, {
                        onUseLaterButtonClicked()
                    },
                    {
                        onBuyMoreClicked()
                   },
                    isLoading)
                action()
            }
            }

            // The back callback is tied to viewLifecycleOwner, so the dispatcher drops it when
            // this view is destroyed. Like the toolbar, it ignores back presses while loading.
            if (activity is DashboardHomeActivity) {
                val backPressedDispatcher = object : OnBackPressedCallback(
                    true
                ) {
                    override fun handleOnBackPressed() {
                        if(!isLoading) {
                            backPressed()
                        }
                    }
                }

                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedDispatcher)
            }

        }


    }

    // True when the coupon period spans more than a week, so day names are pluralised
    private fun isRecursive(): Boolean {
        // Both dates come from couponData, so this must run after couponData is assigned.
        val strtDate = couponData.startDate
        val endDate = couponData.endDate

        val dateStart = Calendar.getInstance()
        val dateEnd = Calendar.getInstance()

        try {
            // If parsing fails, the Calendar that was not set keeps the current time, and the
            // comparison below uses that value instead.
            dateStart.time = dateFormatter.parse(strtDate)
            dateEnd.time = dateFormatter.parse(endDate)

        } catch (e: Exception) {
            Log.e("DAY_IDS", "ERROR : ${e.message}")
        }
        // For example, a start on day 1 moves to day 8. An end on day 9 gives true, while an end
        // on day 8 gives false because before() is strict.
        dateStart.add(Calendar.DAY_OF_YEAR, 7)
        Log.i("DAY_IDS", "${dateEnd[Calendar.DAY_OF_YEAR]} start : ${dateStart[Calendar.DAY_OF_YEAR]}")

        Log.i("DAY_IDS", "${dateEnd.time} start : ${dateStart.time}")

        return dateStart.before(dateEnd)
    }

    /**
     * The first call builds the dialog through MaterialModalUtil, caches it and wires its
     * handlers. This method calls show itself only on later calls, and only when the cached dialog
     * is hidden.
     */
    private fun expiredCouponDeeplinkModal() {
        if (expiredDeeplinkModalDialog == null) {

            val title = getString(R.string.coupon_expired_modal_title)
            val description = getString(R.string.coupon_expired_modal_description)
            val okay = getString(R.string.expired_got_it)
            val modal = MaterialModalUtil.showDefaultDialog(
                responseTitle = title,
                responseMessage = description, positiveButtonText = okay,
                isNegativeVisible = false, requireActivity()
            )

            expiredDeeplinkModalDialog = modal.first

            modal.second.setOnClickListener {

                expiredDeeplinkModalDialog!!.dismiss()
            }

            // Any way of dismissing the dialog, including the button, pops this screen off the
            // navigation stack.
            expiredDeeplinkModalDialog!!.setOnDismissListener {
                findNavController().popBackStack()
            }
        } else {
            if (!expiredDeeplinkModalDialog!!.isShowing) {
                expiredDeeplinkModalDialog!!.show()
            }
        }
    }

    /**
     * Caches its dialog in the same way as the deep-link version. Dismissing it posts a removal
     * request, whose response is handled by the removeCouponResponse observer.
     */
    private fun expiredCouponModal(couponId: Int, couponCode: String) {
        if (expiredModalDialog == null) {

            val title = getString(R.string.coupon_expired_remove_modal_title)
            val description = getString(R.string.coupon_expired_remove_modal_description)
            val okay = getString(R.string.got_it)
            val modal = MaterialModalUtil.showDefaultDialog(
                responseTitle = title,
                responseMessage = description, positiveButtonText = okay,
                isNegativeVisible = false, requireActivity()
            )

            expiredModalDialog = modal.first

            modal.second.setOnClickListener {
                expiredModalDialog!!.dismiss()
            }

            // The listener captures the couponId and couponCode from the first call, so arguments
            // passed on later calls are not used. userID.toInt() requires a numeric user id.
            expiredModalDialog!!.setOnDismissListener {
                checkoutVM.postCustomerValidateRemoveCoupon(
                    RemoveCouponBody(
                        couponId, couponCode, userID.toInt()
                    )
                )
            }
        } else {
            if (!expiredModalDialog!!.isShowing) {
                expiredModalDialog!!.show()
            }
        }
    }

    /**
     * Stores the coupon as applied in checkoutVM and switches the button to Use Later. It also
     * shows a success snackbar and logs a select-promotion event with the cart lines and
     * couponData's title and start date.
     */
    private fun validCoupon(couponID: Int, couponCode: String) {
        // Use Later becomes the current button state, matching the USE_LATER type set below.
        hasUseNowStatus = false
        checkoutVM.saveCouponIdData("$couponID")
        checkoutVM.saveCouponCode(couponCode)
        this.couponID = couponID
        checkoutVM.selectedCouponId = couponID

        CouponActionButtonUtil.updateCouponButtonType(
            requireActivity(),
            CouponActionButtonUtil.CouponButtonActionType.USE_LATER,
            binding.bottomCouponDetails.btnCouponActionLayout,
            binding.bottomCouponDetails.tvCouponAction
        )

        val message = "Coupon successfully applied"
        val snackBar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).addCallback(
            object : BaseTransientBottomBar.BaseCallback<Snackbar>() {}
        )

        snackBar.apply {
            setBackgroundTint(ContextCompat.getColor(requireActivity(), R.color.success_toast))
            show()
            // The snackbar's text view is looked up by the Material library's snackbar_text id so
            // its text can be centered.
            val snackbarTextId = com.google.android.material.R.id.snackbar_text
            val textView = view.findViewById<TextView>(snackbarTextId)
            textView.gravity = Gravity.TOP
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        }
        // The safe call skips logging when firebaseEventManager is null. The cart sent is whatever
        // the cart observer last stored, which is empty on the route that does not fetch the cart.
        firebaseEventManager?.loggerSelectPromotion(
            userId = currentUserId,
            promocode = couponCode,
            promotionId = couponID.toString(),
            promotionName = couponData.title,
            cart = cartListItems,
            affiliation = userStoreBind?.data?.storeBranch?.storeName.toString(),
            startDate = couponData.startDate
        )

        Log.e("loggerSelectPromotion", "loggerSelectPromotion")

    }

    /**
     * Converts a 24-hour hour and minute into 12-hour text in startTime. For example, 0:05 gives
     * "12:05 AM", 12:30 gives "12:30 PM" and 15:07 gives "3:07 PM".
     */
    private fun updateTime(hour: Int, minute: Int) {
        var dhour = hour
        var am_pm = "PM"
        if (hour > 12) {
            dhour = hour - 12
            am_pm =
                "PM" // but in 24hr clock 13 becomes 1.. so it's afternoon time, not morning
        } else if (hour == 0) {
            dhour = 12
            am_pm = "AM"
        } else if (hour == 12) {
            am_pm = "PM"
        } else {
            am_pm = "AM"
        }
        var minuteText = minute.toString()
        // Minutes below ten get a leading zero, so 9:05 gives "9:05 AM" rather than "9:5 AM".
        if (minute < 10) {
            minuteText = "0$minute"
        }
        startTime = "$dhour:${minuteText} $am_pm"
        println("Coupon Details $startTime")

    }

    /**
     * Same conversion as updateTime(hour, minute), written to endTime; for example 23:00 gives
     * "11:00 PM".
     */
    private fun endTimeFormat(hour: Int, minute: Int) {
        var dhour = hour
        var am_pm = "PM"
        if (hour > 12) {
            dhour = hour - 12
            am_pm =
                "PM" // but in 24hr clock 13 becomes 1.. so it's afternoon time, not morning
        } else if (hour == 0) {
            dhour = 12
            am_pm = "AM"
        } else if (hour == 12) {
            am_pm = "PM"
        } else {
            am_pm = "AM"
        }
        var minuteText = minute.toString()
        if (minute < 10) {
            minuteText = "0$minute"
        }
        endTime = "$dhour:${minuteText} $am_pm"
        println("Coupon Details $endTime")

    }

    /**
     * A "HH:mm:ss" value such as "09:30:00" displays as "9:30 AM". On a parse failure startTime
     * keeps its previous value, which is empty at first.
     */
    private fun updateTime() {
        try {
            val startDate = responseTimeFormat.parse(couponData.dailyStartTime)
            startTime = displayFormat.format(startDate)
        } catch (e: Exception) {
            Log.i("FORMAT_HOUR", e.toString())
        }
    }

    /**
     * Reads dailyEndTime as "HH:mm:ss" and displays it like updateTime. Any failure is swallowed
     * silently, and endTime keeps its previous value.
     */
    private fun endTimeFormat() {
        try {
            val endDate = responseTimeFormat.parse(couponData.dailyEndTime)
            endTime = displayFormat.format(endDate)

        } catch (e: Exception) {

        }

    }


    // True when the enabled days form one run of consecutive day ids
    private fun isContinuesDay(): Boolean {
        // Only called with two to six enabled days, so first() always has an element here.
        Log.i("DAY_IDS", dayOfTheWeekFiltered.toString())
        var prev = dayOfTheWeekFiltered.first().id
        for (x in dayOfTheWeekFiltered) {
            if (x.id != prev) {
                Log.i("DAY_IDS", "${x.id} : $prev")
                // Each id after the first must be exactly one more than the one before. For
                // example, ids 1, 2, 3 give true, while ids 0, 2 fail at 2 because 2 minus 1 is 1,
                // not 0.
                val diff = x.id - 1
                if (diff != prev) {
                    return false
                } else {
                    prev = x.id
                }
            }
        }
        return true
    }

    private fun initializeAPIs() {

        // Loading waits until both the user id and the store id are known; calls made before that
        // return without doing anything.
        if (userID.isEmpty() || storeId.isEmpty()) return
        // A non-zero couponID argument marks a deep-link entry, which also changes how backPressed
        // leaves the screen.
        if (args.couponID != 0) {
            isFromDeeplink = true
            // The cart is requested only when hasConnection() is true; otherwise nothing is loaded
            // on this route.
            if (hasConnection()) {
                productsVM.getCustomerCartList(
                    UserIdStoreIdBody(
                        userId = userID.toInt(),
                        storeId = storeId
                    )
                )
            }
        } else {
            // Without a couponID argument, the passed coupon is shown as is; nothing is applied,
            // and a null argument leaves the screen unfilled.
            args.couponsDetailData?.let {
                couponData = it
                setupUI(it) {}
            }
        }

    }


    /**
     * The id is the day's index in the coupon's daysOfTheWeek list, not a value from the server.
     * The SerializedName keys let Gson read or write the object with these field names.
     */
    data class DayOfTheWeekWithId(
        @SerializedName("day") val day: String,
        @SerializedName("status") val status: String,
        @SerializedName("id") val id: Int
    ) : BaseModel


    companion object {
        const val REQUEST_KEY = "REQUEST_KEY"
        const val KEY_COUPON_ID = "KEY_COUPON_ID"
    }

    /**
     * Registers a bottom sheet callback whose handlers are both empty, so the sheet's state is
     * left unchanged.
     */
    private fun bottomSheetExpand() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomCouponDetails.bottomSheetCoupons)
        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
            }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Maps the included toolbar layout from the fragment binding; it is read in onViewCreated, so
     * it needs binding to be set.
     */
    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView
}
