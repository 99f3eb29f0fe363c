package ph.valvato.mcdelivery.view.dashboard.home

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.SnackBar
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeMenusAdapter.Handler, FavoritesAdapter.Handler,
    HomeSwimLaneProductItemAdapter.Handler, HomeCarouselAdapter.Handler{

    interface Handler {
        fun showConfirmLocation()
        fun showGuestChangeAddressDialog(openPage: String?)
    }

    private val onGoingOrders = arrayListOf<OngoingOrder>()
    private var orderId: String ?= null

    private var isGuestUser: Boolean = false

    private lateinit var handler: HomeFragment.Handler
    private var upsell : SnackBar ?= null
    private var snackBarSync : Snackbar ?= null
    private var alertIds: String? = null
    private var alertIdsPublishedOnce: String? = null
    private var alertModalDialog: AlertDialog? = null
    private var alertFiltered = listOf<AppAlert>()
    private var alertIndex = 0
    private var alertFilteredSize = 0


    private fun showDialogOneAtATime(alert: AppAlert) {
        // Hide the previous alert dialog first so only one alert is visible at a time.
        this.alertModalDialog?.hide()
        val result = MaterialModalUtil.appAlertDialogModal(alert.title, alert.description, requireActivity())
        val responseModalDialog = result.first
        val ivBannerAlert = result.second
        val root = result.third
        val binding = root.first
        val dialogBg = root.second
        this.alertModalDialog = responseModalDialog

        Log.i("APP_ALERT_SHOW", alert.toString())

        // A flag of 1 uses the background color and skips the banner image; a blank color keeps
        // the default background.
        if (alert.hasBackgroundColor == 1) {
            if (!alert.backGroundColor.isNullOrBlank()) {
                dialogBg.setBackgroundColor(Color.parseColor(alert.backGroundColor))
            }
        }
        else {
            if (alert.appAlertImage?.path != null) GlideUtil.renderRoundedImageWithGlide(
                requireActivity(), alert.appAlertImage.path, ivBannerAlert, R.drawable.ic_two_cups, 5
            )
        }

        // Tapping the background redirects to the alert's page; tapping the binding view dismisses
        // and moves on to the next alert.
        dialogBg.setOnClickListener {
            onAlertRedirectClick(this, alert, responseModalDialog, it)
        }

        binding.setOnClickListener {
            onAlertDismissClick(responseModalDialog, this, alert, it)
        }

        responseModalDialog.show()
    }

    private fun showSnackBarSync() {
        try {
            if (!requireActivity().isDestroyed) {
                // Drop any sync snack bar still on screen before building a new one.
                if (snackBarSync?.isShown == true) snackBarSync?.dismiss()

                // Anchor above the track order card while it is visible, otherwise at the bottom
                // margin.
                val anchorTo = if (binding.trackOrderCard.isVisible) {
                    binding.trackOrderCard
                } else {
                    binding.contentBottomMargin
                }
                snackBarSync = SnackBarUtil.showSuccessfullySynced(
                    binding.root, requireContext(), anchorTo
                ) {
                    onSnackBarSyncAction(this)
                }

                if (snackBarSync?.isShown != true) snackBarSync?.show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showUpsellGuestSnackBar() {
        productsVM.saveUpsellCouponGuestHome(false)
        if (upsell?.snackbar?.isShown == true) upsell?.snackbar?.dismiss()

        // The corner radius is 20 when sitting above the track order card and 0 at the bottom
        // margin.
        val snackBar = SnackBarUtil.showUpsellingGuest(requireActivity(),
            anchorTo = if (binding.trackOrderCard.isVisible) {
                binding.trackOrderCard
            } else {
                binding.contentBottomMargin
            },
            radius = if (binding.trackOrderCard.isVisible) 20F else 0F,
            onDismiss = {onUpsellGuestDismiss(this)}
        )

        upsell = SnackBar(isGuest = true, snackbar = snackBar)

        if (upsell?.snackbar?.isShown != true) upsell?.snackbar?.show()
    }

    private fun showUpsellSnackBarLoggedInUser() {
        if (!isSafe()) return

        // Rebuild the snack bar only when its anchor no longer matches the track order card's visibility
        val isAnchorTrackOrder = upsell?.snackbar?.anchorView == binding.trackOrderCard
        val isAnchorChange = isAnchorTrackOrder xor binding.trackOrderCard.isVisible


        // Stop when the user closed it, when the anchor still matches, or when there is no upsell
        // response to render.
        if (upsell?.isClosed == true || !isAnchorChange || upsell?.upsellResponse == null) return

        if (upsell?.snackbar?.isShown == true) {
            upsell?.snackbar?.dismiss()
        }

        // A minimumMet of 1 shows the unlocked variant with an action; any other value shows the
        // locked one.
        val snackBar = if (upsell?.upsellResponse?.minimumMet == 1) {
            SnackBarUtil.showUpsellingUnlocked(
                requireActivity(), anchorTo = if (binding.trackOrderCard.isVisible) {
                    binding.trackOrderCard
                } else {
                    binding.contentBottomMargin
                }, upsellResponse = upsell?.upsellResponse, radius = if (binding.trackOrderCard.isVisible) 20F else 0F,
                onDismiss = { onUpsellUnlockedCloseClick(this) },
                onAction = { onUpsellUnlockedActionClick(this) })
        } else {
            SnackBarUtil.showUpsellingLocked(requireActivity(),
                anchorTo = if (binding.trackOrderCard.isVisible) {
                    binding.trackOrderCard
                } else {
                    binding.contentBottomMargin
                },
                upsellResponse = upsell?.upsellResponse,
                onDismiss = { onUpsellLockedCloseClick(this) },
                radius = if (binding.trackOrderCard.isVisible) 20F else 0F)
        }

        // The response is known non-null here, so the new holder keeps it alongside the rebuilt
        // snack bar.
        upsell = upsell?.upsellResponse?.let {
            SnackBar(
                snackbar = snackBar,
                upsellResponse = it
            )
        }

        // Show only while the dashboard reports HomeFragment as its current fragment.
        if ((requireActivity() as DashboardHomeActivity).currentFragment == "HomeFragment" && upsell?.snackbar?.isShown != true) {
            upsell?.snackbar?.show()
        }

    }

    /**
     * These handlers take the fragment explicitly so they can reach its private state.
     */
    companion object {

        private fun onAlertRedirectClick(
            instance: HomeFragment,
            alert: AppAlert,
            responseModalDialog: AlertDialog,
            it: View?
        ) {
            instance.appAlertRedirectVm.showAlertFromData(
                showFromData = false
            )
            instance.appAlertRedirectVm.redirectPageLink = alert.linkToPage
            instance.appAlertRedirectVm.shouldRedirect = true
            responseModalDialog.dismiss()
            if (alert.isPublishedOnce == 1) {
                instance.appAlertVM.saveAlertIds("${instance.alertIds},${alert.id}")
                instance.appAlertVM.saveAlertIdsPublishedOnce("${instance.alertIdsPublishedOnce},${alert.id}")
            }
        }

        private fun onAlertDismissClick(
            responseModalDialog: AlertDialog,
            instance: HomeFragment,
            alert: AppAlert,
            it: View
        ) {
            responseModalDialog.dismiss()
            Log.e(
                "ALERT_LOG",
                "alertIndex : ${instance.alertIndex}  alertFilteredSize : ${instance.alertFilteredSize}"
            )
            // Checked before the index advances, so the location prompt fires only when the alert
            // being dismissed is the last one in alertFiltered.
            if (instance.alertIndex == instance.alertFilteredSize - 1) {
                instance.handler.showConfirmLocation()
            }
            // Advance, then show the next alert only while one remains; with three alerts,
            // dismissing index 2 prompts for location and shows nothing more.
            instance.alertIndex++
            if (instance.alertIndex < instance.alertFilteredSize) {
                instance.showDialogOneAtATime(
                    instance.alertFiltered[instance.alertIndex]
                )
            }
            // Only published-once alerts are appended to both stored comma-joined id lists, on
            // dismiss as well as on redirect.
            if (alert.isPublishedOnce == 1) {
                instance.appAlertVM.saveAlertIds("${instance.alertIds},${alert.id}")
                instance.appAlertVM.saveAlertIdsPublishedOnce("${instance.alertIdsPublishedOnce},${alert.id}")
            }
        }

        private fun onSnackBarSyncAction(instance: HomeFragment) {
            if (instance.isGuestUser) {
                // A guest counts as having an order only when orderId is non-null, non-empty and
                // not "-1".
                if ((instance.orderId != null) && (instance.orderId != "") && (instance.orderId != "-1")) {
                    Log.i("show_upsell", "showSnackBarSync")
                    // Passes false for guests and true for logged-in users.
                    instance.onTrackOrderVisibilityChange(instance.isGuestUser.not())
                }
            } else {
                if (instance.onGoingOrders.isNotEmpty()) {
                    Log.i("show_upsell", "showSnackBarSync")
                    instance.onTrackOrderVisibilityChange(instance.isGuestUser.not())
                }
            }
        }

        private fun onUpsellGuestDismiss(instance: HomeFragment) {
            // Marking it closed keeps showUpsellSnackBarLoggedInUser from showing it again.
            instance.upsell?.isClosed = true
        }

    private fun onUpsellUnlockedCloseClick(instance: HomeFragment) {
        instance.upsell?.isClosed = true
    }

    private fun onUpsellUnlockedActionClick(instance: HomeFragment) {
        val intent = Intent(instance.requireActivity(), DashboardHomeActivity::class.java)
        // Reopens the dashboard on the coupons page with the upsell coupon flag set.
        intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
        intent.putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")
        intent.putExtra("EXTRA_UPSELL_COUPON", true)
        instance.requireActivity().startActivity(intent)
        instance.requireActivity().overridePendingTransition(R.anim.anim_show, R.anim.anim_hide)
    }

    private fun onUpsellLockedCloseClick(instance: HomeFragment) {
        instance.upsell?.isClosed = true
    }

}

}
