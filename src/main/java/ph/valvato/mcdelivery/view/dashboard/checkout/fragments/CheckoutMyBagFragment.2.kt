package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutGuestActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel

class CheckoutMyBagFragment :
    BaseFragment<FragmentCheckoutBagBinding>(R.layout.fragment_checkout_bag),
    OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler, MyBagFulfillmentTypeBottomSheet.Handler {


    private val viewModel by activityViewModels<DashboardSharedViewModel>()
    private var deliveryFee = 0.00
    private var isFulfilmentTypeSetAsDelivery = false
    private lateinit var sharedPreferences: SharedPreferences
    private var guestCartData = arrayListOf<GuestCartListData>()
    private var guestStoreId: String? = null
    private var storeName: String? = null
    private var guestOrderSchedule: String? = null
    private var day: String? = null
    private var time: String? = null

    // Closes the host activity once the guest checkout returns
    private var launchCheckOutActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requireActivity().finish()
        }

    /**
     * Only RESULT_OK results are passed on; a cancelled or failed result is dropped without any
     * handling.
     */
    private val launchProductUnavailabilityActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                productUnavailableActivityResultData(result.data)
            }
        }

    private val isBackPress by lazy {
        // Missing intent or extras resolves to false, so the flag is set only when the caller
        // passes it explicitly.
        requireActivity().intent?.extras?.getBoolean("KEY_FROM_CHECKOUT_TO_MENU", false) ?: false
    }

    private val scpwdViewModel by viewModels<ScPwdIdViewModel>()


    private fun initGuestData(fulfilmentType: String, isScheduled: Boolean) {
        // These branches match case-sensitively and exactly; any other value leaves the delivery
        // flag and fee views as they were.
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

        loadGuestData()
        val hasNoData = guestCartData.isEmpty()
        val isMbToCheckout = requireActivity().intent?.extras?.getBoolean(
            "KEY_MY_BAG_TO_CHECKOUT_FRAGMENT",
            false
        ) ?: false
        // Auto-launch needs both the extra and a non-empty stored cart.
        if (isMbToCheckout && !hasNoData) {
            // Removing the extra makes the auto-launch happen once; later calls on the same intent
            // read false.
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

    private fun loadFulfillmentData(fulfilmentType: String?) {
        // Null and every value other than exactly "delivery" are treated as pick-up here.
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
            // The fee is formatted with two decimals in the default locale, e.g. 0.0 becomes
            // "0.00"; the decimal separator follows the device locale.
            binding.deliveryPrice.text =
                resources.getString(2131952177, String.format("%.2f", deliveryFee))
        }
    }

    /**
     * sharedPreferences must be initialised before this runs, or the lateinit access throws.
     */
    private fun loadGuestData(isScheduled: Boolean = false) {
        val emptyList = ArrayList<GuestCartListData>()
        val emptyListString = Gson().toJson(emptyList)
        // A missing "guest" key falls back to a serialised empty list, which parses to an empty
        // cart.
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

        if (guestCartData.isNotEmpty()) {
            // If any price fails to convert, the cart JSON and the exception go to Crashlytics and
            // the totals are left unchanged; the list below is still bound.
            try {
                val subTotal =
                    guestCartData.map { BigDecimal(it.totalPrice).toDouble() }
                updateSubTotalAndTotalAmountView(subTotal, isScheduled)
            } catch (e: Exception) {
                Firebase.crashlytics.log(Gson().toJson(guestCartData))
                Firebase.crashlytics.recordException(e)
            }
        }
        // A new adapter is created on every load, including for an empty cart.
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
}
