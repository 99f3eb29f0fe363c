/*
 * Runs the bag screen that lists a user's cart before checkout. Signed-in carts come from the
 * server through ProductsSharedViewModel, and guest carts are a Gson list kept under the "guest"
 * key of local preferences. subscribeObservers wires preference flows and view-model LiveData to
 * handlers, and the user type decides which branch fills the store, fulfilment and schedule
 * fields. Quantity changes, swipes and edits either post an update and reload the cart or rewrite
 * the guest list, and totals are recomputed by updateSubTotalAndTotalAmountView, which can also
 * start an upsell request or snackbar. Pressing reviewButton posts a product-availability check
 * whose answer, in onProductsAvailabilityResponse, picks the next screen.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse
import ph.valvato.mcdelivery.utils.AppAlertUtil
import android.text.TextUtils
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.user_store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.user_store_bind.StoreBranch
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindData
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutGuestActivity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import ph.valvato.mcdelivery.models.body.DeleteProductCartBody
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarte
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarteAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVariance
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceFlavor
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceItem
import ph.valvato.mcdelivery.models.products_availability.body.AdvanceOrder
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.widget.CompoundButton
import androidx.recyclerview.widget.ItemTouchHelper
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import androidx.lifecycle.asLiveData
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.checkout.ProductUnavailableActivity
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.databinding.ItemOrderSummaryBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.UpdateQuantityProductCartBody
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import ph.valvato.mcdelivery.databinding.ItemGuestOrderSummaryBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody

/**
 * A fragment that shows the checkout my bag list.
 *
 * Checkout bag screen: cart item edits, quantity changes, guest cart updates,
 * back navigation and totals.
 */
