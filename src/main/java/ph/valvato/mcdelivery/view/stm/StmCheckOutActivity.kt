/*
 * Runs the checkout screen for an STM order: it gathers host, store and event details, gets the
 * order priced by the server, submits the order and then hands off to online payment. Event and
 * package choices arrive as intent extras. Host and store data come from observed user
 * preferences. loadData reads the recipient list as JSON from the recipient_details_data shared
 * preferences. onViewCreated must call loadData before it builds the add-on list and sends the
 * computation request, because that request is built from the recipients loadData reads. Placing
 * an order posts a CreateSTMOrderBody through stmVM; a 200 reply with a redirect URL opens
 * PayMayaWebViewActivity, and whenever that returns this screen opens StmTrackOrderActivity with
 * the saved invoice number and finishes.
 */
package ph.valvato.mcdelivery.view.stm

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityCheckoutStmBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.paymaya_stm.ProductItem
import ph.valvato.mcdelivery.models.stm.AlacarteAddon
import ph.valvato.mcdelivery.models.stm.body.ComputationRecipientDetail
import ph.valvato.mcdelivery.models.stm.body.CreateSTMOrderBody
import ph.valvato.mcdelivery.models.stm.body.EventDetail
import ph.valvato.mcdelivery.models.stm.body.FoodPackageAddon
import ph.valvato.mcdelivery.models.stm.body.FoodPackageDetail
import ph.valvato.mcdelivery.models.stm.body.NewSTMRecepientDetail
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail
import ph.valvato.mcdelivery.models.stm.body.STMComputationBody
import ph.valvato.mcdelivery.models.stm.response.STMComputationResponse
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.PayMayaWebViewActivity
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.stm.adapters.STMCheckoutAddonsAdapter

class StmCheckOutActivity : BaseMainActivity<ActivityCheckoutStmBinding>() {
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView
    override fun getLayoutId(): Int
        = R.layout.activity_checkout_stm
    private val checkoutVM by viewModels<CheckoutSharedViewModel>()
    private val locationVM by viewModels<LocationSharedViewModel>()
    private val stmVM by viewModels<StmProductsViewModel>()
    /**
     * Set only by the profile observer; placeCustomerOrder calls toInt() on it, so it must hold a
     * numeric id before an order is placed, and reading it while unset throws.
     */
    lateinit var customerUserId: String
    var emailAddress: String = ""
    /**
     * firstname and lastname are set by the profile observer or by a host-details result;
     * openContactDetailsActivity reads both, so they must be set before that runs.
     */
    lateinit var firstname: String
    lateinit var lastname: String
    lateinit var storeName: String
    var cityName: String = ""
    /**
     * Kept as strings; the store-bind observer overwrites the "0.0" defaults only with non-null
     * values.
     */
    var longitude: String = "0.0"
    var latitude: String = "0.0"
    var addressType: String = ""
    var paymentType: String = "CC"
    var paymentMethod: String = "PayMaya"
    var couponId: String = "0"
    /**
     * Written by the delivery-fee observer in loadData as item price plus total delivery fee, both
     * whole numbers.
     */
    var totalPrice: Int = 0
    var discountAmount: Int = 0
    var changeAmount: Int = 0
    var productPrice: Double = 0.0
    var isWithOutUtensils: Int = 0
    var cashThreshold: Double = 0.0
    var cashlessThreshold: Double = 0.0
    var isForPickUp: Boolean = false
    var isGuestUser: Boolean = false
    /**
     * Holds the per-recipient fee from preferences and is then multiplied in place by the
     * recipient count in loadData.
     */
    private var deliveryFee: Int = 0
    private var subTotal: Int = 0
    private var placeOrderDeliveryFee: Int = 0
    var contactNumberId: Int = 0
    /**
     * Becomes true after the host-details screen returns, and from then on profile emissions no
     * longer overwrite the displayed name and mobile number.
     */
    var isChangeDetails: Boolean = false
    /**
     * Set when an order is created with status 200; the payment-return handler reads it to open
     * order tracking.
     */
    private var stmInvoiceNumber: String = ""
    var foodPackageQty: Int = 0
    //STM
    var foodMenuEntryId: Int = 0
    var addOnId: Int = 0
    var addOnPrice: Double = 0.0
    var addOnQty: Int = 0
    /**
     * Replaced as a whole by the list parsed at the end of loadData; both request bodies and the
     * quantity sums are built from it.
     */
    private var stmRecipientsItems: ArrayList<RecipientDetail> = arrayListOf()
    var categoryId: Int = 0
    /**
     * Built once in onViewCreated from selectedAddOns; the computation body and the create-order
     * body share this same list instance.
     */
    private var stmFoodPackageAddOn: ArrayList<FoodPackageAddon> = arrayListOf()
    //New STM
    private var newSTMRecipientDetails: ArrayList<NewSTMRecepientDetail> = arrayListOf()
    //Computation
    private var computationRecipientDetails: ArrayList<ComputationRecipientDetail> = arrayListOf()

