package ph.valvato.mcdelivery.view.dashboard.home

import android.content.Intent
import android.os.Looper
import android.util.Log
import androidx.core.view.isVisible
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.autoscroll.AutoPagerScroller
import com.google.android.material.snackbar.Snackbar
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.body.OrderIdBody
import ph.valvato.mcdelivery.models.carousel.Carousel
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.utils.SnackBar
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeMenusAdapter.Handler, FavoritesAdapter.Handler,
    HomeSwimLaneProductItemAdapter.Handler, HomeCarouselAdapter.Handler {

    interface Handler {
        fun showConfirmLocation()

        fun showGuestChangeAddressDialog(address: String)
    }

    private var orderId: String = ""
    private val onGoingOrders: ArrayList<OngoingOrder> = arrayListOf()
    private var orderHistoryId: Int = 0
    private var gid: String? = null
    private var isGuestUser: Boolean = false
    private lateinit var mHandler: android.os.Handler
    private lateinit var mRunnable: Runnable
    private var snackBarSync: Snackbar? = null

    private var upsell: SnackBar? = null
    private var upsellCoupon: UpsellResponse? = null
    private val carouselItems: ArrayList<Carousel> = arrayListOf()
    private var storeId = 0

    private fun subscribeObservables() {
        productsVM.upsell.observe(viewLifecycleOwner) { res ->
            if (res != null && isSafe()) {
                // Clearing the value consumes it, so a new observer, such as one attached when the
                // view is recreated, does not get the same upsell response again.
                productsVM.setUpsell(null)
                if (res.status == 200) {
                    var doLoad = false
                    // The snackbar is rebuilt only when there is no earlier coupon, or when the
                    // coupon id, code or minimumMet differs from it. An identical response leaves
                    // the current snackbar in place.
                    upsellCoupon?.let { lastUpsellCoupon ->
                        if (lastUpsellCoupon.couponId != res.couponId
                            || lastUpsellCoupon.couponCode != res.couponCode
                            || lastUpsellCoupon.minimumMet != res.minimumMet
                        ) {
                            doLoad = true
                        }
                    }
                    if (upsellCoupon == null || doLoad) onUpsellLoaded(res)
                }
            }
        }

        productsVM.customerCartList.observe(viewLifecycleOwner) {
            if (it != null) {
                productsVM.setCustomerCartList(null)
                if (it.status == 200) {
                    var totalPrice = 0.0
                    // An empty cart returns before any upsell request is made.
                    if (it.data.isEmpty()) return@observe

                    for (item in it.data) {
                        totalPrice += item.totalPrice.toDouble()
                    }

                    if (it.showUpsell) {
                        // A couponId of 0 is sent when no earlier coupon is held.
                        val couponId = upsellCoupon?.couponId ?: 0
                        productsVM.getUpsell(
                            UpsellRequest(
                                storeId.toString(),
                                totalPrice.toInt(),
                                couponId
                            )
                        )
                    }
                }
            }
        }

        viewModel.orderStatusHistoryLogged.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setOrderStatusHistoryLogged(null)
                try {
                    if (it.status == 200) {
                        onGoingOrders.clear()
                        onGoingOrders.addAll(it.data.ongoingOrder)

                        if (onGoingOrders.isNotEmpty()) {
                            // When the order has no status, its transactionStatus drives the card.
                            if (onGoingOrders.first().status == null) {
                                updateOrderStatusCard(onGoingOrders.first().transactionStatus)
                            } else {
                                updateOrderStatusCard(onGoingOrders.first().status)
                            }

                            // mainOrderId takes precedence, and orderId is used only when it is
                            // null.
                            orderId = onGoingOrders.first().mainOrderId ?: onGoingOrders.first().orderId

                            orderHistoryId = onGoingOrders.first().id
                            gid = onGoingOrders.first().gid

                            // The track-order visibility is left alone while the sync snackbar is
                            // on screen.
                            if (snackBarSync == null || (snackBarSync?.isShown == false)) {
                                onTrackOrderVisibilityChange(!isGuestUser)
                            }

                            // A blank id or "0" gets no scheduled refresh.
                            if (orderId.isNotBlank() && orderId != "0") {
                                // Refreshes the delivery status once, two minutes from now
                                mRunnable = Runnable {
                                    checkoutVM.getCustomerDeliveryStatus(OrderIdBody(orderId))
                                }
                                // The handler is created once and reused by later responses.
                                if (!::mHandler.isInitialized) {
                                    mHandler = android.os.Handler(Looper.getMainLooper())
                                }
                                mHandler.postDelayed(mRunnable, 120000)
                            }
                        } else {
                            // With no ongoing orders, the track-order visibility is set using its
                            // default argument.
                            onTrackOrderVisibilityChange()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("orderStatusHistory", "getCustomerDeliveryStatus")
                }
            }
        }

        viewModel.carouselResponse.observe(viewLifecycleOwner) {
            binding.apply {
                shimmerCarouselLayout.visible(false)

                carouselItems.clear()
                carouselItems.addAll(it.carousel)

                carouselSlider.adapter = HomeCarouselAdapter(
                    requireContext(),
                    this@HomeFragment,
                    carouselItems
                )

                // With clipping off, neighbouring carousel pages can draw outside the padded area.
                carouselSlider.clipToPadding = false
                carouselSlider.clipChildren = false
                // Every carousel item is kept attached, not only the visible page.
                carouselSlider.offscreenPageLimit = carouselItems.size

                val transformer = CompositePageTransformer()
                transformer.addTransformer(MarginPageTransformer(40))

                dotsIndicator.setViewPager(carouselSlider)

                // Each carousel response creates a new scroller and stores it on the view model.
                viewModel.autoScroller = AutoPagerScroller(carouselSlider, lifecycle, 5000)
                val autoScroller = viewModel.autoScroller
                autoScroller.isAutoScrolling = true
                // Pending scrolls are cancelled first, so the next advance is the only one queued
                // and waits a full interval.
                autoScroller.cancelPending()
                autoScroller.handler.postDelayed(autoScroller.scrollRunnable, autoScroller.interval)
            }
        }
    }

    private fun onUpsellLoaded(response: UpsellResponse) {
        // The coupon is saved before any UI work, so it is kept even when the snackbar is not
        // shown.
        productsVM.saveUpsellCoupon(response)
        // Any visible upsell snackbar is dismissed so that only one is on screen at a time.
        if (upsell?.snackbar != null && upsell?.snackbar?.isShown == true) upsell?.snackbar?.dismiss()

        // A minimumMet of 1 builds the unlocked snackbar, whose action opens the coupons screen.
        // Any other value builds the locked one.
        val snackbar: Snackbar = if (response.minimumMet == 1) {
            SnackBarUtil.showUpsellingUnlocked(
                requireActivity(), if (binding.trackOrderCard.isVisible) binding.trackOrderCard else binding.contentBottomMargin,
                response,
                if (binding.trackOrderCard.isVisible) 20f else 0f,
                { upsell?.isClosed = true }, {
                    requireActivity().apply {
                        startActivity(
                            Intent(this, DashboardHomeActivity::class.java).apply {
                                putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                                putExtra(
                                    "KEY_REDIRECT",
                                    "KEY_COUPONS_FRAGMENT"
                                )
                                putExtra("EXTRA_UPSELL_COUPON", true)
                            }
                        )
                        overridePendingTransition(
                            R.anim.open_next,
                            R.anim.close_main
                        )
                    }
                })
        } else {
            SnackBarUtil.showUpsellingLocked(
                requireActivity(), if (binding.trackOrderCard.isVisible) binding.trackOrderCard else binding.contentBottomMargin,
                response,
                { upsell?.isClosed = true }, if (binding.trackOrderCard.isVisible) 20f else 0f
            )
        }

        upsell = SnackBar(
            snackbar = snackbar,
            upsellResponse = response
        )

        // The snackbar is always built, but it is shown only while the home screen is the current
        // fragment.
        if ((requireActivity() as DashboardHomeActivity).currentFragment == "HomeFragment") {
            upsell?.let { if (it.snackbar?.isShown == false) upsell?.snackbar?.show() }
        }
    }

}
