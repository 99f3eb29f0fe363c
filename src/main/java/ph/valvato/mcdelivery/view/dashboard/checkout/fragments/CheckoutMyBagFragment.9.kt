package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.databinding.ItemGuestOrderSummaryBinding
import ph.valvato.mcdelivery.databinding.ItemOrderSummaryBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.UpdateQuantityProductCartBody
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet

/**
 * Checkout bag screen: cart item edits, quantity changes, guest cart updates,
 * back navigation and totals.
 */
class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(),
    OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler,
    MyBagFulfillmentTypeBottomSheet.Handler {

  /**
   * This single key is shared by all four edit flows. Registering again for the same key replaces
   * the previous listener.
   */
  companion object {
    private const val REQUEST_KEY = "REQUEST_KEY"
  }

  private var sessionManager: SessionManager? = null

  private lateinit var sharedPreferences: SharedPreferences

  private val cartListItems = ArrayList<ProductCartListData>()

  private var guestCartData: ArrayList<GuestCartListData> = arrayListOf()

  private var customerUserId: Int = 0
  private var storeId: String = ""


  override fun onViewCreated() {
    // The layout is drawn under the status bar, so the toolbar pads itself by the status bar inset
    // below.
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

    // The callback is bound to viewLifecycleOwner, so it is removed when this view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (isBackPress()) {
            requireActivity().finish()
          } else {
            hideSnackBar()
            val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)
              .apply {
                // These extras tell DashboardHomeActivity to open home and to close the app on its
                // next back press.
                putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                putExtra("KEY_REDIRECT", "KEY_HOME_FRAGMENT")
              }
            startActivity(intent)
            // The bag slides down while the incoming screen stays put.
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
    // The preferences file and the key removed on delete share the name "guest_cart_data".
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

  fun reloadApiCalls(isLoading: Boolean) {
    val connectivity = hasConnection()
    if (connectivity) {
      // A customerUserId of -1 skips the cart fetch entirely.
      if (customerUserId != -1) {
        productsVM.getCustomerCartList(
          UserIdStoreIdBody(
            customerUserId,
            storeId
          ),
          isLoading = isLoading
        )
      }
    } else {
      // Offline, only a message is shown and the cart list is not reloaded.
      modal.showMessage(
          "No Internet Connection",
          "Please try again when your connection is available"
      ) { true }
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_checkout_bag

  override fun onEditProductItemClicked(item: ProductCartListData) {
    hideSnackBar()

    // This sums quantities over every cart item, not just the edited one. The edit screen receives
    // the sum as cartItemCount, and 0 means the bag is empty.
    var totalAddonQuantity = 0
    cartListItems.forEach { cartItem ->
      totalAddonQuantity += cartItem.quantity
    }

    val connectivity = hasConnection()
    // An empty bag falls through to the no-connection message as well.
    if (connectivity && totalAddonQuantity != 0) {
      if (item.isBundle() == 0) {
        try {
          item.cartItemCount = totalAddonQuantity
          productsVM.saveItemToEdit(item)
          val action =
            CheckoutMyBagFragmentDirections.checkoutMyBagFragmentToEditMealDetailFragmentNested(
              storeId
            )
          // The listener is registered before navigating so the edit screen's result on
          // REQUEST_KEY reaches this fragment. The second argument tells the handler which edit
          // flow (0 to 3) produced it.
          setFragmentResultListener(
            REQUEST_KEY,
            CheckoutMyBagBundleHandler(this, 0)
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
            CheckoutMyBagBundleHandler(this, 1)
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
    val guestCartList = getGuestCartDataFromSharedPreference()
    val (builder, btnYes, btnNo) = deleteDialogModal()
    btnYes.setOnClickListener {
      // The match is by id against the stored list rather than the adapter's list. A missing id
      // gives -1, which fails the range check, so nothing is removed.
      val cartItemIdPosition = guestCartList.indexOfFirst {
        it.id == item.id
      }

      // Check if the index is in the valid range
      if (cartItemIdPosition in guestCartList.indices) {
        guestCartList.removeAt(cartItemIdPosition)
        guestCartData.clear()
        guestCartData.addAll(guestCartList)
        val totalPriceList = ArrayList<Double>()
        // When the last item goes, the stored key is removed and totalPriceList stays empty for
        // the totals update.
        if (guestCartData.isEmpty()) {
          sharedPreferences.edit().remove("guest_cart_data")
            .apply()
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
    // The quantity is read from the row's label, so it must hold a plain integer; otherwise
    // toInt() throws.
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

    var totalCartQuantity = 0
    cartListItems.forEach { cartItem ->
      totalCartQuantity += cartItem.quantity
    }
    // This is the cart-wide quantity after this decrement, compared against the number of
    // registered discounts below.
    totalCartQuantity--

    val discountDetails =
      scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: emptyList()
    // With registered discounts, reaching zero goes through the delete flow instead of sending a
    // zero-quantity update.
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
    var alacartePrices = 0.0
    var addOnPrices = 0.0
    // This local list shadows the field. Writes to the field use this.guestCartData.
    val guestCartData = getGuestCartDataFromSharedPreference()

    // If the id is no longer stored, nothing is changed, but the list is still re-saved and the
    // totals recomputed.
    guestCartData.find { it.id == item.id }?.let { cartItemData ->

      if (cartItemData.isAlacarte() == 1) {
        // À la carte add-ons count with qty, while regular add-ons count with quantity.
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

  override fun onEditProductItemClicked(item: GuestCartListData) {
    hideSnackBar()
    val connectivity = hasConnection()
    if (connectivity) {
      if (item.isBundle() == 0) {
        val action =
          CheckoutMyBagFragmentDirections.guestCheckoutMyBagFragmentToGuestEditMealDetailFragmentNested(
            item
          )
        try {
          setFragmentResultListener(
            REQUEST_KEY,
            CheckoutMyBagBundleHandler(this, 2)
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
            CheckoutMyBagBundleHandler(this, 3)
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
    var alacartePrices = 0.0
    var addOnPrices = 0.0
    val guestCartData = getGuestCartDataFromSharedPreference()
    guestCartData.find { it.id == item.id }?.let { cartItemData ->
      if (cartItemData.isAlacarte() == 1) {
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
