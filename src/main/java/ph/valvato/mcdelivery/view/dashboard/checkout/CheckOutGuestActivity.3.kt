package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import e4.p_2
import java.lang.reflect.Type
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.GFoodAddon
import ph.valvato.mcdelivery.models.body.place_order.GFoodAlacarte
import ph.valvato.mcdelivery.models.body.place_order.GFoodAlacarteAddon
import ph.valvato.mcdelivery.models.body.place_order.GFoodVariance
import ph.valvato.mcdelivery.models.body.place_order.GFoodVarianceFlavor
import ph.valvato.mcdelivery.models.body.place_order.GFoodVarianceItem
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarte
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarteAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVariance
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceFlavor
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceItem
import ph.valvato.mcdelivery.models.products_availability.body.AdvanceOrder
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponPaymentMethod
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutGuestActivity :
    BaseMainActivity<ActivityCheckoutGuestBinding>(),
    StoreNotAvailableDialog.Handler,
    p_2 {
    private var selectedPaymentMethodType : CouponPaymentMethod = CouponPaymentMethod.NONE_SELECTED

    private val foodCartItemsGuest: ArrayList<FoodCartItemsGuest> = arrayListOf()
    private val scPwdListItems: ArrayList<Scpwd> = arrayListOf()
    private val scPwdCredentialsListItems: ArrayList<ScpwdCredential> = arrayListOf()

    private var guestCartData: ArrayList<GuestCartListData>? = null

    private var totalPrice: Double = 0.0
    private var deliveryFeeLocal: Double = 0.0

    private var cashlessThreshold: Double = 0.0
    private var cashThreshold: Double = 0.0
    private lateinit var cashlessThresholdMessage: String
    private lateinit var cashThresholdMessage: String
    private var isPaymayaSelected = false

    private lateinit var firstName: String
    private lateinit var lastName: String
    private lateinit var email: String
    private lateinit var mobile: String
    private lateinit var addressDetail: String
    private lateinit var notesToRider: String

    private lateinit var gTime: String
    private lateinit var gDate: String

    private var launchGuestContactDetailsActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            guestContactDetailActivityResultData(result.data)
        }
        // These run on every return, including cancel, so the screen reflects whatever contact
        // details are stored now.
        checkValidations()
        refreshGetPostCustomerCheckoutGuestComputation()
    }

    private var launchPayMayaWebViewActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult? ->
        onlinePaymentWebViewActivityResultData(null)
    }

    private var launchProductUnavailabilityActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            productUnavailableActivityResultData(result.data)
        }
    }

    private var launchTrackOrderActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult? ->
        isPaymayaSelected = false
        saveGuestDetails()
        val intent = Intent(applicationContext, CheckOutMyBagActivity::class.java)
        // CLEAR_TOP removes the activities above an existing CheckOutMyBagActivity instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        overridePendingTransition(
            R.anim.do_nothing,
            R.anim.slide_down)
        startActivity(intent)
    }

    private var launchScPwdActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK &&
            result.data?.getBooleanExtra("isDeleted", false) ==true){
            // Both lists and the saved ID are cleared before recomputing, so the refreshed totals
            // no longer include the discount entries.
            scPwdListItems.clear()
            scPwdCredentialsListItems.clear()
            deleteSaveID()
            refreshGetPostCustomerCheckoutGuestComputation()
        }
    }

    private fun onDeliveryFeeReceived(activity: CheckOutGuestActivity, s: String?) {
        s?.let { activity.deliveryFeeLocal = it.toDouble() }
    }

    private fun onOrderThresholdReceived(activity: CheckOutGuestActivity, s: String?) {
        // Each threshold field is overwritten only when the response carries it, so missing values
        // keep their earlier ones (0.0 for the prices).
        activity.orderThresholdData = activity.gson.fromJson(s, activity.orderThresholdToken)
        if (activity.orderThresholdData?.data?.orderThresholdCashlessPrice != null)activity.cashlessThreshold = activity.orderThresholdData?.data?.orderThresholdCashlessPrice.toString().toDouble()
        if (activity.orderThresholdData?.data?.orderThresholdCashPrice != null)activity.cashThreshold = activity.orderThresholdData?.data?.orderThresholdCashPrice.toString().toDouble()
        // The message fields are lateinit and stay uninitialized until a response includes them.
        if (activity.orderThresholdData?.data?.cashlessThresholdMessage != null)activity.cashlessThresholdMessage = activity.orderThresholdData?.data?.cashlessThresholdMessage.toString()
        if (activity.orderThresholdData?.data?.cashThresholdMessage != null)activity.cashThresholdMessage = activity.orderThresholdData?.data?.cashThresholdMessage.toString()
    }

    private fun onDeliveryFeeResponse(activity: CheckOutGuestActivity, response: DeliveryFeeResponse) {
        // Only a 200 status saves the fee; other responses leave the stored fee unchanged.
        if (response.status == 200) {
            activity.getViewModel().saveDeliveryFee(response.data.deliveryFee)
        }
    }

    private fun onBackPressedClick(activity: CheckOutGuestActivity, view: View) {
        // Navigation back happens first, then the saved ID is removed.
        activity.onBackPressed()
        activity.deleteSaveID()
    }

    // The guest cart is kept as JSON in shared preferences.
    private fun loadData(): ArrayList<GuestCartListData>? {
        val prefs: SharedPreferences = this.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val gson = Gson()
        // The default is a serialized empty list, so a missing key yields an empty list instead of
        // null from fromJson.
        val json: String? = prefs.getString("guest", gson.toJson(arrayListOf<GuestCartListData>()))
        // The TypeToken keeps the element type, so Gson builds GuestCartListData objects rather
        // than maps.
        val type: Type = object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        guestCartData = gson.fromJson(json, type)
        return guestCartData
    }

    private fun loadGuestDetails() {
        val checkoutGuestDetails: SharedPreferences = this.getSharedPreferences("checkout_guest_details", Context.MODE_PRIVATE)
        // "Empty" is the default for missing keys and doubles as the marker for "not entered";
        // each block below only fills and shows its view when the value differs from it.
        firstName = checkoutGuestDetails.getString("fname", "Empty").toString()
        lastName = checkoutGuestDetails.getString("lname", "Empty").toString()
        email = checkoutGuestDetails.getString("email", "Empty").toString()
        mobile = checkoutGuestDetails.getString("mobile", "Empty").toString()
        addressDetail = checkoutGuestDetails.getString("address_details", "Empty").toString()
        notesToRider = checkoutGuestDetails.getString("notes_to_rider", "Empty").toString()
        selectedPaymentMethodType = try {
            val value = checkoutGuestDetails.getString("payment_method", "NONE_SELECTED")
            // A null or blank stored value maps to NONE_SELECTED before valueOf, and any name that
            // is not a CouponPaymentMethod constant makes valueOf throw, which the catch also
            // turns into NONE_SELECTED.
            CouponPaymentMethod.valueOf(if (value!= null && !value.equals("")) value else "NONE_SELECTED")
        }catch (ex :Exception){
            CouponPaymentMethod.NONE_SELECTED
        }


        // The name row is filled when at least one of the two names was stored.
        if ((firstName == "Empty" && lastName == "Empty")) {
        } else {
            binding.fullNameText.text = "$firstName $lastName"
            binding.fullNameText.visible(true)
            binding.tvAddRecipientDetail.visible(false)

            setFirstname(firstName)
            setLastname(lastName)
        }

        if (email != "Empty") {
            setEmailAddress(email)
        }

        if (mobile != "Empty") {
            binding.mobileNumberText.text = mobile
            binding.mobileNumberText.visible(true)
        }

        if (addressDetail != "Empty") {
            binding.addressDetailTextView.text = addressDetail
            binding.addressDetailTextView.visible(true)
            binding.detailsDeliverText.visible(false)
        }

        if (notesToRider != "Empty"){
            binding.notesToRiderTextView.text = notesToRider
            binding.notesToRiderTextView.visible(true)
        }
    }


    private fun mapCartItems(arrCartItem: ArrayList<GuestCartListData>) {

        // Appends to foodCartItemsGuest without clearing it, so each call adds one entry per cart
        // item.
        for (items in arrCartItem){
            val foodMenuEntryId = items.foodMenuEntryId
            val isBundle = items.isBundle
            val isAlacarte = items.isAlacarte
            val quantity = items.quantity

          val fAddon : ArrayList<GFoodAddon> = arrayListOf()
          val fAlacarteAddon : ArrayList<GFoodAlacarteAddon> = arrayListOf()
          val fAlacarte : ArrayList<GFoodAlacarte> = arrayListOf()
          val fVariance : ArrayList<GFoodVariance> = arrayListOf()
          val fVarianceItem : ArrayList<GFoodVarianceItem> = arrayListOf()
          val fVarianceFlavor : ArrayList<GFoodVarianceFlavor> = arrayListOf()

          // Only one of the two ID lists is filled: a la carte IDs when isAlacarte is 1, variance
          // IDs for any other value.
          if(items.isAlacarte == 1){
              val itemFAlacarte = items.foodAlacarte
              for(thisFoodAlacarte in itemFAlacarte){
                  fAlacarte.add(GFoodAlacarte(thisFoodAlacarte.foodAlacarteId))
              }
          }else{
              val itemFVariance = items.foodVariance
              for(thisFoodVariance in itemFVariance){
                  fVariance.add(GFoodVariance(thisFoodVariance.foodVarianceId))
              }
          }

          val itemFVarianceItem = items.foodVarianceWithItem
          for(thisFoodVariantItem in itemFVarianceItem){
              fVarianceItem.add(GFoodVarianceItem(thisFoodVariantItem.foodVarianceWithItemId))
          }

          val itemFAddon = items.foodAddon
          for(thisFoodAddon in itemFAddon){
              fAddon.add(GFoodAddon(thisFoodAddon.foodAddonId,thisFoodAddon.quantity))
          }

          val itemFAlacarteAddon = items.foodAlacarteAddon
          for(thisFoodAlacarteAddon in itemFAlacarteAddon){
              fAlacarteAddon.add(GFoodAlacarteAddon(thisFoodAlacarteAddon.id,thisFoodAlacarteAddon.quantity))
          }

          val itemFVarianceFlavor = items.foodVarianceFlavor
          for(thisFoodFlavor in itemFVarianceFlavor){
              // Flavors with quantity 0 are dropped, so only chosen flavors reach the order body.
              if(thisFoodFlavor.quantity != 0) fVarianceFlavor.add(GFoodVarianceFlavor(thisFoodFlavor.foodVarianceFlavorId,thisFoodFlavor.quantity))
          }

            foodCartItemsGuest.add(
                FoodCartItemsGuest(foodMenuEntryId,isAlacarte,isBundle,quantity,fAddon,fAlacarteAddon,fAlacarte,fVariance,fVarianceFlavor,fVarianceItem)
            )

        }

    }

    private fun mapAvailableGuestCartItems(arrCartItem: ArrayList<GuestCartListData>, storeName: String,refreshUI :Boolean) {
        val mFoodCartItemsGuest : ArrayList<ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest> = ArrayList()
        // Unlike mapCartItems, both the a la carte and variance lists are always sent, and each
        // item carries its own totalPrice, which shadows the field of the same name.
        for (items in arrCartItem){
            val menuEntryId = items.foodMenuEntryId
            val alaCarte = items.isAlacarte
            val isBundle = items.isBundle
            val qty = items.quantity
            val totalPrice = items.totalPrice

            val aFoodAddon : ArrayList<AFoodAddon> = arrayListOf()
            val aFoodAlaCarteAddon : ArrayList<AFoodAlacarteAddon> = arrayListOf()
            val aFoodALaCarte : ArrayList<AFoodAlacarte> = arrayListOf()
            val aFoodVariance : ArrayList<AFoodVariance> = arrayListOf()
            val aFoodVarianceFlavor : ArrayList<AFoodVarianceFlavor> = arrayListOf()
            val aFoodVarianceItem : ArrayList<AFoodVarianceItem> = arrayListOf()

            val itemFAddon = items.foodAddon
            for(thisFoodAddon in itemFAddon){
                aFoodAddon.add(
                    AFoodAddon(
                    thisFoodAddon.foodAddonId,
                    thisFoodAddon.quantity)
                )
            }

            val itemFAlacarteAddon = items.foodAlacarteAddon
            for(thisFoodAlacarteAddon in itemFAlacarteAddon){
                aFoodAlaCarteAddon.add(AFoodAlacarteAddon(
                    thisFoodAlacarteAddon.id,
                    thisFoodAlacarteAddon.quantity)
                )
            }

            val itemFAlacarte = items.foodAlacarte
            for(thisFoodAlacarte in itemFAlacarte){
                aFoodALaCarte.add(
                    AFoodAlacarte(thisFoodAlacarte.foodAlacarteId)
                )
            }

            val itemFVariance = items.foodVariance
            for(thisFoodVariance in itemFVariance){
                aFoodVariance.add(
                    AFoodVariance(thisFoodVariance.foodVarianceId)
                )
            }

            val itemFVarianceFlavor = items.foodVarianceFlavor
            for(thisVariantFlavor in itemFVarianceFlavor){
                if(thisVariantFlavor.quantity != 0) aFoodVarianceFlavor.add(
                    AFoodVarianceFlavor(
                        thisVariantFlavor.foodVarianceFlavorId,
                        thisVariantFlavor.quantity)
                )
            }

            val itemFVarianceItem = items.foodVarianceWithItem
            for(thisVariantItem in itemFVarianceItem){
                aFoodVarianceItem.add(AFoodVarianceItem(thisVariantItem.foodVarianceWithItemId))
            }

            mFoodCartItemsGuest.add(ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest(
                menuEntryId,alaCarte,isBundle,qty,totalPrice,aFoodAddon,aFoodALaCarte,aFoodAlaCarteAddon,aFoodVariance,aFoodVarianceFlavor,aFoodVarianceItem
            ))
        }

        // gDate and gTime are lateinit; reaching this line before both are set throws
        // UninitializedPropertyAccessException.
        val checkProductsAvailabilityBody = CheckProductsAvailabilityBody(
            AdvanceOrder(gDate,gTime),mFoodCartItemsGuest,storeName
        )

        getCheckoutVM().postCustomerCheckProductsAvailability(checkProductsAvailabilityBody,refreshUI)
    }

}
