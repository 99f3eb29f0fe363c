package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.ProductUnavailableActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet

class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(),
	OrderSummaryAdapter.Handler,
	GuestOrderSummaryAdapter.Handler,
	MyBagFulfillmentTypeBottomSheet.Handler {

	private var snackbar: Snackbar? = null
	private var isLoaded = false
	private val cartListItems = arrayListOf<ProductCartListData>()
	private var isReviewButtonClicked = false
	private var isGuestUser = false
	private var isScheduledForLater = false
	private var guestOrderSchedule: String? = null
	private var alertIds: String? = null
	private var alertIdsPublishedOnce: String? = null
	private var alertFiltered: List<AppAlert>? = null
	private var alertFilteredSize = 0
	private var alertIndex = 0
	private var isModalShowed = false
	private var orderType: String? = null
	private var day: String? = null
	private var time: String? = null

	private lateinit var launchProductUnavailabilityActivity: ActivityResultLauncher<Intent>

	// Shows the next queued app alert; closing it moves on to the following one.
	private fun showDialogOneAtATime(alert: AppAlert) {
		// The index is advanced before the dialog shows, so it always points at the next alert to
		// show. With three filtered alerts, showing the first sets it to 1, and dismissing that
		// dialog shows alertFiltered[1].
		alertIndex++
		val modalDialog = MaterialModalUtil.appAlertDialogModal(alert.title, alert.description, requireActivity())
		val responseModalDialog = modalDialog.first
		val responseImage = modalDialog.second
		val dialogMethods = modalDialog.third
		val responseModalCancel = dialogMethods.first
		val responseModalSubmitted = dialogMethods.second

		if(alert.hasBackgroundColor == 1){
			if(!alert.backGroundColor.isNullOrBlank()){
				alert.backGroundColor?.let {
					// Color.parseColor throws IllegalArgumentException on a string it can't parse.
					// The blank check above doesn't catch that.
					responseModalSubmitted.setBackgroundColor(Color.parseColor(it))
				}
			}
		} else {
			// Without a background colour, the alert image is shown instead, but only when a path
			// is present.
			if (alert.appAlertImage?.path != null) {
				GlideUtil.renderRoundedImageWithGlide(requireActivity(), alert.appAlertImage?.path!!, responseImage, R.drawable.image_error_place_holder, 5)
			}
		}

		responseModalSubmitted.setOnClickListener(CheckoutMyBagAlertClickHandler(this, alert, responseModalDialog))
		responseModalCancel.setOnClickListener(CheckoutMyBagAlertClickHandler(responseModalDialog, this, alert))
		viewModel.getCouponResponse.observe(
			viewLifecycleOwner,
			CheckoutMyBagResponseHandler(this, 0)
		)

		responseModalDialog.show()
	}

	private fun subscribeObservers() {
		observeOnce(
			userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData(),
			this,
			CheckoutMyBagObserver(this, 0)
		)

		locationVm.stores.observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 10))

		// deliveryFee is observed here and again with handler 17, so every value reaches both
		// handlers.
		productsVM.deliveryFee.observe(
			requireActivity(),
			CheckoutMyBagResponseHandler(this, 13)
		)
		// The fetch is started only after its observers are registered.
		productsVM.getDeliveryFeeData()

		productsVM.isLoading.observe(requireActivity(), CheckoutMyBagResponseHandler(this, 14))

		productsVM.updateProductCart.observe(
			requireActivity(),
			CheckoutMyBagResponseHandler(this, 15)
		)

		productsVM.upsellResponse.observe(
			requireActivity(),
			CheckoutMyBagResponseHandler(this, 16)
		)

		productsVM.deliveryFee.observe(
			requireActivity(),
			CheckoutMyBagResponseHandler(this, 17)
		)

		userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 18))

		userPreferences.upsellCouponGuestMyBag.asLiveData().observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 19))

		userPreferences.upsellCoupon.asLiveData().observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 20))

		userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 1))

		observeOnce(
			userPreferences.userIdData.asLiveData(),
			viewLifecycleOwner,
			CheckoutMyBagObserver(this, 1)
		)

		userPreferences.deliveryFeeData.asLiveData().observe(
			viewLifecycleOwner,
			CheckoutMyBagResponseHandler(this, 2)
		)

		// userTypeLogin is also observed with handler 18 above; each value is handled twice.
		userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 3))

		productsVM.customerCartList.observe(
			requireActivity(), CheckoutMyBagResponseHandler(this , 4)
		)

		checkoutVM.isLoading.observe(requireActivity(), CheckoutMyBagResponseHandler(this, 5))

		checkoutVM.checkProductsAvailabilityResponse.observe(
			requireActivity(),
			CheckoutMyBagResponseHandler(this, 6)
		)

		appAlertVM.appAlertResponse.observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 7))

		userPreferences.alertIds.asLiveData().observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 8))

		userPreferences.alertIdsPublishedOnce.asLiveData().observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 9))

		productsVM.deleteProductCart.observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 11))

		locationVm.is401.observe(viewLifecycleOwner, CheckoutMyBagResponseHandler(this, 12))

	}

	companion object {

		// Handles the availability check run before leaving the bag for checkout.
		fun onProductsAvailabilityResponse(
			fragment: CheckoutMyBagFragment,
			checkoutProductsAvailabilityResponse: CheckoutProductsAvailabilityResponse?,
		) = checkoutProductsAvailabilityResponse?.let { response ->
			fragment.checkoutVM.setCheckProductsAvailabilityResponse(null)
			// Only status 200 is acted on. Any other status is dropped after the stored response
			// is cleared above.
			when (response.status) {
				200 -> {
					when {
						response.unavailableItems != null -> {
							// isLoaded is set here and never cleared in this class. Later
							// unavailable-item responses therefore don't launch the unavailable
							// screen again.
							if (!fragment.isLoaded) {
								fragment.isLoaded = true
								if (fragment.snackbar?.isShown == true)  fragment.snackbar?.dismiss()
								val intent =
									Intent(fragment.requireContext(), ProductUnavailableActivity::class.java)
								intent.putExtra("KEY_IS_FROM_DEEPLINK", true)
								intent.putExtra("a_time", fragment.time)
								intent.putExtra("a_date", fragment.day)
								fragment.launchProductUnavailabilityActivity.launch(intent)
								// Sets the transition for the activity just launched, so it must
								// follow launch().
								fragment.requireActivity().overridePendingTransition(
									R.anim.anim_no_animation,
									R.anim.slide_down_out
								)
							}
						}
						else -> {
							// Navigation happens only after the review button was pressed.
							// Availability results arriving for other reasons change nothing.
							if (fragment.isReviewButtonClicked) {
								if(!fragment.isGuestUser) {
									val orderTypeBind = fragment.userStoreBind?.data?.deliveryAddress?.orderType
									if (orderTypeBind == "advance") {
										// Advance orders require orderStartDatetime to be
										// non-null; the !! below throws otherwise.
										val displayDate = DateFormatUtil.formatStoreBindToDisplayDate(
											fragment.userStoreBind?.data?.deliveryAddress?.orderStartDatetime!!
										)
										val orderLaterDialog = MaterialModalUtil.createOrderForLaterModal(
											"Ordering for later?",
											displayDate,
											fragment.requireActivity(),
										)
										val mainDialog = orderLaterDialog.first
										val confirmButton = orderLaterDialog.second
										val closeButton = orderLaterDialog.third

										confirmButton.setOnClickListener(CheckoutMyBagDialogClickHandler(mainDialog, fragment, 1))
										closeButton.setOnClickListener(CheckoutMyBagDialogClickHandler(mainDialog, fragment, 2))
										// Keeps the order-for-later dialog from stacking when
										// several responses arrive. Cancelling resets the flag so
										// it can show again; confirming leaves it set.
										if (!(fragment.isModalShowed)) {
											mainDialog.show()
											fragment.isModalShowed = true
										}
									}
									else {
										fragment.openCheckoutActivity()
									}
								} else {
									// Guests use guestOrderSchedule instead of the store bind. A
									// guest who isn't ordering for later goes to the dashboard
									// rather than checkout.
									if(fragment.isScheduledForLater) {
										val displayDate = DateFormatUtil.formatStoreBindToDisplayDate(fragment.guestOrderSchedule)
										val orderForLater = MaterialModalUtil.createOrderForLaterModal("Ordering for later?", displayDate, fragment.requireActivity())
										val mainDialog = orderForLater.first
										val confirmButton = orderForLater.second
										val closeButton = orderForLater.third

										confirmButton.setOnClickListener(
											CheckoutMyBagDialogClickHandler(mainDialog, fragment, 3)
										)
										closeButton.setOnClickListener(
											CheckoutMyBagDialogClickHandler(mainDialog, fragment, 4)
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
			// A null response is ignored.
			return@run
		}

		fun onOrderLaterConfirmClick(
			orderLaterDialog: AlertDialog,
			fragment: CheckoutMyBagFragment,
			view: View
		) {
			orderLaterDialog.dismiss()
			fragment.openCheckoutActivity()
		}

		fun onOrderLaterCancelClick(
			orderLaterDialog: AlertDialog,
			fragment: CheckoutMyBagFragment,
			view: View
		) {
			orderLaterDialog.dismiss()
			fragment.isModalShowed = false
		}

		fun onAlertContentClick(
			fragment: CheckoutMyBagFragment,
			alert: AppAlert,
			responseModalDialog: AlertDialog,
			view: View
		) {
			fragment.appAlertRedirectVm.showAlertFromData(false)
			fragment.appAlertRedirectVm.redirectPageLink = alert.linkToPage
			fragment.appAlertRedirectVm.shouldRedirect = true
			responseModalDialog.dismiss()
			// Appends the id to the comma-separated string of seen alerts, whether or not the
			// queue continues.
			fragment.appAlertVM.saveAlertIds(fragment.alertIds + "," + alert.id)
			// Published-once alerts are also recorded in a second list.
			if (alert.isPublishedOnce == 1) {
				fragment.appAlertVM.saveAlertIdsPublishedOnce(fragment.alertIdsPublishedOnce + "," + alert.id)
			}
		}

		fun onAlertDismissClick(
			responseModalDialog: AlertDialog,
			fragment: CheckoutMyBagFragment,
			alert: AppAlert,
			view: View
		) {
			responseModalDialog.dismiss()
			// Only dismissing moves the queue on. Tapping the alert content redirects without
			// showing the rest. When the index reaches alertFilteredSize, nothing more is shown.
			if (fragment.alertIndex < fragment.alertFilteredSize) {
				// alertFiltered must be non-null whenever alertFilteredSize is above zero, or this
				// throws.
				fragment.showDialogOneAtATime(fragment.alertFiltered!![fragment.alertIndex])
			}
			fragment.appAlertVM.saveAlertIds(fragment.alertIds + "," + alert.id)
			if (alert.isPublishedOnce == 1) {
				fragment.appAlertVM.saveAlertIdsPublishedOnce(fragment.alertIdsPublishedOnce + "," + alert.id)
			}
		}

		fun onCouponResponseReceived(
			fragment: CheckoutMyBagFragment,
			customerGetCouponResponse: CustomerGetCouponResponse?
		) = customerGetCouponResponse?.let { response ->
			fragment.viewModel.customerGetCoupon = null
			val couponDefaultData = response.defaultData

			// No event is logged when firebaseEventManager is null.
			fragment.firebaseEventManager?.loggerViewPromotion(
				fragment.currentUserId, couponDefaultData, fragment.cartListItems, fragment.userStoreBind?.data?.storeBranch?.storeName.toString()
			)
		} ?: run {
			return@run
		}
	}
}