class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(),
    OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler,
    MyBagFulfillmentTypeBottomSheet.Handler {
    /**
     * Cart row whose server delete is in flight. The deleteProductCart observer logs it after a
     * 200 response and clears it whatever the status.
     */
    private var itemToDelete: ProductCartListData? = null
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Lets the unavailable-items screen launch only once per reviewButton press; the reviewButton
     * listener resets it to false before each new check.
     */
    private var isLoaded = false
    private val cartListItems = ArrayList<ProductCartListData>()
    private var snackbar: Snackbar? = null
    /**
     * Stays -1 until the user id preference delivers a digit-only string, and reloadApiCalls
     * fetches nothing while it is -1.
     */
    private var customerUserId = -1
    private var alertDialog: AlertDialog? = null
    private var alertFiltered: List<AppAlert> = emptyList()
    /**
     * Counts how many alerts from alertFiltered have been shown. showDialogOneAtATime increments
     * it before showing, so it always points at the next alert to show.
     */
    private var alertIndex = 0
    private var alertFilteredSize = 0
    /**
     * Comma-joined ids of alerts already seen, mirrored from preferences and passed to the alert
     * filter and extended when an alert is closed or opened.
     */
    private var alertIds = ""
    private var coordinates = ""
    private var storeStreet = ""
    /**
     * The store-branch fields below are filled from the saved store bind and read back by
     * createStoreBindResponse; a text field absent from the bind keeps the default shown here.
     */
    private var storeIntersect = "--"
    private var storeRelevance = "--"
    private var storeRta: String? = "--"
    private var storeAreaSubd = ""
    private var longitude = "0.0"
    private var latitude = "0.0"
    private var alertIdsPublishedOnce = ""
    private var sessionManager: SessionManager? = null
    /**
     * Store id sent as posCode in the guest availability check; set from the locally saved store
     * branch.
     */
    private var guestStoreId = "0"

    /**
     * The viewModels delegates are scoped to this fragment, while appAlertRedirectVm and viewModel
     * use activityViewModels and are shared with the host activity and the other fragments it
     * holds.
     */
    private val productsVM by viewModels<ProductsSharedViewModel>()
    private val locationVm by viewModels<LocationSharedViewModel>()
    private val appAlertRedirectVm by activityViewModels<AlertRedirectionViewModel>()
    private val appAlertVM by viewModels<AppAlertViewModel>()
    private val checkoutVM by viewModels<CheckoutSharedViewModel>()
    private val viewModel by activityViewModels<DashboardSharedViewModel>()
    private val scpwdViewModel by viewModels<ScPwdIdViewModel>()

    /**
     * Either "normal" or the order type read from the store bind; only "advance" makes the
     * availability request carry a date and time.
     */
    private var orderType = "normal"

    private var isGuestUser = false
    // if guest is true
    private var guestCartData = ArrayList<GuestCartListData>()

    /**
     * Set by openCheckoutActivity and never cleared in this class, so checkout opens at most once
     * per fragment instance.
     */
    private var isCheckoutOpened = false
    /**
     * Keeps the order-for-later modal from stacking when several availability answers arrive;
     * cancelling the modal clears it, confirming does not.
     */
    private var isModalShowed = false
    /**
     * Order date and time for advance orders, derived in mapAvailableCartItems and passed on as
     * the "a_date" and "a_time" intent extras.
     */
    private var day = ""
    private var time = ""
    /**
     * Only true after reviewButton is pressed; without it an all-available response leaves the
     * screen as it is.
     */
    private var isReviewButtonClicked = false

    private var userAddress: String? = null
    private var isDashboardOpened = false
    /**
     * Last subtotal computed by updateSubTotalAndTotalAmountView; read by the upsell request, the
     * alert filter and analytics events.
     */
    private var currentSubtotal = 0.0
    /**
     * Decides whether deliveryFee is added to the total shown.
     */
    private var isFulfilmentTypeSetAsDelivery = false
    private var deliveryFee = 0.0
    private var userID = "0"
    private var storeBindAddressId = "0"
    private var addressType = ""
    private var cityId = "0"
    private var cityName = ""
    private var fulfillmentType = ""
    private var loginUserAddress = ""
    /**
     * Sent with the cart list, upsell and signed-in availability requests and passed to the meal
     * editor destination.
     */
    private var storeId = "0"
    private var storeCode = "0"
    private var storeName = ""
    private var storeCityName = ""
    /**
     * Mirrors the guest schedule-later preference; together with guestOrderSchedule it picks the
     * header label and whether guests see the order-for-later modal.
     */
    private var isScheduledForLater = false
    /**
     * Starts true and mirrors a preference that updateSubTotalAndTotalAmountView sets to false
     * right after showing the guest upsell snackbar, so that snackbar shows once.
     */
    private var isUpsellCouponGuest = true
    /**
     * Last saved upsell coupon parsed from preferences, null while the preference is empty;
     * onUpsellResponse compares new answers against it.
     */
    private var upsellCoupon: UpsellResponse? = null

    private var guestOrderSchedule =
        ""

    /**
     * Start date-time of an advance order taken from the store bind; mapAvailableCartItems splits
     * it into date and time.
     */
    private var availableDate = "1000-01-01 00:00:00"

    /**
     * Only RESULT_OK results are passed on; a cancelled or failed result is dropped without any
     * handling.
     *
     * Both launchers are registered in property initializers, during construction. AndroidX
     * requires registration before the fragment is created, so moving these into a later callback
     * would throw.
     */
    private val launchProductUnavailabilityActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                productUnavailableActivityResultData(result.data)
            }
        }
    // Closes the host activity once the guest checkout returns
    private var launchCheckOutActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for any result code, cancelled included.
            requireActivity().finish()
        }

    /**
     * Read lazily from the fragment arguments, defaulting to false when there are none. When true,
     * back closes the host activity instead of opening the dashboard home.
     */
    private val isBackPress by lazy { arguments?.getBoolean(KEY_BACKPRESS, false) ?: false }

    /**
     * Toolbar view included in this layout; onViewCreated sets its title, colours and status-bar
     * padding.
     */
    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    /**
     * Blanks the three stored cashless payment references in the "cashlessPaymentDetails" file;
     * onViewCreated calls it every time the view is created, and apply writes the change to disk
     * in the background.
     */
    private fun clearCashLessDetails() {
        val editPreferences = requireActivity().getSharedPreferences("cashlessPaymentDetails", Context.MODE_PRIVATE)
            ?.edit()
        editPreferences?.putString("clientReferenceNumber", "")
        editPreferences?.putString("payMayaCheckoutId", "")
        editPreferences?.putString("gCashAcquirementId", "")
        editPreferences?.apply()
    }

    /**
     * Rebuilds a UserStoreBindResponse from the fields cached by the store-bind observer, with
     * fixed start and end date-times, order type "normal", order type id "1" and status 200.
     * isExpired comes from the current bind, or 0 when none is loaded; a null rtaId becomes "".
     */
    private fun createStoreBindResponse(): UserStoreBindResponse {
        // Create the DeliveryAddress object
        val addressData = DeliveryAddress(
            storeBindAddressId,
            addressType,
            cityId = cityId,
            cityName,
            fulfillmentType,
            loginUserAddress,
            latitude,
            longitude,
            "1000-01-01 00:00:00",
            "1000-01-01 00:00:00",
            orderType = "normal",
            orderTypeId = "1"
        )

        // Create the StoreBranch object
        val storeBranchData = StoreBranch(
            areaSubdDistrict = storeAreaSubd,
            city = storeCityName,
            coordinates = coordinates,
            intersectStreet = storeIntersect,
            relevance = storeRelevance,
            rtaId = storeRta ?: "",
            storeCode = storeCode,
            storeId = storeId,
            storeName = storeName,
            street = storeStreet
        )
        val userStoreBindResponse = UserStoreBindData(
            userID,
            addressData,
            storeBranchData,
            isExpired = userStoreBind?.data?.isExpired ?: 0
        )

        // Create and return the UserStoreBindResponse object
        return UserStoreBindResponse(data = userStoreBindResponse, status = 200)
    }

    /**
     * Reads the guest cart JSON straight from preferences, fresh at call time; unlike
     * loadGuestData, the getString default here is null rather than the JSON of an empty list.
     */
    private fun getGuestCartDataFromSharedPreference(): ArrayList<GuestCartListData> {
        val guestCartFromString = sharedPreferences.getString("guest", null)
        val type = object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        return Gson().fromJson(guestCartFromString, type)
    }

    /**
     * The functions here take the fragment as a parameter and reach its private members; the
     * observers and click listeners inside the fragment forward to them.
     */
    companion object {
        const val KEY_FROM_CHECKOUT_TO_MENU = "KEY_FROM_CHECKOUT_TO_MENU"
        const val KEY_MY_BAG_TO_CHECKOUT_FRAGMENT = "KEY_MY_BAG_TO_CHECKOUT_FRAGMENT"
        const val KEY_CHECKOUT_MY_BAG_FRAGMENT = "KEY_CHECKOUT_MY_BAG_FRAGMENT"

        /**
         * Holds the same string as KEY_FROM_CHECKOUT_TO_MENU, so both constants address one
         * argument; isBackPress reads it.
         */
        const val KEY_BACKPRESS = "KEY_FROM_CHECKOUT_TO_MENU"

		// Handles the availability check run before leaving the bag for checkout.
		fun onProductsAvailabilityResponse(
			fragment: CheckoutMyBagFragment,
			checkoutProductsAvailabilityResponse: CheckoutProductsAvailabilityResponse?,
		) = checkoutProductsAvailabilityResponse?.let { response ->
			fragment.checkoutVM.setCheckProductsAvailabilityResponse(null)
			// The LiveData value was reset to null just above, so a later re-observe does not
			// replay this answer. Only status 200 leads anywhere; other statuses fall through with
			// no effect.
			when (response.status) {
				200 -> {
					when {
						response.unavailableItems != null -> {
							// isLoaded stops repeat launches of the unavailable-items screen
							// within one check cycle, and any shown snackbar is dismissed before
							// the screen opens.
							if (!fragment.isLoaded) {
								fragment.isLoaded = true
								if (fragment.snackbar?.isShown == true)  fragment.snackbar?.dismiss()
								// The chosen date and time go with the intent; the screen's result
								// returns through launchProductUnavailabilityActivity to
								// productUnavailableActivityResultData.
								val intent =
									Intent(fragment.requireContext(), ProductUnavailableActivity::class.java)
								intent.putExtra("KEY_IS_FROM_DEEPLINK", true)
								intent.putExtra("a_time", fragment.time)
								intent.putExtra("a_date", fragment.day)
								fragment.launchProductUnavailabilityActivity.launch(intent)
								fragment.requireActivity().overridePendingTransition(
									R.anim.anim_no_animation,
									R.anim.slide_down_out
								)
							}
						}
						else -> {
							// With every item available, navigation happens only when reviewButton
							// started this check; checks posted while the bag loads change nothing
							// here.
							if (fragment.isReviewButtonClicked) {
								if(!fragment.isGuestUser) {
									// Signed-in users whose bind has order type "advance" confirm
									// the scheduled start first; orderStartDatetime is asserted
									// non-null for the display date. Other order types go straight
									// to checkout.
									val orderTypeBind = fragment.userStoreBind?.data?.deliveryAddress?.orderType
									if (orderTypeBind == "advance") {
										val displayDate = DateFormatUtil.formatStoreBindToDisplayDate(
											fragment.userStoreBind?.data?.deliveryAddress?.orderStartDatetime!!
										)
										val orderLaterDialog = MaterialModalUtil.createOrderForLaterModal(
											"Ordering for later?",
											displayDate,
											fragment.requireActivity(),
										)
										// The Triple from createOrderForLaterModal holds the
										// dialog, its confirm button and its close button, in that
										// order.
										val mainDialog = orderLaterDialog.first
										val confirmButton = orderLaterDialog.second
										val closeButton = orderLaterDialog.third

										confirmButton.setOnClickListener(View.OnClickListener { onOrderLaterConfirmClick(mainDialog, fragment, it) })
										closeButton.setOnClickListener(View.OnClickListener { onOrderLaterCancelClick(mainDialog, fragment, it) })
										// A second answer while the modal is up wires the buttons
										// again but does not show another dialog.
										if (!(fragment.isModalShowed)) {
											mainDialog.show()
											fragment.isModalShowed = true
										}
									}
									else {
										fragment.openCheckoutActivity()
									}
								} else {
									// Guests scheduled for later get the same modal built from
									// guestOrderSchedule; guests ordering now go to
									// openDashboardActivity, which opens OnboardingActivity with
									// the guest-checkout extras.
									if(fragment.isScheduledForLater) {
										val displayDate = DateFormatUtil.formatStoreBindToDisplayDate(fragment.guestOrderSchedule)
										val orderForLater = MaterialModalUtil.createOrderForLaterModal("Ordering for later?", displayDate, fragment.requireActivity())
										val mainDialog = orderForLater.first
										val confirmButton = orderForLater.second
										val closeButton = orderForLater.third

										confirmButton.setOnClickListener(
											View.OnClickListener { onOrderLaterConfirmClick(mainDialog, fragment, it) }
										)
										closeButton.setOnClickListener(
											View.OnClickListener { onOrderLaterCancelClick(mainDialog, fragment, it) }
										)
										if (!(fragment.isModalShowed)) {
											mainDialog.show()
											fragment.isModalShowed = true
										}
									} else {
										fragment.openDashboardActivity()
									}
								}
							}
						}
					}
				}
			}
		} ?: run {
			// A null value, which this handler itself posts after reading, is ignored.
			return@run
		}

		/**
		 * Confirming closes the modal and opens signed-in checkout; isModalShowed stays true.
		 */
		fun onOrderLaterConfirmClick(
			orderLaterDialog: AlertDialog,
			fragment: CheckoutMyBagFragment,
			view: View
		) {
			orderLaterDialog.dismiss()
			fragment.openCheckoutActivity()
		}

		/**
		 * Cancelling clears isModalShowed so the next reviewButton press can show the modal again.
		 */
		fun onOrderLaterCancelClick(
			orderLaterDialog: AlertDialog,
			fragment: CheckoutMyBagFragment,
			view: View
		) {
			orderLaterDialog.dismiss()
			fragment.isModalShowed = false
		}

		/**
		 * Opening an alert's content turns alert display off in the shared redirect view model,
		 * hands over its link and asks for a redirect, then marks it seen, so later queued alerts
		 * are not shown. Example: with alertIds "3,5" and alert 7, "3,5,7" is saved; alerts with
		 * isPublishedOnce 1 are also appended to the published-once list.
		 */
		fun onAlertContentClick(
			fragment: CheckoutMyBagFragment,
			alert: AppAlert,
			responseModalDialog: AlertDialog,
			view: View
		) {
			fragment.appAlertRedirectVm.showAlertFromData(false)
			fragment.appAlertRedirectVm.setRedirectPageLink(alert.linkToPage)
			fragment.appAlertRedirectVm.setShouldRedirect(true)
			responseModalDialog.dismiss()
			fragment.appAlertVM.saveAlertIds(fragment.alertIds + "," + alert.id)
			if (alert.isPublishedOnce == 1) {
				fragment.appAlertVM.saveAlertIdsPublishedOnce(fragment.alertIdsPublishedOnce + "," + alert.id)
			}
		}

		/**
		 * Closing an alert shows the next queued one while alertIndex is below alertFilteredSize,
		 * then records the closed alert as seen like a content click. Example with three alerts:
		 * indexes 0, 1 and 2 show in turn, and after the third close alertIndex is 3, so the queue
		 * stops.
		 */
		fun onAlertDismissClick(
			responseModalDialog: AlertDialog,
			fragment: CheckoutMyBagFragment,
			alert: AppAlert,
			view: View
		) {
			responseModalDialog.dismiss()
			if (fragment.alertIndex < fragment.alertFilteredSize) {
				fragment.showDialogOneAtATime(fragment.alertFiltered!![fragment.alertIndex])
			}
			fragment.appAlertVM.saveAlertIds(fragment.alertIds + "," + alert.id)
			if (alert.isPublishedOnce == 1) {
				fragment.appAlertVM.saveAlertIdsPublishedOnce(fragment.alertIdsPublishedOnce + "," + alert.id)
			}
		}

		/**
		 * Clears the shared coupon value so it is handled once, then logs a view-promotion event
		 * with the response's default data, the signed-in cart rows and the bound store name.
		 */
		fun onCouponResponseReceived(
			fragment: CheckoutMyBagFragment,
			customerGetCouponResponse: CustomerGetCouponResponse?
		) = customerGetCouponResponse?.let { response ->
			fragment.viewModel.setCustomerGetCoupon(null)
			val couponDefaultData = response.defaultData

			fragment.firebaseEventManager?.loggerViewPromotion(
				fragment.currentUserId, couponDefaultData, fragment.cartListItems, fragment.userStoreBind?.data?.storeBranch?.storeName.toString()
			)
		} ?: run {
			return@run
		}

    /**
     * Result key for the edit screens; each setFragmentResultListener call for this key replaces
     * the handler registered before it.
     */
    private const val REQUEST_KEY = "REQUEST_KEY"
    }

    /**
     * Applies the guest fulfilment type and schedule to the header, then loads the guest cart.
     * "delivery" shows the fee row and counts the fee in totals, "pick up" hides it, and any other
     * value leaves both as they were. The label uses a contains check: a scheduled "delivery"
     * gives "Deliver (" plus the formatted guestOrderSchedule plus ")", and a type without
     * "delivery" ordered now gives "Pick-up (Now)".
     */
    private fun initGuestData(fulfilmentType: String, isScheduled: Boolean) {
        if (fulfilmentType == "delivery") {
            isFulfilmentTypeSetAsDelivery = true
            visible(binding.deliveryPrice, true)
            visible(binding.deliveryFeeLabel, true)
            binding.orderTypeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_bag_delivery
                )
            )
        } else if (fulfilmentType == "pick up") {
            isFulfilmentTypeSetAsDelivery = false
            visible(binding.deliveryPrice, false)
            visible(binding.deliveryFeeLabel, false)
            binding.orderTypeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_bag_delivery
                )
            )
        }

        // Set order type text
        val orderType = if (fulfilmentType.contains(
                "delivery",
                ignoreCase = true
            )
        ) "Deliver" else "Pick-up"

        val scheduledOrderType =
            if (isScheduled) {
                val date =
                    DateFormatUtil.formatStoreBindToDisplayDate(guestOrderSchedule)
                ("$orderType ($date)")
            } else {
                "$orderType (Now)"
            }

        binding.mcdoOrderType.text = scheduledOrderType

        // The cart is loaded before the deep-link check because that check needs to know whether
        // the cart is empty.
        loadGuestData()
        val hasNoData = guestCartData.isEmpty()
        val isMbToCheckout = requireActivity().intent?.extras?.getBoolean(
            "KEY_MY_BAG_TO_CHECKOUT_FRAGMENT",
            false
        ) ?: false
        // With the my-bag-to-checkout extra and a non-empty cart, the extra is removed first so
        // this jump happens once, upsell is reset, and guest checkout starts;
        // launchCheckOutActivity finishes the host activity when it returns.
        if (isMbToCheckout && !hasNoData) {
            requireActivity().intent?.removeExtra("KEY_MY_BAG_TO_CHECKOUT_FRAGMENT")
            hideSnackBar()
            productsVM.setDefaultUpselling { }
            val intent = Intent(requireContext(), CheckOutGuestActivity::class.java).apply {
                putExtra("KEY_IS_FROM_DEEPLINK", true)
                putExtra("a_time", time)
                putExtra("a_date", day)
            }
            launchCheckOutActivity.launch(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Signed-in fulfilment switch: any value other than "delivery", null included, is treated as
     * pick-up, hidden and left out of the total. Only the pick-up branch rewrites deliveryPrice,
     * formatting the fee to two decimals.
     */
    private fun loadFulfillmentData(fulfilmentType: String?) {
        if (fulfilmentType == "delivery") {
            isFulfilmentTypeSetAsDelivery = true
            visible(binding.deliveryPrice, true)
            visible(binding.deliveryFeeLabel, true)
            binding.orderTypeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_bag_delivery
                )
            )
        } else {
            isFulfilmentTypeSetAsDelivery = false
            visible(binding.deliveryPrice, false)
            visible(binding.deliveryFeeLabel, false)
            binding.orderTypeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_bag_delivery
                )
            )
            binding.deliveryPrice.text =
                resources.getString(R.string.peso_two_decimals, String.format("%.2f", deliveryFee))
        }
    }

    /**
     * Rebuilds guestCartData from the "guest" preference, falling back to the JSON of an empty
     * list when the key is absent. A non-empty cart also posts an availability check for
     * guestStoreId, answered in onProductsAvailabilityResponse; isScheduled is forwarded as
     * fetchUpselling.
     */
    private fun loadGuestData(isScheduled: Boolean = false) {
        val emptyList = ArrayList<GuestCartListData>()
        val emptyListString = Gson().toJson(emptyList)
        guestCartData = Gson().fromJson(
            sharedPreferences.getString("guest", emptyListString),
            object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        )

        if (guestCartData.isEmpty()) {
            visible(binding.emptyMyBagLayout, true)
            visible(binding.nestedScrollViewMyBag, false)
            visible(binding.reviewLayout, false)
        } else {
            visible(binding.emptyMyBagLayout, false)
            visible(binding.nestedScrollViewMyBag, true)
            visible(binding.reviewLayout, true)
            visible(binding.orderSummaryRV, true)
            visible(binding.shimmerLayout, false)
            mapAvailableGuestCartItems(guestCartData, guestStoreId)
        }

        // Each totalPrice string is parsed with BigDecimal; a value that does not parse throws
        // NumberFormatException, which is caught and sent to Crashlytics with the cart JSON,
        // leaving the totals shown before.
        if (guestCartData.isNotEmpty()) {
            try {
                val subTotal =
                    guestCartData.map { BigDecimal(it.totalPrice).toDouble() }
                updateSubTotalAndTotalAmountView(subTotal, isScheduled)
            } catch (e: Exception) {
                Firebase.crashlytics.log(Gson().toJson(guestCartData))
                Firebase.crashlytics.recordException(e)
            }
        }
        // A new adapter is made on every call, so it always wraps the guestCartData instance just
        // read.
        binding.orderSummaryRV.adapter = GuestOrderSummaryAdapter(requireContext(), this, guestCartData)
        binding.orderSummaryRV.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun logDeleteCartItemGuestUser(
        cartItem: GuestCartListData,
        productCode: String,
        productName: String,
        category: String,
        quantity: String,
        price: String
    ) {
        firebaseEventManager?.loggerRemoveFromCartGuestUser(
            binding.mcdoBranchName.text.toString(),
            price.toDouble(),
            cartItem,
            currentUserId
        )
    }

    /**
     * Signed-in removal event with the bound store name; nothing is logged when there is no event
     * manager.
     */
    private fun logDeleteCartItemLoggedUser(
        cartItem: ProductCartListData,
        productCode: String,
        productName: String,
        category: String,
        quantity: String,
        price: String
    ) {
        firebaseEventManager?.let { eventManager ->
            val storeName = userStoreBind?.data?.storeBranch?.storeName
            eventManager.loggerRemoveFromCartLoggedUser(
                storeName.toString(),
                price.toDouble(),
                cartItem,
                currentUserId
            )
        }
    }

    /**
     * Maps the logged-in user's cart items into a products availability request.
     */
    private fun mapAvailableCartItems(list: ArrayList<ProductCartListData>, posCode: String) {
        // Builds one FoodCartItemsGuest per cart row, copying the ids and quantities of each
        // option group into the request types.
        val mapList = arrayListOf<FoodCartItemsGuest>()

        list.forEach { cartItems ->
            val foodMenuEntryId = cartItems.foodMenuEntryId
            val isAlacarte = cartItems.isAlacarte
            val isBundle = cartItems.isBundle
            val quantity = cartItems.quantity
            val totalPrice = cartItems.totalPrice
            val foodAddon = arrayListOf<AFoodAddon>()
            val foodAlacarteAddOn = arrayListOf<AFoodAlacarteAddon>()
            val foodAlacarte = arrayListOf<AFoodAlacarte>()
            val foodVariance = arrayListOf<AFoodVariance>()
            val foodVarianceFlavor = arrayListOf<AFoodVarianceFlavor>()
            val foodVarianceWithItem = arrayListOf<AFoodVarianceItem>()

            cartItems.foodAddon.forEach {
                foodAddon.add(AFoodAddon(it.foodAddonId, it.quantity))
            }

            cartItems.foodAlacarteAddOn.forEach {
                foodAlacarteAddOn.add(AFoodAlacarteAddon(it.foodAlacarteAddonId, it.quantity))
            }

            cartItems.foodAlacarte.forEach {
                foodAlacarte.add(AFoodAlacarte(it.foodAlacarteId))
            }

            cartItems.foodVariance.forEach {
                foodVariance.add(AFoodVariance(it.foodVarianceId))
            }

            // Flavours with quantity 0 are left out of the request.
            cartItems.foodVarianceFlavor.forEach {
                if (it.quantity != 0) {
                    foodVarianceFlavor.add(
                        AFoodVarianceFlavor(
                            it.foodVarianceFlavorId,
                            it.quantity
                        )
                    )
                }
            }

            cartItems.foodVarianceWithItem.forEach {
                foodVarianceWithItem.add(AFoodVarianceItem(it.foodVarianceWithItemId))
            }

            val mapObjFoodCartItem = FoodCartItemsGuest(
                foodMenuEntryId = foodMenuEntryId,
                isAlacarte = isAlacarte,
                isBundle = isBundle,
                quantity = quantity,
                totalPrice = totalPrice,
                foodAddons = foodAddon,
                foodAlacarte = foodAlacarte,
                foodAlacarteAddon = foodAlacarteAddOn,
                foodVariance = foodVariance,
                foodVarianceFlavor = foodVarianceFlavor,
                foodVarianceItem = foodVarianceWithItem
            )
            mapList.add(mapObjFoodCartItem)
        }

        // For "advance" orders the fields day and time are set from availableDate and reused later
        // as navigation extras; otherwise both are cleared, and the request's AdvanceOrder carries
        // two empty strings.
        if (orderType == "advance") {
            day = DateFormatUtil.getOrderDate(availableDate)
            time = DateFormatUtil.getTimeDate(availableDate)
        } else {
            day = ""
            time = ""
        }


        // The answer arrives through checkoutVM.checkProductsAvailabilityResponse, observed in
        // subscribeObservers.
        checkoutVM.postCustomerCheckProductsAvailability(
            CheckProductsAvailabilityBody(
                AdvanceOrder(day, time),
                mapList,
                posCode
            )
        )
    }

    /**
     * Same mapping for guest rows, with two differences: alacarte add-ons are keyed by their id
     * field, and the advance date and time stay in locals, so day and time keep their earlier
     * values.
     */
    private fun mapAvailableGuestCartItems(list: ArrayList<GuestCartListData>, posCode: String) {
        val mapList = arrayListOf<FoodCartItemsGuest>()

        list.forEach { cartItems ->
            val foodMenuEntryId = cartItems.foodMenuEntryId
            val isAlacarte = cartItems.isAlacarte
            val isBundle = cartItems.isBundle
            val quantity = cartItems.quantity
            val totalPrice = cartItems.totalPrice
            val foodAddon = arrayListOf<AFoodAddon>()
            val foodAlacarteAddOn = arrayListOf<AFoodAlacarteAddon>()
            val foodAlacarte = arrayListOf<AFoodAlacarte>()
            val foodVariance = arrayListOf<AFoodVariance>()
            val foodVarianceFlavor = arrayListOf<AFoodVarianceFlavor>()
            val foodVarianceWithItem = arrayListOf<AFoodVarianceItem>()

            cartItems.foodAddon.forEach {
                foodAddon.add(AFoodAddon(it.foodAddonId, it.quantity))
            }

            cartItems.foodAlacarteAddon.forEach {
                foodAlacarteAddOn.add(AFoodAlacarteAddon(it.id, it.quantity))
            }

            cartItems.foodAlacarte.forEach {
                foodAlacarte.add(AFoodAlacarte(it.foodAlacarteId))
            }

            cartItems.foodVariance.forEach {
                foodVariance.add(AFoodVariance(it.foodVarianceId))
            }

            cartItems.foodVarianceFlavor.forEach {
                if (it.quantity != 0) {
                    foodVarianceFlavor.add(
                        AFoodVarianceFlavor(
                            it.foodVarianceFlavorId,
                            it.quantity
                        )
                    )
                }
            }

            cartItems.foodVarianceWithItem.forEach {
                foodVarianceWithItem.add(AFoodVarianceItem(it.foodVarianceWithItemId))
            }

            val mapObjFoodCartItem = FoodCartItemsGuest(
                foodMenuEntryId = foodMenuEntryId,
                isAlacarte = isAlacarte,
                isBundle = isBundle,
                quantity = quantity,
                totalPrice = totalPrice,
                foodAddons = foodAddon,
                foodAlacarte = foodAlacarte,
                foodAlacarteAddon = foodAlacarteAddOn,
                foodVariance = foodVariance,
                foodVarianceFlavor = foodVarianceFlavor,
                foodVarianceItem = foodVarianceWithItem
            )
            mapList.add(mapObjFoodCartItem)
        }

        val orderDate: String
        val orderTime: String
        if (orderType == "advance") {
            orderDate = DateFormatUtil.getOrderDate(availableDate)
            orderTime = DateFormatUtil.getTimeDate(availableDate)
        } else {
            orderDate = ""
            orderTime = ""
        }


        checkoutVM.postCustomerCheckProductsAvailability(
            CheckProductsAvailabilityBody(
                AdvanceOrder(orderDate, orderTime),
                mapList,
                posCode
            )
        )
    }

    // Confirm button of the delete dialog
    private fun confirmItemDelete(cartItem: ProductCartListData, deleteDialog: AlertDialog, view: View) {
        // Sends the same delete request as deleteProductCartItem and sets itemToDelete so the
        // delete observer can log the row after success.
        productsVM.deleteProductCart(DeleteProductCartBody(customerUserId, cartItem.id))
        itemToDelete = cartItem
        deleteDialog.dismiss()
    }

    // Cancel button of the delete dialog
    private fun cancelItemDelete(deleteDialog: AlertDialog, view: View) {
        deleteDialog.dismiss()

        // Rebinding the unchanged list redraws the rows, bringing a swiped row back into place.
        val adapter = binding.orderSummaryRV.adapter as OrderSummaryAdapter
        adapter.updateList(cartListItems)
    }

    private fun onDeleteDialogDismissed(dialogInterface: DialogInterface) {
        // Dismissing the dialog any other way also rebinds the list.
        refreshProductSummary()
    }

    private fun refreshProductSummary() {
        val adapter = binding.orderSummaryRV.adapter as OrderSummaryAdapter
        adapter.updateList(cartListItems)
    }

    /**
     * Sends the delete and remembers the row; the deleteProductCart observer reloads the bag and
     * logs the row once a 200 arrives.
     */
    private fun deleteProductCartItem(item: ProductCartListData) {
        productsVM.deleteProductCart(
            DeleteProductCartBody(
                customerUserId,
                item.id
            )
        )
        itemToDelete = item
    }

    private fun notifySummaryChanged() {
        binding.orderSummaryRV.adapter?.notifyDataSetChanged()
    }

    /**
     * The four edit-result handlers behave the same: they return when isSafe() is false and
     * otherwise pass the bundle to upsellUpdateProduct. Each is registered right before navigating
     * to its edit screen.
     */
    private fun handleEditUpsellResult(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)
    }

    private fun handleEditUpsellResultSecond(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)
    }

    private fun handleEditUpsellResultThird(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)

    }

    private fun handleEditUpsellResultFourth(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)
    }

    private fun confirmGuestItemDelete(guestCartList: ArrayList<GuestCartListData>,
                                       deleteBuilder: AlertDialog,
                                       item: GuestCartListData, view: View) {
        // Removes the first row with the same id from guestCartList and mirrors that list into
        // guestCartData; the log passes a code and name from the first alacarte entry for alacarte
        // rows, else from the first variance, or "" when that group is empty.
        val element = guestCartList.firstOrNull { it.id == item.id }
        element?.let {
            guestCartList.remove(element)
            guestCartData.clear()
            guestCartData.addAll(guestCartList)

            if (it.toString().isNotEmpty()) logDeleteCartItemGuestUser(
                it,
                it.id.toString(),
                if (it.isAlacarte == 1) {
                    if (it.foodAlacarte.isNotEmpty()) it.foodAlacarte.first().posCode else ""
                } else {
                    if (it.foodVariance.isNotEmpty()) it.foodVariance.first().posCode else ""
                },
                if (it.isAlacarte == 1) {
                    if (it.foodAlacarte.isNotEmpty()) it.foodAlacarte.first().name else ""
                } else {
                    if (it.foodVariance.isNotEmpty()) it.foodVariance.first().menuName else ""
                },
                it.quantity.toString(),
                it.totalPrice
            )
        }

        // The adapter and totals refresh after the removal, the empty state shows when nothing is
        // left, and the list is written to preferences before the dialog closes.
        val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
        adapter.updateList(guestCartData)

        try {
            val totalList = arrayListOf<Double>()
            guestCartData.forEach {
                totalList.add(BigDecimal(it.totalPrice).toDouble())
            }

            // Emptying the cart resets upsell to its default and dismisses any snackbar; upsell is
            // fetched only while items remain.
            if (guestCartData.isEmpty()) {
                productsVM.setDefaultUpselling { }

                if (snackbar != null && snackbar!!.isShown) {
                    snackbar?.dismiss()
                }
            }

            updateSubTotalAndTotalAmountView(
                totalList,
                guestCartData.isNotEmpty()
            )
        } catch (e: Exception){
            Firebase.crashlytics.log(Gson().toJson(guestCartData))
            Firebase.crashlytics.recordException(e)
        }



        if (guestCartList.isEmpty()) {
            visible(binding.emptyMyBagLayout, true)
            visible(binding.nestedScrollViewMyBag, false)
            visible(binding.reviewLayout, false)
        }

        saveUpdatedGuestCartData(guestCartList)

        deleteBuilder.dismiss()
    }

    private fun cancelGuestItemDelete(
        builder: AlertDialog,
        view: View
    ) {
        // Cancelling rebinds the unchanged guest list so the swiped row comes back.
        builder.dismiss()

        val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
        adapter.updateList(guestCartData)

    }

    private fun onGuestDeleteDialogDismissed(dialogInterface: DialogInterface) {
        val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
        adapter.updateList(guestCartData)
    }

    private fun openCheckoutActivity() {
        // The snackbar is hidden even when checkout was already opened and no new launch follows.
        hideSnackBar()
        if (!isCheckoutOpened) {
            isCheckoutOpened = true
            val intent = Intent(requireContext(), CheckOutActivity::class.java)
            intent.putExtra("a_time", time)
            intent.putExtra("a_date", day )
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Sends a guest to OnboardingActivity with flags to show the toolbar and continue to guest
     * checkout, plus the chosen time and date; isDashboardOpened, reset when the guest branch of
     * the user-type observer runs, limits this to one launch.
     */
    private fun openDashboardActivity() {
        hideSnackBar()
        println("passing date and time $time $day")
        if(!isDashboardOpened) {
            isDashboardOpened = true
            val intent = Intent(requireContext(), OnboardingActivity::class.java)
            intent.putExtra("KEY_SHOW_TOOLBAR", true)
            intent.putExtra("KEY_GO_TO_CHECKOUT_GUEST", true)
            intent.putExtra("KEY_FACEBOOK_LOGIN", true)
            intent.putExtra("KEY_LOGGED_IN", true)
            intent.putExtra("KEY_A_TIME", time)
            intent.putExtra("KEY_A_DATE", day)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Handles results from the unavailable-items screen. A signed-in deletion reloads the server
     * cart; a guest deletion clears isReviewButtonClicked and reloads the guest cart, so its new
     * availability answer does not navigate. Both extras default to false, and a null intent
     * changes nothing.
     */
    private fun productUnavailableActivityResultData(data: Intent?) {
        val isProductDeletedSignedInUser = data?.getBooleanExtra("product_deleted", false)
        val isProductDeletedGuestUser = data?.getBooleanExtra("product_deleted_guest", false)
        if (isProductDeletedSignedInUser == true) {
            reloadApiCalls(false)
        }

        if (isProductDeletedGuestUser == true) {
            isReviewButtonClicked = false
            loadGuestData()
        }
    }

    /**
     * Shows the discount-removal modal when isSafe() allows it, first closing any alertDialog
     * still showing. Each button runs its callback and then dismisses the modal, which is kept in
     * alertDialog so the next call can close it.
     */
    private fun removeItemAndDiscount(
        functionPositive: () -> Unit,
        functionNegative: () -> Unit,
    ) {
        if (isSafe()) {
            alertDialog?.let { if (it.isShowing) it.dismiss() }
            val (modalDialog, positiveButton, negativeButton) =
                MaterialModalUtil.showCustomDefaultBodyOutsideRed(
                    responseTitle = resources.getString(R.string.txt_modal_deleted_item_with_discount),
                    responseMessage = SpannableStringBuilder(resources.getString(R.string.txt_modal_description_deleted_item_with_discount)),
                    isPositiveVisible = true,
                    isNegativeVisible = true,
                    context = requireActivity(),
                    positiveButtonText = resources.getString(R.string.txt_modal_button_positive_discount),
                    negativeButtonText = resources.getString(R.string.txt_modal_button_negative_discount)
                )

            positiveButton.setOnClickListener {
                functionPositive()
                modalDialog.dismiss()
            }
            negativeButton.setOnClickListener {
                functionNegative()
                modalDialog.dismiss()
            }
            alertDialog = modalDialog
        }
    }

    /**
     * Writes the list as JSON under "guest"; apply updates the in-memory preferences at once, so
     * the next read in this process sees the new list.
     */
    private fun saveUpdatedGuestCartData(guestCartData: ArrayList<GuestCartListData>) {
        val editor = sharedPreferences.edit()
        editor.putString("guest", gson.toJson(guestCartData))
        editor.apply()
    }

    /**
     * Stores "1" when cutlery is requested and "0" when not, through saveCutleryState.
     */
    private fun setOnCheckedChangeListener() {
        binding.rbRequestCutlery.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                saveCutleryState("1")
            } else {
                saveCutleryState("0")
            }
        }
    }

    private fun setOnClickListeners() {
        // The toolbar action closes the host activity without opening another screen.
        toolbarBinding.toolbarAction.setOnClickListener { _ ->
            requireActivity().finish()
        }

        // Opens the dashboard on its menu page, marking this bag fragment as the origin and asking
        // the dashboard to close the app on back.
        binding.goBackButton.setOnClickListener {
            val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)
            intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
            intent.putExtra("KEY_REDIRECT", "KEY_MENU_FRAGMENT")
            intent.putExtra("KEY_FROM", "KEY_CHECKOUT_MY_BAG_FRAGMENT")
            startActivity(intent)
            // Animate the transition
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

        // The bottom sheet receives the day and time choices and the current fulfillmentType; its
        // confirm comes back through onConfirmClicked.
        binding.changeOrderTypeText.setOnClickListener {
            MyBagFulfillmentTypeBottomSheet(
                this,
                daySet,
                daySetValues,
                timeSet,
                timeSetForToday,
                fulfillmentType
            )
                .show(requireActivity().supportFragmentManager, "TAG1")
        }

        binding.reviewButton.setOnClickListener {
            // Hide the snack bar before proceeding
            hideSnackBar()
            // Clearing isLoaded lets the unavailable-items screen open again for this check, and
            // setting isReviewButtonClicked lets an all-available answer navigate.
            isLoaded = false

            if (!isGuestUser) {
                isReviewButtonClicked = true
                firebaseEventManager?.loggerBeginCheckoutLoggedUser(
                    userStoreBind?.data?.storeBranch?.storeName ?: "",
                    currentSubtotal,
                    cartListItems,
                    customerUserId.toString()
                )
                // The signed-in cart reloads with showUpsell false; the reload ends in
                // mapAvailableCartItems, whose answer drives onProductsAvailabilityResponse.
                // Guests reach the same handler through loadGuestData.
                reloadApiCalls(false)
            }else {
                isReviewButtonClicked = true
                loadGuestData()
            }

        }
    }

    /**
     * Adds swipe-left delete to the order list; onMove returns false, so rows cannot be dragged.
     */
    private fun setUpItemTouchHelper() {
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            var xMark: Drawable? = null
            var xMarkMargin = 0
            private val textPaint = TextPaint()
            val font: Typeface =
                Typeface.createFromAsset(resources.assets, "font/speedee_regular.ttf")

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The paint, icon, margin and text settings are set again on every draw call.
                val paint = Paint()

                // Set up the delete icon
                xMark = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_delete
                )

                // Get delete icon margin from resources
                xMarkMargin = requireActivity().resources.getDimension(R.dimen.dimen_12dp).toInt()

                // Set up text paint for the "DELETE" text
                textPaint.typeface = font
                textPaint.isAntiAlias = true
                textPaint.color = Color.WHITE
                textPaint.textSize = 38f

                try {
                    // Custom drawing runs only while swiping; other states use the default
                    // drawing, and any exception while drawing is printed and the frame goes on.
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        val itemView = viewHolder.itemView
                        val itemHeight = itemView.bottom - itemView.top

                        // Move the item itself
                        // The row slides only a fifth of the swipe distance. With dX = -500 it
                        // moves 100 px left, and the red strip below fills exactly the 100 px it
                        // uncovers.
                        itemView.translationX = dX / 5

                        // Background color
                        paint.color = Color.parseColor("#DA222B")
                        val background = RectF(
                            itemView.right + dX / 5,
                            itemView.top.toFloat(),
                            itemView.right.toFloat(),
                            (itemView.bottom).toFloat()
                        )
                        c.drawRect(background, paint)

                        val intrinsicWidth = xMark!!.intrinsicWidth
                        val intrinsicHeight = xMark!!.intrinsicHeight

                        // Delete icon position (shifted left)
                        val shiftHorizontal = -10  // Move the icon horizontally
                        val shiftVertical = -105     // Move the icon vertically

                        val deleteIconTop = itemView.top + (itemHeight - intrinsicHeight) / 2 + shiftVertical
                        val deleteIconLeft = itemView.right - intrinsicWidth - xMarkMargin + shiftHorizontal
                        val deleteIconRight = itemView.right + shiftHorizontal - xMarkMargin
                        val deleteIconBottom = deleteIconTop + 20 + intrinsicHeight

                        // Draw the delete icon
                        xMark?.let {
                            it.setBounds(deleteIconLeft - 25, deleteIconTop, deleteIconRight + 25, deleteIconBottom + 25)
                            it.draw(c)
                        }

                        // Draw the "DELETE" text
                        val deleteText = "DELETE"
                        val textWidth = textPaint.measureText(deleteText)
                        // The "DELETE" text is right-aligned against the row's right padding.
                        val textX = itemView.right - itemView.paddingRight - textWidth
                        val textY = (itemHeight - intrinsicHeight) / 2f + (itemView.top + 70)
                        c.drawText(deleteText, textX, textY, textPaint)

                    } else {
                        // Default behavior if not swiping
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // Swipes are ignored while productsVM is loading. Otherwise the adapter position
            // indexes guestCartData or cartListItems, and the delete dialog that follows decides
            // whether the row is removed.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (productsVM.isLoading.value == true) {
                    return // If loading, do nothing
                }
                try {
                    val position = viewHolder.absoluteAdapterPosition
                    if (isGuestUser) {
                        onGuestDeleteProductItemClicked(guestCartData[position])
                    } else {
                        if (cartListItems.isNotEmpty()) {
                            onDeleteProductItemClicked(cartListItems[position])
                        }
                    }
                } catch (exception: ArrayIndexOutOfBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.orderSummaryRV)
    }

    private fun showAppAlerts() {
        // The answer arrives through appAlertVM.appAlertResponse and is handled by
        // onAppAlertResponse.
        appAlertVM.getAppAlerts()
    }

    // Shows the first of the "mybag" alerts not seen yet; the rest follow one at a time.
    private fun onAppAlertResponse(response: AppAlertResponse?) {
        // Nothing shows unless the shared redirect view model has alert display turned on. The
        // filter gets the "mybag" placement, the seen and published-once id lists and
        // currentSubtotal, and the queue restarts at index 0.
        if (response == null || appAlertRedirectVm.showAlertFromData.value != true) return
        alertFiltered = AppAlertUtil.getFilteredAppAlerts(response.data.data, "mybag", alertIds, alertIdsPublishedOnce, currentSubtotal)
        alertFilteredSize = alertFiltered.size
        alertIndex = 0
        if (alertFiltered.isNotEmpty()) showDialogOneAtATime(alertFiltered[0])
    }

    // A new upsell state replaces the snackbar; the same coupon state again changes nothing.
    private fun onUpsellResponse(response: UpsellResponse?) {
        // The LiveData is cleared after reading so each answer is handled once; non-200 statuses
        // are dropped.
        if (response == null || !isSafe()) return
        productsVM.setUpsell(null)
        if (response.status != 200) return
        val coupon = upsellCoupon
        // An answer matching the saved coupon in id, code and minimumMet keeps the snackbar
        // already shown; any difference saves the answer and replaces the snackbar.
        if (coupon != null && coupon.couponId == response.couponId && coupon.couponCode == response.couponCode
            && coupon.minimumMet == response.minimumMet) return
        productsVM.saveUpsellCoupon(response)
        if (snackbar?.isShown == true) snackbar?.dismiss()
        // minimumMet 1 shows the unlocked snackbar, whose action opens the dashboard's coupons
        // page in upsell mode with a back button; any other value shows the locked one.
        snackbar = if (response.minimumMet == 1) {
            SnackBarUtil.showUpsellingUnlocked(requireActivity(), binding.reviewLayout, response) {
                startActivity(Intent(requireActivity(), DashboardHomeActivity::class.java)
                    .putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true).putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")
                    .putExtra("EXTRA_UPSELL_COUPON", true).putExtra("EXTRA_SHOW_BACK_BUTTON", true))
            }
        } else {
            SnackBarUtil.showUpsellingLocked(requireActivity(), binding.reviewLayout, response)
        }
        if (snackbar?.isShown == false) snackbar?.show()
    }

    /**
     * Stores the state under "cutlery" in the "cutlery_request" preferences file.
     */
    private fun saveCutleryState(state: String?) {
        val sharedPreferences = requireActivity().getSharedPreferences("cutlery_request", Context.MODE_PRIVATE)
        var editor: SharedPreferences.Editor? = null
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit()
        }
        if (editor != null) {
            editor.putString("cutlery", state)
        }
        if (editor != null) {
            editor.apply()
        }
    }

	// Shows the next queued app alert; closing it moves on to the following one.
	private fun showDialogOneAtATime(alert: AppAlert) {
		// Incrementing first keeps alertIndex pointing at the next alert, which
		// onAlertDismissClick compares with alertFilteredSize.
		alertIndex++
		val modalDialog = MaterialModalUtil.appAlertDialogModal(alert.title, alert.description, requireActivity())
		val responseModalDialog = modalDialog.first
		val responseImage = modalDialog.second
		val dialogMethods = modalDialog.third
		val responseModalCancel = dialogMethods.first
		val responseModalSubmitted = dialogMethods.second

		// With hasBackgroundColor 1 a non-blank colour string is applied to the content view
		// through Color.parseColor, which throws IllegalArgumentException on a format it does not
		// know; otherwise the alert image, when it has a path, is loaded with Glide into the image
		// view.
		if(alert.hasBackgroundColor == 1){
			if(!alert.backGroundColor.isNullOrBlank()){
				alert.backGroundColor?.let {
					responseModalSubmitted.setBackgroundColor(Color.parseColor(it))
				}
			}
		} else {
			if (alert.appAlertImage?.path != null) {
				GlideUtil.renderRoundedImageWithGlide(requireActivity(), alert.appAlertImage?.path!!, responseImage, R.drawable.image_error_place_holder, 5)
			}
		}

		responseModalSubmitted.setOnClickListener { onAlertContentClick(this, alert, responseModalDialog, it) }
		responseModalCancel.setOnClickListener { onAlertDismissClick(responseModalDialog, this, alert, it) }
		// Each shown alert registers a coupon observer bound to the view lifecycle;
		// onCouponResponseReceived clears the value after handling it.
		viewModel.getCouponResponse.observe(
			viewLifecycleOwner
		) { onCouponResponseReceived(this, it) }

		responseModalDialog.show()
	}

    // Guests take their order setup from the locally saved preferences,
    // logged-in users from the saved store binding.
	private fun subscribeObservers() {
		// Connects every data source of the screen. Preference flows become LiveData through
		// asLiveData, and the discount list is read once with the fragment as owner while most
		// other observers use viewLifecycleOwner and stop with the view.
		observeOnce(
			userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData(),
			this
		) { scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it) }

		// The observer is attached before the fetch so the answer is caught; only a 200 answer
		// stores the fee in the shared dashboard view model.
		productsVM.deliveryFee.observe(
			viewLifecycleOwner
		) { if (it.status == 200) viewModel.saveDeliveryFee(it.data.deliveryFee) }
		productsVM.getDeliveryFeeData()

		// Both view models' loading flags drive the same indicator, so the last one to report sets
		// its visibility.
		productsVM.isLoading.observe(viewLifecycleOwner) { onCartLoadingChanged(it) }

		// A changed quantity reloads the bag from the server.
		productsVM.updateProductCart.observe(
			viewLifecycleOwner
		) { if (it?.status == 200) reloadApiCalls(true) }

		productsVM.upsellResponse.observe(
			viewLifecycleOwner
		) { onUpsellResponse(it) }

		// Any value other than false, null included, keeps the guest upsell snackbar enabled.
		userPreferences.upsellCouponGuestMyBag.asLiveData().observe(viewLifecycleOwner) { isUpsellCouponGuest = it != false }

		userPreferences.upsellCoupon.asLiveData().observe(viewLifecycleOwner) {
			upsellCoupon = if (it.isNullOrEmpty()) null else gson.fromJson(it, UpsellResponse::class.java)
		}

		// The logged-in bag is fetched once the user id is known.
		observeOnce(
			userPreferences.userIdData.asLiveData(),
			viewLifecycleOwner
		) {
			// Only a non-empty, digit-only id is parsed; the first signed-in cart load with upsell
			// starts here.
			if (!it.isNullOrEmpty() && TextUtils.isDigitsOnly(it)) {
				customerUserId = it.toInt()
				reloadApiCalls(true)
			}
		}

		userPreferences.deliveryFeeData.asLiveData().observe(
			viewLifecycleOwner
		) {
			if (!it.isNullOrEmpty()) {
				deliveryFee = it.toDouble()
				binding.deliveryPrice.text = resources.getString(R.string.php_price, String.format("%.2f", deliveryFee))
			}
		}

		// Each user-type emission asks for the app alerts again.
		userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner) { showAppAlerts() }

		productsVM.customerCartList.observe(
			viewLifecycleOwner) { onCustomerCartListReceived(it) }

		checkoutVM.isLoading.observe(viewLifecycleOwner) { onCartLoadingChanged(it) }

		checkoutVM.checkProductsAvailabilityResponse.observe(
			viewLifecycleOwner
		) { onProductsAvailabilityResponse(this, it) }

		appAlertVM.appAlertResponse.observe(viewLifecycleOwner) { onAppAlertResponse(it) }

		userPreferences.alertIds.asLiveData().observe(viewLifecycleOwner) { alertIds = it ?: "" }

		userPreferences.alertIdsPublishedOnce.asLiveData().observe(viewLifecycleOwner) { alertIdsPublishedOnce = it ?: "" }

		// A removed item reloads the bag and is logged.
		productsVM.deleteProductCart.observe(viewLifecycleOwner) {
			// On success the bag reloads with upsell and the pending row is logged; itemToDelete
			// is cleared whatever the status.
			if (it?.status == 200) {
				reloadApiCalls(true)
				itemToDelete?.let { item -> logDeleteCartItemLoggedUser(item, item.id.toString(), "", "", item.quantity.toString(), item.totalPrice) }
			}
			itemToDelete = null
		}

		// A 401 reported by the location view model ends the session through accountLoginExpired.
		locationVm.is401.observe(viewLifecycleOwner) { if (it) accountLoginExpired() }

    // Guests take their order setup from the locally saved preferences,
    // logged-in users from the saved store binding.
        val userTypeLoginLiveData = userPreferences.userTypeLogin.asLiveData()
        // This observer removes its own LiveData's observers at the end of its first run, so the
        // guest or signed-in branch is wired once per view; the observers it registers inside stay
        // active.
        userTypeLoginLiveData.observe(viewLifecycleOwner) { userTypes ->
            if (userTypes == "Guest") {
                // The guest branch clears the dashboard and reviewButton guards before wiring the
                // guest preferences.
                isGuestUser = true
                isDashboardOpened = false
                isReviewButtonClicked = false
                var guestOrderType = ""

                userPreferences.isScheduleLater.asLiveData().observe(viewLifecycleOwner){
                    isScheduledForLater = it

                }

                userPreferences.localStoreBranch.asLiveData().observeOnce(viewLifecycleOwner){
                    // guestStoreId takes the string form of the saved branch's store id.
                    localStore = gson.fromJson(it, typeLocalStoreToken)

                    guestStoreId = localStore?.storeId.toString()
                }

                userPreferences.userAddressConfirm.asLiveData().observe(viewLifecycleOwner) {
                    userAddress = it.toString()
                }

                userPreferences.userAssignedStore.asLiveData().observe(viewLifecycleOwner) {
                    binding.mcdoBranchName.text = resources.getString(
                        R.string.generic_mcdo_branch, it)
                }

                userPreferences.orderSchedule.asLiveData().observe(viewLifecycleOwner) {
                    guestOrderSchedule = it.toString()

                }

                userPreferences.orderTypeGuest.asLiveData().observe(viewLifecycleOwner) {
                    guestOrderType = it.toString()
                    fulfillmentType = guestOrderType

                    // Uses isScheduledForLater and guestOrderSchedule as last delivered by the
                    // observers above. A schedule within an hour becomes an order for now: the
                    // guest order type is saved again, schedule-later set to false and the
                    // schedule reset to the fixed "1000-01-01 00:00:00" value.
                    if (isScheduledForLater && DateFormatUtil.withinAnHour(guestOrderSchedule)){
                        orderType = "normal"
                        if (orderType != "advance"){
                            locationVm.saveOrderTypeGuest(guestOrderType)
                            locationVm.saveScheduleLater(false)
                            locationVm.saveOrderSchedule("1000-01-01 00:00:00")
                        }

                    }

                    // initGuestData runs on every order-type emission and reloads the guest cart
                    // each time.
                    initGuestData(guestOrderType,isScheduledForLater)
                }
            } else {

                // Signed-in branch: every store-bind emission parses the JSON again, and each
                // field below is copied only when the bind has a value, so an absent value keeps
                // the earlier one.
                userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner) { usb ->
                    userStoreBind = gson.fromJson(usb, typeStoreBind)

                    userStoreBind?.data?.userId?.let { userID = it }

                    userStoreBind?.data?.deliveryAddress?.addressId?.let { storeBindAddressId = it }

                    userStoreBind?.data?.deliveryAddress?.addressType?.let { addressType = it }

                    userStoreBind?.data?.deliveryAddress?.fullAddress?.let { loginUserAddress = it }

                    userStoreBind?.data?.deliveryAddress?.cityName?.let { cityName = it }

                    userStoreBind?.data?.storeBranch?.storeName?.let { storeNames ->
                        storeName = storeNames

                        binding.mcdoBranchName.text = resources.getString(
                            R.string.generic_mcdo_branch, storeNames)
                    }

                    userStoreBind?.data?.deliveryAddress?.longitude?.let { longitude = it }

                    userStoreBind?.data?.deliveryAddress?.latitude?.let { latitude = it }

                    userStoreBind?.data?.deliveryAddress?.cityId?.let { cityId = it }

                    userStoreBind?.data?.storeBranch?.coordinates?.let { coordinates = it }

                    userStoreBind?.data?.storeBranch?.storeCode?.let { storeCode = it }

                    userStoreBind?.data?.storeBranch?.storeId?.let { storeId = it }

                    userStoreBind?.data?.storeBranch?.city?.let { storeCityName = it }

                    userStoreBind?.data?.storeBranch?.street?.let { storeStreet = it }

                    userStoreBind?.data?.storeBranch?.rtaId?.let { storeRta = it }

                    userStoreBind?.data?.storeBranch?.relevance?.let { storeRelevance = it }

                    userStoreBind?.data?.storeBranch?.areaSubdDistrict?.let { storeAreaSubd = it }

                    userStoreBind?.data?.storeBranch?.intersectStreet?.let { storeIntersect = it }

                    // A null or blank fulfilment type becomes "", which loadFulfillmentData treats
                    // as pick-up.
                    userStoreBind?.data?.deliveryAddress?.fulfillmentType.let { orderTypes ->
                        val orderTypeType = if (orderTypes.isNullOrBlank()) "" else userStoreBind?.data?.deliveryAddress?.fulfillmentType!!
                        fulfillmentType = orderTypeType
                    }

                    val availDate = userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                    availDate?.let { availableDate = it }

                    // Only the value "advance" is treated specially; any other text, including the
                    // string form of a null, counts as ordering now.
                    orderType = userStoreBind?.data?.deliveryAddress?.orderType.toString()

                    var statusBind = if (fulfillmentType.equals("delivery", ignoreCase = true)) {
                        "Deliver"
                    } else "Pick-up"

                    // Example: "delivery" with order type "advance" shows "Deliver (" plus the
                    // formatted start date plus ")", and "pick up" ordered now shows "Pick-up
                    // (Now)".
                    if (orderType == "advance"){
                        statusBind =
                            statusBind + " (" +
                            (if (availDate != null){
                                DateFormatUtil.formatStoreBindToDisplayDate(availDate)
                            }else null) +  ")"

                        binding.mcdoOrderType.text = statusBind

                    } else {
                        statusBind = "$statusBind (Now)"
                        binding.mcdoOrderType.text = statusBind
                    }

                    fulfillmentType?.let { loadFulfillmentData(it) }
                }
                isGuestUser = false
            }
            userTypeLoginLiveData.removeObservers(viewLifecycleOwner)
        }

	}

    /**
     * Handles the customer's cart list: shows either the bag or the empty state,
     * logs the cart view, opens checkout when coming from the "my bag to checkout" extra,
     * and refreshes the subtotal and total.
     */
    private fun onCustomerCartListReceived(response: CustomerProductCartListResponse?) {
        // The LiveData is reset to null after reading so each answer is handled once; a non-200
        // status only hides the shimmer.
        if (response == null) return
        productsVM.setCustomerCartList(null)
        binding.shimmerLayout.visible(false)
        if (response.status == 200) {
            var showUpsell = response.showUpsell
            val data = response.data
            cartListItems.clear()
            cartListItems.addAll(data)
            if (data.isEmpty()) {
                // An empty cart saves coupon id and code "0", resets upsell, hides the list and
                // review bar, and forces showUpsell off.
                checkoutVM.saveCouponIdCodeData("0", "0") {}
                productsVM.setDefaultUpselling {}
                if (snackbar?.isShown == true) snackbar?.dismiss()
                binding.nestedScrollViewMyBag.visible(false)
                binding.emptyMyBagLayout.visible(true)
                binding.reviewLayout.visible(false)
                showUpsell = false
            } else {
                binding.nestedScrollViewMyBag.visible(true)
                binding.emptyMyBagLayout.visible(false)
                binding.reviewLayout.visible(true)
                binding.orderSummaryRV.visible(true)
            }
            binding.orderSummaryRV.apply {
                // The adapter is rebuilt over cartListItems, the same list the swipe and quantity
                // handlers read.
                adapter = OrderSummaryAdapter(requireContext(), this@CheckoutMyBagFragment, cartListItems)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            // This first event runs before the subtotal is recomputed below, so it carries the
            // previous currentSubtotal; the second call further down carries the new one.
            firebaseEventManager?.loggerViewCart(
                currentUserId,
                userStoreBind?.data?.storeBranch?.storeName.toString(),
                currentSubtotal,
                cartListItems
            )
            val isMyBagToCheckout = requireActivity().intent?.extras?.getBoolean("KEY_MY_BAG_TO_CHECKOUT_FRAGMENT", false) ?: false
            var fetchUpselling = false
            // With the my-bag-to-checkout extra and a non-empty cart, the extra is removed so the
            // jump happens once, upsell is skipped and checkout starts; launchCheckOutActivity
            // finishes the host activity when checkout returns.
            if (isMyBagToCheckout && cartListItems.isNotEmpty()) {
                requireActivity().intent?.removeExtra("KEY_MY_BAG_TO_CHECKOUT_FRAGMENT")
                hideSnackBar()
                productsVM.setDefaultUpselling {}
                val intent = Intent(requireContext(), CheckOutActivity::class.java)
                intent.putExtra("KEY_IS_FROM_DEEPLINK", true)
                intent.putExtra("a_time", time)
                intent.putExtra("a_date", day)
                launchCheckOutActivity.launch(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                fetchUpselling = showUpsell
            }
            try {
                // Example: rows priced "120.00" and "85.50" give a subtotal of 205.50.
                val prices = response.data.map { BigDecimal(it.totalPrice).toDouble() }
                updateSubTotalAndTotalAmountView(prices, fetchUpselling)
            } catch (e: Exception) {
                Firebase.crashlytics.log(Gson().toJson(response.data))
                Firebase.crashlytics.recordException(e)
            }
            firebaseEventManager?.loggerViewCart(
                currentUserId,
                userStoreBind?.data?.storeBranch?.storeName.toString(),
                currentSubtotal,
                cartListItems
            )
            // The availability check is posted only when staying on the bag; its answer is what
            // lets reviewButton navigate.
            if (cartListItems.isNotEmpty() && !isMyBagToCheckout) {
                mapAvailableCartItems(cartListItems, storeId)
            }
        }
    }

    private fun onCartLoadingChanged(isLoading: Boolean) {
        // bringToFront keeps the indicator drawn above the list.
        binding.progressIndicator.bringToFront()
        binding.progressIndicator.visible(isLoading)
    }

    /**
     * Sums [prices] into the subtotal, optionally requests an upsell (or shows the guest
     * upsell snackbar), then shows the subtotal and the total including any delivery fee.
     */
    private fun updateSubTotalAndTotalAmountView(prices: List<Double>, fetchUpselling: Boolean = false) {
        // Example: prices 120.0 and 85.5 with delivery and a fee of 49.0 show subtotal 205.50 and
        // total 254.50, and an upsell request would send 205 because toInt truncates. A guest
        // whose upsell flag is still true gets a local snackbar and the flag is saved as false;
        // anyone else sends an upsell request with the saved coupon id, or 0, answered in
        // onUpsellResponse.
        val subTotalPrice = prices.sum()
        currentSubtotal = subTotalPrice
        if (fetchUpselling) {
            if (isGuestUser && isUpsellCouponGuest) {
                if (!isSafe()) return
                productsVM.saveUpsellCouponGuestMyBag(false)
                if (snackbar?.isShown == true) snackbar?.dismiss()
                var text = SnackBarUtil.showUpsellingGuest(requireActivity(), binding.reviewLayout)
                snackbar = text
                if (snackbar?.isShown == false) snackbar?.show()
            } else {
                val couponId =
                    upsellCoupon?.couponId ?: 0
                val upsellRequest = UpsellRequest(storeId, currentSubtotal.toInt(), couponId)
                productsVM.getUpsell(upsellRequest)
            }
        }

        binding.subtotalPrice.setText(resources.getString(R.string.format_peso, "%.2f".format(subTotalPrice)))

        // Delivery fee is added only if fulfillment type is delivery
        val totalAmount: Double = subTotalPrice + if (isFulfilmentTypeSetAsDelivery) deliveryFee else 0.0
        binding.totalPrice.setText(resources.getString(R.string.format_peso, "%.2f".format(totalAmount)))
    }

    private fun upsellUpdateProduct(bundle: Bundle) {
        // Acts only on a non-empty bundle whose "data" is "upsell". Guests with the upsell flag
        // still set reload the guest cart with upsell fetching; everyone else reloads the server
        // cart with upsell on.
        if (bundle.isEmpty || bundle.getString("data") == null) return
        when (bundle.getString("data")) {
            "upsell" -> {
                if (isGuestUser && isUpsellCouponGuest) {
                    loadGuestData(true)
                    return
                }
                reloadApiCalls(true)
            }
        }
    }

    internal fun hideSnackBar() {
        // Also cancels productsVM's running jobs; called before checkout, edit screens and back
        // navigation.
        productsVM.cancelJobs()
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    override fun onAddQuantityItemClicked(
        item: ProductCartListData,
        orderSummaryBinding: ItemOrderSummaryBinding
    ) {
        // Add-on totals are set aside, the rest is divided by the stored quantity and scaled to
        // the label quantity plus one, then add-ons are added back. Example: totalPrice 250, one
        // add-on at 25 times 2 gives 50, label 2: (250 - 50) / 2 * 3 + 50 = 350, sent truncated to
        // Int with quantity 3.
        var quantity = ViewHelpers.textToInt(orderSummaryBinding.quantityLabel)
        var price = 0.0
        item.foodAddon.map {
            val qtyPrice = it.price.toDouble() * it.quantity
            price += qtyPrice
        }
        item.foodAlacarteAddOn.map {
            val qtyPrice = it.price.toDouble() * it.quantity
            price += qtyPrice
        }

        val totalPrice = (item.totalPrice.toDouble() - price)/item.quantity * ++quantity + price
        cartListItems.forEach {
            val posCode = if (it.foodVariance.isNotEmpty())
                it.foodVariance.first().posCode else if (it.foodAlacarte.isNotEmpty()) {
                it.foodAlacarte.first().posCode
            }else{
                ""
            }
        }

        productsVM.updateProductCart(UpdateQuantityProductCartBody(customerUserId, item.id, quantity, totalPrice.toInt()))
    }

    /**
     * Only the fulfilment type from the bottom sheet is applied here, and reviewButton becomes
     * clickable again.
     */
    override fun onConfirmClicked(fulfillmentType: String, orderType: String, orderDate: String) {
        loadFulfillmentData(fulfillmentType)
        binding.reviewButton.isClickable = true
    }

    override fun onDeleteProductItemClicked(item: ProductCartListData) {
        // With an empty or not yet loaded seniorPwdDiscountRegisteredDetailList, a plain dialog
        // deletes through deleteProductCartItem or rebinds on cancel. Otherwise the discount modal
        // runs: its positive button posts the delete without setting itemToDelete, so the reload
        // follows but nothing is logged, and its negative button reloads the cart, bringing the
        // swiped row back.
        val seniorPwdDiscountRegisteredDetailList = scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: emptyList()
        if (seniorPwdDiscountRegisteredDetailList.isEmpty()) {
            println("modal triggered logged in ")
            val dialogAndViews: Triple<AlertDialog, View, View> = deleteDialogModal()
            val dialog: AlertDialog = dialogAndViews.first
            val deleteAction: View = dialogAndViews.second
            val cancelAction: View = dialogAndViews.third
            deleteAction.setOnClickListener {
                dialog.dismiss()
                deleteProductCartItem(item)
            }
            cancelAction.setOnClickListener {
                dialog.dismiss()
                refreshProductSummary()
            }
            dialog.setOnCancelListener {
                it.dismiss()
            }
            dialog.show()
        } else {
            removeItemAndDiscount(
                { productsVM.deleteProductCart(DeleteProductCartBody(customerUserId, item.id)) },
                { reloadApiCalls(false) })
        }
    }

  override fun onViewCreated() {
    // Drawing behind the system bars needs the toolbar inset handling below, which pads the
    // toolbar root by the status-bar height.
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
    requireActivity().window.statusBarColor = ContextCompat.getColor(
      requireContext(),
      R.color.black_transparent
    )

    ViewCompat.setOnApplyWindowInsetsListener(toolbarBinding.toolbar.rootView) { view, insets ->
      val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
      view.setPadding(view.paddingLeft, statusBarInsets.top, view.paddingRight, view.paddingBottom)
      insets
    }

    // The back handler lives with the view. With isBackPress set it closes the host; otherwise it
    // hides the snackbar and opens the dashboard home with a slide-down exit.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (isBackPress) {
            requireActivity().finish()
          } else {
            hideSnackBar()
            val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)
              .apply {
                putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                putExtra("KEY_REDIRECT", "KEY_HOME_FRAGMENT")
              }
            startActivity(intent)
            requireActivity().overridePendingTransition(
              R.anim.stay,
              R.anim.slide_out_down
            )
          }
        }
      }
    )
    sessionManager = SessionManager(requireActivity())
    requireActivity().window.statusBarColor = ContextCompat.getColor(
      requireActivity(),
      R.color.black_transparent
    )
    toolbarBinding.toolbarAction.visible(true)
    toolbarBinding.toolbarTitle.visible(true)
    toolbarBinding.toolbarTitle.text = "My Bag"
    toolbarBinding.toolbarTitle.setTextColor(
      ContextCompat.getColor(
        requireContext(),
        R.color.black
      )
    )
    // The guest cart is read from and saved to the "guest_cart_data" preferences file.
    sharedPreferences = requireActivity().getSharedPreferences(
      "guest_cart_data",
      Context.MODE_PRIVATE
    )
    subscribeObservers()
    setOnClickListeners()
    setOnCheckedChangeListener()
    setUpItemTouchHelper()
    clearCashLessDetails()
  }

  /**
   * isLoading is forwarded as showUpsell. A fetch needs a connection and a known user id, so
   * nothing happens while customerUserId is -1; offline shows a message modal.
   */
  fun reloadApiCalls(isLoading: Boolean) {
    val connectivity = hasConnection()
    if (connectivity) {
      if (customerUserId != -1) {
        productsVM.getCustomerCartList(
          UserIdStoreIdBody(
            customerUserId,
            storeId
          ),
          showUpsell = isLoading
        )
      }
    } else {
      modal.showMessage(
          "No Internet Connection",
          "Please try again when your connection is available"
      ) { true }
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_checkout_bag

  /**
   * totalAddonQuantity sums every row's quantity and is stored on the item as cartItemCount before
   * the item is saved for the editor. The final else runs when offline or when that sum is 0.
   * Non-bundle rows open the meal editor with storeId and bundles the bundle editor; the result
   * listener is set before navigate, and an IllegalArgumentException from navigation is logged to
   * Crashlytics with the item JSON.
   */
  override fun onEditProductItemClicked(item: ProductCartListData) {
    hideSnackBar()

    var totalAddonQuantity = 0
    cartListItems.forEach { cartItem ->
      totalAddonQuantity += cartItem.quantity
    }

    val connectivity = hasConnection()
    if (connectivity && totalAddonQuantity != 0) {
      if (item.isBundle == 0) {
        try {
          item.cartItemCount = totalAddonQuantity
          productsVM.saveItemToEdit(item)
          val action =
            CheckoutMyBagFragmentDirections.checkoutMyBagFragmentToEditMealDetailFragmentNested(
              storeId
            )
          setFragmentResultListener(
            REQUEST_KEY,
            ::handleEditUpsellResult
          )
          findNavController().navigate(action)
        } catch (e: IllegalArgumentException) {
          e.printStackTrace()
          Firebase.crashlytics
            .log("itemid: ${item.id} ${Gson().toJson(item)}")
          Firebase.crashlytics.recordException(
            RuntimeException(
              "null value product itemid ${item.id}"
            )
          )
        }
      } else {
        try {
          item.cartItemCount = totalAddonQuantity
          productsVM.saveItemToEdit(item)
          val action =
            CheckoutMyBagFragmentDirections.checkoutMyBagFragmentToEditMealBundleDetailFragmentNested()
          setFragmentResultListener(
            REQUEST_KEY,
            ::handleEditUpsellResultSecond
          )
          findNavController().navigate(action)
        } catch (e: IllegalArgumentException) {
          e.printStackTrace()
          Firebase.crashlytics
            .log("itemid: ${item.id} ${Gson().toJson(item)}")
          Firebase.crashlytics.recordException(
            RuntimeException(
              "null value product itemid ${item.id}"
            )
          )
        }
      }
    } else {
      displayNoInternetConnection()
    }
  }

  override fun onGuestDeleteProductItemClicked(item: GuestCartListData) {
    println("modal triggered guest ")
    // The list is read fresh from preferences when the dialog opens. Confirm removes the first row
    // with the same id; an id not found changes nothing and just closes the dialog.
    val guestCartList = getGuestCartDataFromSharedPreference()
    val (builder, btnYes, btnNo) = deleteDialogModal()
    btnYes.setOnClickListener {
      val cartItemIdPosition = guestCartList.indexOfFirst {
        it.id == item.id
      }

      // Check if the index is in the valid range
      if (cartItemIdPosition in guestCartList.indices) {
        guestCartList.removeAt(cartItemIdPosition)
        guestCartData.clear()
        guestCartData.addAll(guestCartList)
        val totalPriceList = ArrayList<Double>()
        // Emptying the cart removes the "guest" key; otherwise the shortened list is saved. Totals
        // are then recomputed with upsell on, which gives 0.00 for an empty list.
        if (guestCartData.isEmpty()) {
          sharedPreferences.edit().remove("guest")
            .apply()
          (binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter).updateList(
            guestCartData
          )
        } else {
          guestCartData.forEach { cartData ->
            totalPriceList.add(cartData.totalPrice.toDouble())
          }
          saveUpdatedGuestCartData(guestCartList)
          (binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter).updateList(
            guestCartData
          )
        }

        updateSubTotalAndTotalAmountView(totalPriceList, true)
      }
      builder.dismiss()
    }
    btnNo.setOnClickListener {
      builder.dismiss()
    }
    builder.setOnCancelListener {
    }
    builder.show()
  }

  override fun onMinusQuantityItemClicked(
    item: ProductCartListData,
    orderSummaryBinding: ItemOrderSummaryBinding
  ) {
    // Example: totalPrice 350, add-ons 50, label 3: (350 - 50) / 3 * 2 + 50 = 250, sent truncated
    // to Int with quantity 2.
    var currentQuantity = orderSummaryBinding.quantityLabel.text.toString().toInt()
    var addOnPrices = 0.0
    item.foodAddon.forEach { addOnItem ->
      addOnPrices += addOnItem.price.toDouble() * addOnItem.quantity
    }
    item.foodAlacarteAddOn.forEach { alacarteItem ->
      addOnPrices += alacarteItem.price.toDouble() * alacarteItem.quantity
    }

    val totalPrice = item.totalPrice.toDouble()
    currentQuantity--
    val newTotalPrice =
      ((totalPrice - addOnPrices) / item.quantity * currentQuantity + addOnPrices).toInt()

    cartListItems.forEach { cartItem ->
      if (cartItem.foodVariance.isNotEmpty()) {
        cartItem.foodVariance.first().posCode
      } else if (cartItem.foodAlacarte.isNotEmpty()) {
        cartItem.foodAlacarte.first().posCode
      }
    }

    // totalCartQuantity is the whole bag's quantity after this decrement. Example: two registered
    // discount entries and rows of quantity 1 and 1 drop the total to 1, below 2, so the discount
    // modal asks before the update is sent.
    var totalCartQuantity = 0
    cartListItems.forEach { cartItem ->
      totalCartQuantity += cartItem.quantity
    }
    totalCartQuantity--

    val discountDetails =
      scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: emptyList()
    // With registered discounts, reaching 0 goes through the delete flow; without any, the update
    // is sent as computed, quantity 0 included.
    if (discountDetails.isNotEmpty() && currentQuantity <= 0) {
      onDeleteProductItemClicked(item)
    } else if (discountDetails.isNotEmpty() && totalCartQuantity < discountDetails.size) {
      // Fewer items than registered discounts: the discount has to be removed along with the item
      removeItemAndDiscount(
        {
          productsVM.updateProductCart(
            UpdateQuantityProductCartBody(customerUserId, item.id, currentQuantity, newTotalPrice)
          )
        },
        {}
      )
    } else {
      productsVM.updateProductCart(
        UpdateQuantityProductCartBody(customerUserId, item.id, currentQuantity, newTotalPrice)
      )
    }
  }

  override fun onAddQuantityItemClicked(
    item: GuestCartListData,
    orderSummaryBinding: ItemGuestOrderSummaryBinding
  ) {
    // Alacarte rows count only alacarte add-ons by qty, other rows only regular add-ons by
    // quantity. The divisor is the label quantity and the new quantity is the stored one plus one.
    // Example: totalPrice 300, add-ons 60, label 2, stored 2: (240 / 2 * 3) + 60 = 420, saved as
    // "420.0".
    var alacartePrices = 0.0
    var addOnPrices = 0.0
    val guestCartData = getGuestCartDataFromSharedPreference()

    guestCartData.find { it.id == item.id }?.let { cartItemData ->

      if (cartItemData.isAlacarte == 1) {
        cartItemData.foodAlacarteAddon.forEach { alacarteItem ->
          alacartePrices += alacarteItem.price.toDouble() * alacarteItem.qty
        }
      } else {
        cartItemData.foodAddon.forEach { addOnItem ->
          addOnPrices += addOnItem.price.toDouble() * addOnItem.quantity
        }
      }

      val totalPrice =
        cartItemData.totalPrice.toDouble()
      val currentQuantity =
        orderSummaryBinding.quantityLabel.text.toString().toInt()
      val newQuantity = cartItemData.quantity + 1
      cartItemData.quantity = newQuantity
      cartItemData.totalPrice =
        (((totalPrice - (alacartePrices + addOnPrices)) / currentQuantity * newQuantity) + (alacartePrices + addOnPrices)).toString()

      cartListItems.forEach { cartItem ->
        if (cartItem.foodVariance.isNotEmpty()) {
          cartItem.foodVariance.first().posCode
        } else if (cartItem.foodAlacarte.isNotEmpty()) {
          cartItem.foodAlacarte.first().posCode
        }
      }

      // The fresh list is mirrored into the field; the adapter, preferences and totals are
      // refreshed even when no id matched, using the unchanged data.
      this.guestCartData.clear()
      this.guestCartData.addAll(guestCartData)
    }

    val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
    adapter.updateList(this.guestCartData)
    saveUpdatedGuestCartData(guestCartData)
    val totalPriceList = ArrayList<Double>()
    this.guestCartData.forEach { guestCartItem ->
      totalPriceList.add(BigDecimal(guestCartItem.totalPrice).toDouble())
    }
    updateSubTotalAndTotalAmountView(
      totalPriceList,
      true
    )
  }

  /**
   * Guest edits pass the whole item as a navigation argument; an IllegalArgumentException from
   * navigation is caught and ignored.
   */
  override fun onEditProductItemClicked(item: GuestCartListData) {
    hideSnackBar()
    val connectivity = hasConnection()
    if (connectivity) {
      if (item.isBundle == 0) {
        val action =
          CheckoutMyBagFragmentDirections.guestCheckoutMyBagFragmentToGuestEditMealDetailFragmentNested(
            item
          )
        try {
          setFragmentResultListener(
            REQUEST_KEY,
            ::handleEditUpsellResultThird
          )
          findNavController().navigate(action)
        } catch (e: IllegalArgumentException) {
        }
      } else {
        val action =
          CheckoutMyBagFragmentDirections.guestCheckoutMyBagFragmentToGuestEditMealBundleDetailFragmentNested(
            item
          )
        try {
          setFragmentResultListener(
            REQUEST_KEY,
            ::handleEditUpsellResultFourth
          )
          findNavController().navigate(action)
        } catch (e: IllegalArgumentException) {
        }
      }
    } else {
      displayNoInternetConnection()
    }
  }

  override fun onMinusQuantityItemClicked(
    item: GuestCartListData,
    orderSummaryBinding: ItemGuestOrderSummaryBinding
  ) {
    // Same price scaling as the add handler with one less. Example: totalPrice 420, add-ons 60,
    // label 3: (360 / 3 * 2) + 60 = 300. At quantity 1 the new quantity is 0, the total becomes
    // the add-on sum and the row stays in the list.
    var alacartePrices = 0.0
    var addOnPrices = 0.0
    val guestCartData = getGuestCartDataFromSharedPreference()
    guestCartData.find { it.id == item.id }?.let { cartItemData ->
      if (cartItemData.isAlacarte == 1) {
        cartItemData.foodAlacarteAddon.forEach { item ->
          alacartePrices += item.price.toDouble() * item.qty
        }
      } else {
        cartItemData.foodAddon.forEach { item ->
          addOnPrices += item.price.toDouble() * item.quantity
        }
      }

      cartListItems.forEach { cartItem ->
        if (cartItem.foodVariance.isNotEmpty()) {
          cartItem.foodVariance.first().posCode
        } else if (cartItem.foodAlacarte.isNotEmpty()) {
          cartItem.foodAlacarte.first().posCode
        }
      }

      val totalPrice =
        cartItemData.totalPrice.toDouble()
      val currentQuantity =
        orderSummaryBinding.quantityLabel.text.toString().toInt()
      val newQuantity = cartItemData.quantity - 1
      cartItemData.quantity = newQuantity
      cartItemData.totalPrice =
        (((totalPrice - (alacartePrices + addOnPrices)) / currentQuantity * newQuantity) + (alacartePrices + addOnPrices)).toString()
      this.guestCartData.clear()
      this.guestCartData.addAll(guestCartData)
    }
    val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
    adapter.updateList(this.guestCartData)
    saveUpdatedGuestCartData(guestCartData)
    val totalPriceList = ArrayList<Double>()
    this.guestCartData.forEach { guestCartItem ->
      totalPriceList.add(BigDecimal(guestCartItem.totalPrice).toDouble())
    }
    updateSubTotalAndTotalAmountView(
      totalPriceList,
      true
    )
  }
}
