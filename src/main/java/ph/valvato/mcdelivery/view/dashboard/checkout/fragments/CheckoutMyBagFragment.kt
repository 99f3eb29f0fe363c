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

/**
 * A fragment that shows the checkout my bag list.
 */
class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(),
    OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler,
    MyBagFulfillmentTypeBottomSheet.Handler {

    private var itemToDelete: ProductCartListData? = null
    private lateinit var sharedPreferences: SharedPreferences
    private var isLoaded = false
    private val cartListItems = ArrayList<ProductCartListData>()
    private var snackbar: Snackbar? = null
    private var customerUserId = -1
    private var alertDialog: AlertDialog? = null
    private var alertFiltered: List<AppAlert> = emptyList()
    private var alertIndex = 0
    private var alertFilteredSize = 0
    private var alertIds = ""
    private var coordinates = ""
    private var storeStreet = ""
    private var storeIntersect = "--"
    private var storeRelevance = "--"
    /**
     * Unlike the other store fields, this one is nullable. createStoreBindResponse sends "" when
     * it is null.
     */
    private var storeRta: String? = "--"
    private var storeAreaSubd = ""
    private var longitude = "0.0"
    private var latitude = "0.0"
    private var alertIdsPublishedOnce = ""
    private var sessionManager: SessionManager? = null
    private var guestStoreId = "0"

    private val productsVM by viewModels<ProductsSharedViewModel>()
    private val locationVm by viewModels<LocationSharedViewModel>()
    /**
     * appAlertRedirectVm and viewModel are activity-scoped and shared with sibling fragments. The
     * other view models are recreated with this fragment.
     */
    private val appAlertRedirectVm by activityViewModels<AlertRedirectionViewModel>()
    private val appAlertVM by viewModels<AppAlertViewModel>()
    private val checkoutVM by viewModels<CheckoutSharedViewModel>()
    private val viewModel by activityViewModels<DashboardSharedViewModel>()
    private val scpwdViewModel by viewModels<ScPwdIdViewModel>()

    private var orderType = "normal"

    private var isGuestUser = false
    private var guestCartData = ArrayList<GuestCartListData>()


    private var isCheckoutOpened = false
    private var isModalShowed = false
    private var day = ""
    private var time = ""
    private var isReviewButtonClicked = false

    private var userAddress: String? = null
    private var isDashboardOpened = false
    private var currentSubtotal = 0.0
    private var isFulfilmentTypeSetAsDelivery = false
    private var deliveryFee = 0.0
    private var userID = "0"
    private var storeBindAddressId = "0"
    private var addressType = ""
    private var cityId = "0"
    private var cityName = ""
    private var fulfillmentType = ""
    private var loginUserAddress = ""
    private var storeId = "0"
    private var storeCode = "0"
    private var storeName = ""
    private var storeCityName = ""
    private var isScheduledForLater = false
    private var isUpsellCouponGuest = true
    private var upsellCoupon: UpsellResponse? = null

    private var guestOrderSchedule =
        ""


    /**
     * Same initial timestamp string that createStoreBindResponse passes for both address dates.
     */
    private var availableDate = "1000-01-01 00:00:00"


    /**
     * Both launchers are registered in property initializers, during construction. AndroidX
     * requires registration before the fragment is created, so moving these into a later callback
     * would throw.
     */
    private var launchProductUnavailabilityActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onProductUnavailabilityResult(result)
        }
    private var launchCheckOutActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCheckOutActivityResult(result)
        }

    /**
     * Read once, on first access. It is false when the fragment has no arguments or the key is
     * absent.
     */
    private val isBackPress by lazy { arguments?.getBoolean(KEY_BACKPRESS, false) ?: false }

    /**
     * Blanks the three cashless payment keys instead of removing them. apply() writes
     * asynchronously, so a read right after sees the in-memory empty values. requireActivity()
     * throws if the fragment is detached.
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
     * Builds a bind response locally from the cached store and address fields, without a network
     * call. responseCode 200 gives it the same shape as a successful server reply.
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
            isLBC = "1"
        )

        // Create the StoreBranch object
        val storeBranchData = StoreBranch(
            storeAreaSubdivision = storeAreaSubd,
            storeCityName = storeCityName,
            storeCoordinates = coordinates,
            storeIntersection = storeIntersect,
            storeRelevance = storeRelevance,
            storeRta = storeRta ?: "",
            storeCode = storeCode,
            storeId = storeId,
            storeName = storeName,
            storeStreet = storeStreet
        )
        // Keeps the expiration flag from the current stored bind, falling back to 0 when none
        // exists.
        val userStoreBindResponse = UserStoreBindData(
            userID,
            addressData,
            storeBranchData,
            checkOrderExpiration = getUserStoreBind()?.data?.isExpired ?: 0
        )

        // Create and return the UserStoreBindResponse object
        return UserStoreBindResponse(data = userStoreBindResponse, responseCode = 200)
    }

    /**
     * sharedPreferences is lateinit and must be assigned before this runs. The TypeToken keeps the
     * GuestCartListData element type through erasure, so Gson builds typed items rather than maps.
     */
    private fun getGuestCartDataFromSharedPreference(): ArrayList<GuestCartListData> {
        val guestCartFromString = sharedPreferences.getString("guest", null)
        val type = object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        return Gson().fromJson(guestCartFromString, type)
    }

    companion object {
        const val KEY_FROM_CHECKOUT_TO_MENU = "KEY_FROM_CHECKOUT_TO_MENU"
        const val KEY_MY_BAG_TO_CHECKOUT_FRAGMENT = "KEY_MY_BAG_TO_CHECKOUT_FRAGMENT"
        const val KEY_CHECKOUT_MY_BAG_FRAGMENT = "KEY_CHECKOUT_MY_BAG_FRAGMENT"
        /**
         * Holds the same string as KEY_FROM_CHECKOUT_TO_MENU, so both constants name one argument
         * entry, and isBackPress reads a Boolean stored under either key.
         */
        const val KEY_BACKPRESS = "KEY_FROM_CHECKOUT_TO_MENU"
    }
}