    /**
     * Only a RESULT_OK return applies the new host details; a cancelled host-details screen leaves
     * the current values and validation state as they are.
     */
    private val launchContactDetailsActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == RESULT_OK) {
            contactDetailActivityResultData(result.data)
        }
    }

    /**
     * The result code is ignored, so any return from the payment web view, including a back press,
     * leads to order tracking with the stored invoice number and closes checkout.
     */
    private val launchPayMayaWebViewActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val trackOrderIntent = Intent(this, StmTrackOrderActivity::class.java)
        val bundle = Bundle().apply {
            putString("stm_invoice_number", stmInvoiceNumber)
        }
        trackOrderIntent.putExtras(bundle)
        startActivity(trackOrderIntent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        finish()
    }

    var mobile: String = ""
    var addressDetail: String = ""
    var notesToRider: String = ""
    var cashOnDeliveryAmount: String = ""
    var fullAddress: String = ""
    var companyName: String = ""
    var street: String = ""
    var building: String = ""
    var area: String = ""
    var floor: String = ""
    var landmark: String = ""
    var cityId: String = ""
    var storeId: String = ""
    var storeCode: String = ""
    var coordinates: String = ""
    var storeBindAddressId: String = ""
    var clientReferenceNumber: String = ""
    var gCashAcquirementId: String = ""
    var payMayaCheckoutId: String = ""
    var eventName: String = ""
    var eventDeliveryDate: String = ""
    var deliveryTime: String = ""
    var selectedPackage: String = ""
    var foodPackage: String = ""
    var addOnPackage: String = ""
    var stmDateFormat: String = ""
    var stmTimeFormat: String = ""
    var packageSelectedPoscode: String = ""
    var addOnPackageSelectedPoscode: String = ""
    /**
     * Maps each chosen add-on to its quantity and is filled from the SELECTED_ADDONS extra;
     * iteration order over the HashMap is unspecified.
     */
    var selectedAddOns: HashMap<AlacarteAddon, Int> = HashMap()
    /**
     * Rebuilt on each delivery-fee emission in loadData with at most one package line and one
     * add-on line.
     */
    private val productItem: ArrayList<ProductItem> = arrayListOf()

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        binding.toolbarView.toolbarAction.visible(true)
        binding.toolbarView.toolbarTitle.visible(true)
        binding.toolbarView.toolbarTitle.text = "Checkout"
        // Pads the toolbar by the status bar height so its content sits below the status bar; the
        // root listener below pads the bottom by the navigation bar height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView.root) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarInsets.bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.sixe2e2e2))
            insets
        }
        val receivedBundles = intent.extras
        binding.checkoutVm = checkoutVM
        // The launching intent must carry a serializable HashMap under this key, because the cast
        // fails on a missing extra; generic key and value types are not checked at runtime.
        selectedAddOns = intent.getSerializableExtra("SELECTED_ADDONS") as HashMap<AlacarteAddon, Int>
        binding.toolbarView.toolbarAction.setOnClickListener { onBackPressed() }
        locationVM.geoCoder = Geocoder(this, Locale.ENGLISH)
        binding.contactDetailsLayout.setOnClickListener { openContactDetailsActivity() }
        binding.paymentMethodRb.setOnCheckedChangeListener { _, _ -> }
        binding.paymentMethodRb.isChecked = true
        val userProfilePref = userPreferences.userProfile.asLiveData()
        // Each profile emission reparses the JSON; name and mobile are filled only while
        // isChangeDetails is false, but userId and email are copied on every emission.
        userProfilePref.observe(this@StmCheckOutActivity) {
            userProfile = gson.fromJson(it, typeToken)
            if (!isChangeDetails) {
                binding.fullNameText.text =
                    "${userProfile?.profile?.details?.firstName} ${userProfile?.profile?.details?.lastName}"
                binding.fullNameText.visible(true)
                userProfile?.profile?.details?.firstName?.let { firstName -> firstname = firstName }
                userProfile?.profile?.details?.lastName?.let { lastName -> lastname = lastName }
                // Takes the first stored contact number, so the list must not be empty, and swaps
                // a leading 0 for +63, e.g. 09171234567 becomes +639171234567.
                userProfile?.profile?.contactNumbers?.let { contactNumber ->
                    binding.mobileNumberText.setText(
                        contactNumber.first().contactNumber.replace(
                            Regex("^0"),
                            "+63"
                        )
                    )
                }
            }
            userProfile?.profile?.details?.userId?.let { userId -> customerUserId = userId }
            userProfile?.profile?.emailAddress?.let { email -> emailAddress = email }
        }
        val userDeliveryAddressPref = userPreferences.userStoreBind.asLiveData()
        // Copies each non-null store-bind field; a null field keeps the value from an earlier
        // emission or the default.
        userDeliveryAddressPref.observe(this@StmCheckOutActivity) { addressData ->
            userStoreBind = gson.fromJson(addressData, typeStoreBind)
            userStoreBind?.data?.deliveryAddress?.addressId?.let {
                storeBindAddressId = it
            }
            userStoreBind?.data?.deliveryAddress?.fullAddress?.let {
                fullAddress = it
            }
            userStoreBind?.data?.deliveryAddress?.cityName?.let {
                cityName = it
            }
            userStoreBind?.data?.storeBranch?.storeName?.let {
                storeName = it
            }
            userStoreBind?.data?.deliveryAddress?.longitude?.let {
                longitude = it
            }
            userStoreBind?.data?.deliveryAddress?.latitude?.let {
                latitude = it
            }
            userStoreBind?.data?.deliveryAddress?.cityId?.let {
                cityId = it
            }
            userStoreBind?.data?.storeBranch?.coordinates?.let {
                coordinates = it
            }
            userStoreBind?.data?.storeBranch?.storeCode?.let {
                storeCode = it
            }
            userStoreBind?.data?.storeBranch?.storeId?.let {
                storeId = it
            }
        }
        // Missing string extras fall back to "--" and missing numbers to 0; stmDateFormat and
        // stmTimeFormat are what the order body sends, while eventDeliveryDate and deliveryTime
        // are only stored here.
        if (receivedBundles != null) {
            eventName = receivedBundles.getString("occasion_stm_checkout", "--")
            eventDeliveryDate = receivedBundles.getString("date_stm_checkout", "--")
            deliveryTime = receivedBundles.getString("time_stm_checkout", "--")
            categoryId = receivedBundles.getInt("category_id_checkout", 0)
            selectedPackage = receivedBundles.getString("selected_package_checkout", "--")
            packageSelectedPoscode = receivedBundles.getString("selected_package_poscode_checkout", "--")
            addOnPackageSelectedPoscode = receivedBundles.getString("selected_addOn_package_poscode_checkout", "--")
            foodMenuEntryId = receivedBundles.getInt("food_menu_entry_id_checkout", 0)
            addOnId = receivedBundles.getInt("add_on_id_checkout", 0)
            addOnQty = receivedBundles.getInt("add_on_qty_checkout", 0)
            foodPackage = receivedBundles.getString("food_menu_entry_checkout", "--")
            addOnPackage = receivedBundles.getString("add_on_checkout", "--")
            productPrice = receivedBundles.getDouble("food_menu_product_price_checkout", 0.0)
            addOnPrice = receivedBundles.getDouble("add_on_price_checkout", 0.0)
            stmDateFormat = receivedBundles.getString("format_date_stm_checkout", "--")
            stmTimeFormat = receivedBundles.getString("format_time_stm_checkout", "--")
        }
        binding.packageName.text = selectedPackage
        binding.packageDescription.text =  foodPackage
        //Initial validation
        checkValidations()
        // Any error response shows a modal whose dismissal restores the place-order button, hides
        // the loading card and re-enables the back action; the lambda returns true.
        checkoutVM.responseError.observe(this@StmCheckOutActivity) { errorResponse ->
            errorResponse?.let {
                modal.showError("There seems to be a problem.") {
                    refreshPlaceOrderButton()
                    binding.burgerGifCard.visible(false)
                    binding.toolbarView.toolbarAction.isClickable = true
                    true
                }
            }
        }
        // The loading card is hidden first for every reply; the invoice number is both saved
        // through stmVM and kept in the field read by the payment-return handler.
        stmVM.createSTMOrder.observe(this) { stmCreateOrderResponse ->
            binding.burgerGifCard.visible(false)
            if (stmCreateOrderResponse.status == 200) {
                stmVM.saveStmInvoiceNumber(stmCreateOrderResponse.invoiceNumber)
                stmInvoiceNumber = stmCreateOrderResponse.invoiceNumber
                // An empty redirect URL keeps the user on this screen, shows a message and
                // re-enables ordering.
                if (stmCreateOrderResponse.redirectURL.isNotEmpty()) {
                    openOnlinePaymentWebViewActivity(redirectUrl = stmCreateOrderResponse.redirectURL)
                } else {
                    refreshPlaceOrderButton()
                    modal.showError("There seems to be a problem.") { true }
                }
            } else {
                // On a non-200 status, a non-cancelable dialog is shown, and its button restores
                // the place-order button and hides the loading card before dismissing.
                val alertDialogModal = MaterialModalUtil.checkoutDialogModal(
                    "Oops",
                    "An error occurred. Please try again.",
                    "Try Again",
                    false,
                    this@StmCheckOutActivity
                )
                // checkoutDialogModal returns a pair of the dialog and its confirm button.
                val (errorModal, buttonOk) = alertDialogModal
                buttonOk.setOnClickListener {
                    refreshPlaceOrderButton()
                    binding.burgerGifCard.visible(false)
                    errorModal.dismiss()
                }
                errorModal.show()
            }
        }
        binding.placeOrderButton.setOnClickListener { placeOrderPaymentType() } //STM Order
        // Must run before the computation request below, since it fills stmRecipientsItems from
        // shared preferences before returning.
        loadData()
        if (selectedAddOns.isNotEmpty()) {
            // Each selected add-on becomes one FoodPackageAddon carrying its menu entry id and
            // chosen quantity, e.g. two of one add-on gives quantity 2.
            selectedAddOns.forEach { (data, qty) ->
                stmFoodPackageAddOn.add(
                    FoodPackageAddon(
                        addonFoodMenuEntryId = data.addonFoodMenuEntryId,
                        quantity = qty
                    )
                )
            }
        }
        // A true value from the 401 flag sends the user through accountLoginExpired.
        stmVM.is401.observe(this) {
            if (it) {
                accountLoginExpired()
            }
        }
        //Get Computation of STM Checkout
        binding.computationProgressIndicator.visible(true)
        // The request uses the category and menu entry ids from the extras, the add-on list built
        // above and the recipients read by loadData; the reply arrives through stmComputation.
        stmVM.postGetSTMOrderComputation(
            STMComputationBody(
                FoodPackageDetail(
                    categoryId = categoryId,
                    foodMenuEntryId = foodMenuEntryId,
                    foodPackageAddon = stmFoodPackageAddOn
                ),
                generateComputationRecipientDetails(stmRecipientsItems)
            )
        )
        // A 200 reply fills the breakdown views; otherwise a dialog restores the place-order
        // button, and no loading card is hidden here because none is shown for the computation.
        stmVM.stmComputation.observe(this) { stmComputationResponse ->
            binding.computationProgressIndicator.visible(false)
            if (stmComputationResponse.status == 200) {
                loadSTMOrders(stmComputationResponse)
            } else {
                val alertDialogModal = MaterialModalUtil.checkoutDialogModal(
                    "Oops",
                    "An error occurred. Please try again.",
                    "Try Again",
                    false,
                    this@StmCheckOutActivity
                )
                val (errorModal, buttonOk) = alertDialogModal
                buttonOk.setOnClickListener {
                    refreshPlaceOrderButton()
                    errorModal.dismiss()
                }
                errorModal.show()
            }
        }
    }

    /**
     * The result depends only on whether the mobile number view is visible at call time; the two
     * threshold observers write their fields later, whenever the preference flows emit.
     */
    private fun checkValidations(): Boolean {
        var isValid = false
        if (binding.mobileNumberText.isVisible) {
            isValid = true
        }
        userPreferences.cashPriceThresholdData.asLiveData().observe(this) { thresholdAmount ->
            thresholdAmount?.let {
                cashThreshold = it.toDouble()
            }
        }
        userPreferences.cashlessPriceThresholdData.asLiveData().observe(this) { thresholdAmount ->
            thresholdAmount?.let {
                cashlessThreshold = it.toDouble()
            }
        }

        setButtonEnabled(isValid)

        return isValid
    }

    /**
     * The contact id extra must be numeric, since toInt() throws otherwise; null extras leave the
     * matching fields unchanged, and setting isChangeDetails stops later profile emissions from
     * replacing the chosen host.
     */
    private fun contactDetailActivityResultData(intent: Intent?) {
        val firstName = intent?.getStringExtra(Constant.loggedInFirstNameData)
        val lastname = intent?.getStringExtra(Constant.loggedInLastNameData)
        val contactId = intent?.getStringExtra(Constant.contactIdData)
        val mobileNumber = intent?.getStringExtra(Constant.mobileData)
        val emailAddress = intent?.getStringExtra(Constant.stmHostEmailAddressData)
        binding.fullNameText.text = "$firstName $lastname"
        binding.mobileNumberText.text = mobileNumber.toString()
        contactId?.let {
            contactNumberId = contactId.toInt()
        }
        firstName?.let {
            this.firstname = firstName
        }
        lastname?.let {
            this.lastname = lastname
        }
        emailAddress?.let {
            this.emailAddress = emailAddress
        }
        isChangeDetails = true
        checkValidations()
    }

    /**
     * Maps each recipient to name plus quantity as a string, e.g. foodQuantity 3 becomes "3", and
     * returns the shared field list itself.
     */
    private fun generateComputationRecipientDetails(
        recipients: ArrayList<RecipientDetail>
    ): List<ComputationRecipientDetail> {
        computationRecipientDetails.clear()
        for (recipientData in recipients) {
            computationRecipientDetails.add(
                ComputationRecipientDetail(
                    firstName = recipientData.firstname,
                    lastName = recipientData.lastname,
                    foodQuantity = recipientData.foodQuantity.toString(),
                )
            )
        }
        return computationRecipientDetails
    }
    
    /**
     * Copies every recipient field one to one into the create-order shape; like the computation
     * variant, it clears and returns the same field list on every call.
     */
    private fun generateNewStmRecepientDetails(
        recipients: ArrayList<RecipientDetail>
    ): List<NewSTMRecepientDetail> {
        newSTMRecipientDetails.clear()
        for (recipientData in recipients) {
            newSTMRecipientDetails.add(
                NewSTMRecepientDetail(
                    firstname = recipientData.firstname,
                    lastname = recipientData.lastname,
                    mobileNo = recipientData.mobileNo,
                    emailAddress = recipientData.emailAddress,
                    house_no = recipientData.house_no,
                    street = recipientData.street,
                    subdivision = recipientData.subdivision,
                    barangay = recipientData.barangay,
                    city = recipientData.city,
                    landmark = recipientData.landmark,
                    notesToRider = recipientData.notesToRider,
                    latitude = recipientData.latitude,
                    longitude =recipientData.longitude,
                    foodQuantity = recipientData.foodQuantity,
                    deliveryAddressDetail = recipientData.deliveryAddressDetail
                )
            )
        }
        return newSTMRecipientDetails
    }

    /**
     * Registers an observer that prices the order locally and builds the payment product lines,
     * then synchronously replaces the recipient list from shared preferences; the observer reads
     * whatever list the field holds when it fires.
     */
    private fun loadData() {
        userPreferences.stmDeliveryFeeData.asLiveData().observe(this) { deliveryFeeData ->
            placeOrderDeliveryFee = BigDecimal(deliveryFeeData!!).toInt()
            deliveryFee = BigDecimal(deliveryFeeData).toInt()
            // The package quantity is the sum of every recipient's foodQuantity, e.g. recipients
            // with 2 and 3 give 5.
            foodPackageQty = stmRecipientsItems.map { recipientData ->
                recipientData.foodQuantity }.sum()
            binding.itmQty.text = "${foodPackageQty}x"
            // For example, a price of 150.0 and quantity 4 give 600, with any fraction dropped.
            val foodItemPrice = (productPrice * foodPackageQty).toInt()
            var addOnTotalPrice = 0.0
            // Sums unit price times chosen count over all add-ons, e.g. 20 x 2 plus 15 x 1 gives
            // 55.0.
            selectedAddOns.forEach { entry ->
                val unitPrice = entry.key.price.toDouble()
                val totalPrice = unitPrice * entry.value
                addOnTotalPrice += totalPrice
            }
            // The add-on sum is truncated before being multiplied by the package quantity, so 55.0
            // with quantity 4 gives 220, and the item price becomes 600 + 220 = 820.
            val addOnPrice = foodPackageQty * addOnTotalPrice.toInt()
            val itemPrice = foodItemPrice + addOnPrice

            val addOnTotalP = String.format("%.2f", BigDecimal.valueOf(addOnPrice.toLong()))
            val itemPriceP = String.format("%.2f", BigDecimal.valueOf(foodItemPrice.toLong()))
            // This view shows only the package amount, e.g. 600.00, not the add-ons.
            binding.itemPrice.text = resources?.getString(R.string.philippine_peso, itemPriceP)
            //Breakdown
            deliveryFee = (stmRecipientsItems.size) * deliveryFee

            totalPrice = itemPrice + deliveryFee
            //Payment
            productItem.clear()
            // A package line is added only when the package extra is non-empty, with the line
            // total computed as unit price times package quantity.
            if (foodPackage.isNotEmpty()) {
                productItem.add(
                    ProductItem(
                        name = foodPackage,
                        poscode = packageSelectedPoscode,
                        quantity =  foodPackageQty,
                        amount = productPrice.toString(),
                        total_amount = (productPrice * foodPackageQty).toString()
                    )
                )
            }
            if (addOnPackage.isNotEmpty()) {
                productItem.add(
                    ProductItem(
                        name = addOnPackage,
                        poscode = addOnPackageSelectedPoscode,
                        quantity =  foodPackageQty,
                        amount = this@StmCheckOutActivity.addOnPrice.toString(),
                        total_amount = (this@StmCheckOutActivity.addOnPrice * foodPackageQty).toString()
                    )
                )
            }
        }
        //get RecipientData shared preferences
        val recipientsDataPreference = getSharedPreferences("recipient_details_data", Context.MODE_PRIVATE)
        val gson = Gson()
        // When nothing is stored under the key, the default is the JSON of an empty list, which
        // parses to no recipients.
        val json = recipientsDataPreference.getString("recipients_data", gson.toJson(ArrayList<RecipientDetail>()))
        val type = object: TypeToken<ArrayList<RecipientDetail>>() {}.type
        // Clearing first empties the old list object before the field is pointed at the newly
        // parsed one.
        stmRecipientsItems.clear()
        stmRecipientsItems = gson.fromJson(json, type)
    }

    /**
     * A null response changes nothing; otherwise the add-on list and all amounts are rendered from
     * the server's numbers rather than the local ones from loadData.
     */
    private fun loadSTMOrders(stmComputationResponse: STMComputationResponse?) {
        stmComputationResponse?.let {
            binding.addOnsItemsRV.apply {
                adapter = STMCheckoutAddonsAdapter(this@StmCheckOutActivity, stmComputationResponse.foodAddonDetails)
                layoutManager = LinearLayoutManager(this@StmCheckOutActivity, RecyclerView.VERTICAL, false)
            }

            // Amounts are formatted to two decimals, e.g. a subtotal of 1250 shows as 1250.00.
            val subtotalPrice = String.format("%.2f", BigDecimal(stmComputationResponse.foodSubTotal.toString()))
            binding.subtotalPrice.text = resources.getString(R.string.philippine_peso, subtotalPrice)
            // The delivery total goes through toLong(), so any fraction is dropped before it is
            // formatted.
            val deliveryTotalPrice = String.format("%.2f", BigDecimal.valueOf(stmComputationResponse.deliveryFoodDetails.total.toLong()))
            binding.deliveryPrice.text = resources?.getString(R.string.philippine_peso, deliveryTotalPrice)

            val deliveryUnitPrice = String.format("%.2f", BigDecimal(stmComputationResponse.deliveryFoodDetails.price))
            // Builds text such as "(<peso 50.00> x 3 recipients)" from the server's unit fee and
            // recipient count.
            val unitPrice = "(${resources?.getString(R.string.philippine_peso, deliveryUnitPrice)} x ${stmComputationResponse.deliveryFoodDetails.quantity} recipients)"
            binding.deliveryBreakdown.text = unitPrice
            //Total Order
            val totalItemPrice = String.format("%.2f", BigDecimal(stmComputationResponse.overallTotal.toString()))
            binding.totalPrice.text = resources.getString(R.string.philippine_peso, totalItemPrice)
            binding.firstTotalToPay.text = resources.getString(R.string.philippine_peso, totalItemPrice)
        }
    }

    /**
     * Puts the screen into its busy state and disables the back action, then posts the order; the
     * reply is handled by the createSTMOrder observer.
     */
    private fun placeCustomerOrder() { //STM
        binding.toolbarView.toolbarAction.isClickable = false
        GlideUtil.renderImageWithGlide(this@StmCheckOutActivity, R.raw.happy_burger, binding.burgerGif)
        binding.burgerGifCard.visible(true)
        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        binding.progressIndicator.visible(true)
        val stmCreateBody =  CreateSTMOrderBody(
            user_id = customerUserId.toInt(),
            hostName = binding.fullNameText.text.toString(),
            hostMobileNo = binding.mobileNumberText.text.toString().trim().replace("+63", "0", false),
            hostEmail = emailAddress,
            paymentType = paymentType,
            storeCode = storeCode,
            totalRecipientNo = stmRecipientsItems.size.toString(),
            appType = "mobile",
            eventDetail = EventDetail(
                eventName = eventName,
                eventDeliveryDate = stmDateFormat,
                eventPreferredDeliveryTime = stmTimeFormat
            ),
            foodPackageDetail = FoodPackageDetail(
                categoryId = categoryId,
                foodMenuEntryId = foodMenuEntryId,
                foodPackageAddon = stmFoodPackageAddOn
            ),
            recipientDetail = generateNewStmRecepientDetails(stmRecipientsItems),
            fullAddress = fullAddress,
        )
        Log.i("STM_BODY", stmCreateBody.toString())
        stmVM.postCreateSTMOrder(stmCreateBody)
    }

    /**
     * Repeats the busy-state steps that placeCustomerOrder also performs, so calling
     * placeCustomerOrder alone gives the same screen state.
     */
    private fun placeOrderPaymentType() {
        GlideUtil.renderImageWithGlide(this@StmCheckOutActivity, R.raw.happy_burger, binding.burgerGif)
        binding.burgerGifCard.visible(true)
        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        binding.progressIndicator.visible(true)
        placeCustomerOrder()
    }

    /**
     * Undoes the busy state except the loading card, which every caller hides separately.
     */
    private fun refreshPlaceOrderButton() {
        binding.placeOrderButton.text = "Place Order"
        binding.progressIndicator.visible(false)
        binding.placeOrderButton.isClickable = true
        binding.toolbarView.toolbarAction.isClickable = true
    }

    private fun setButtonEnabled(isEnable: Boolean) {
        binding.placeOrderButton.enable(isEnable)
    }

    /**
     * Passes the current host values to the host-details screen, and the registered launcher
     * routes its result to contactDetailActivityResultData.
     */
    private fun openContactDetailsActivity() {
        val hostDetailsIntent = Intent(this@StmCheckOutActivity, StmHostDetailsActivity::class.java)
        val bundles = Bundle().apply {
            putString("c_firstname", firstname)
            putString("c_lastname", lastname)
            putString("c_mobile", binding.mobileNumberText.text.toString())
            putString("c_email", emailAddress)
        }
        hostDetailsIntent.putExtras(bundles)
        launchContactDetailsActivity.launch(hostDetailsIntent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Adds the paymaya flag only while paymentMethod is PayMaya, its starting value; launching
     * through the registered launcher is what triggers the tracking handoff on return.
     */
    private fun openOnlinePaymentWebViewActivity(redirectUrl: String) {
        val payMayaWebViewIntent = Intent(this@StmCheckOutActivity, PayMayaWebViewActivity::class.java)
        val bundle = Bundle().apply {
            putString("redirectUrl", redirectUrl)
            if (paymentMethod == "PayMaya") {
                putBoolean("paymaya", true)
            }
        }
        payMayaWebViewIntent.putExtras(bundle)
        launchPayMayaWebViewActivity.launch(payMayaWebViewIntent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * When connected, only loadData runs again, which rereads recipients and adds another
     * delivery-fee observer; the computation request is not resent here.
     */
    override fun reloadApiCalls() {
        if (isConnectionOn()) {
            loadData()
        } else {
            modal.showMessage(
                title = "No Internet Connection",
                message = "Please try again when your connection is available"
            ) { true }
        }
    }
}
