/*
 * Lets the user pick how to pay for a checkout and returns the choice to the calling screen as an
 * activity result. It first finds the user's assigned store: guests use a saved city and
 * coordinates, while logged-in users use the delivery address from their stored store binding.
 * When the store list arrives, the matching store's accepted payment methods decide which radio
 * buttons appear. Card and wallet options enable the confirm button at once. Cash on delivery
 * needs a change amount, confirmed with the keyboard's Done action, that is at least the order
 * total.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import java.text.DecimalFormat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityPaymentMethodBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

class PaymentMethodActivity : BaseMainActivity<ActivityPaymentMethodBinding>() {
    private val locationVM: LocationSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    /**
     * Gates the confirm click. Card and wallet selections set it, and so does a valid cash amount.
     */
    var isConfirm = false

    /**
     * Comes from the "totalPrice" intent extra and defaults to 0. Any typed change amount is
     * compared against it.
     */
    var totalPrice = 0
    /**
     * Label returned under Constant.paymentMethodData. Each radio listener overwrites it.
     */
    var paymentMethod = "Cash On Delivery"
    var amount = ""
    var paymentType = ""

    private var textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Filled from the matched store's paymentMethod list and then read by showPaymentMethods.
     */
    private var paymentMethodList = ArrayList<String>()
    private val storeItems = ArrayList<Store>()

    override fun getLayoutId() = R.layout.activity_payment_method

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this@PaymentMethodActivity, R.color.colorWhite)

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Payment Method"
        getToolbarBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this@PaymentMethodActivity, R.color.colorBlack))
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        val sharedPreferencesLocation = getSharedPreferences("user_location", Context.MODE_PRIVATE)

        // If the extra is missing, the total stays 0, so any non-negative change amount passes the
        // check.
        intent.extras?.let {
            totalPrice = it.getInt("totalPrice", 0)
        }

        val sharedPrefPayment = getSharedPreferences("payment_details", Context.MODE_PRIVATE)
        amount = sharedPrefPayment.getString("amount", "Empty").toString()

        userPreferences.userTypeLogin.asLiveData().observe(this@PaymentMethodActivity) { userType ->
            if (userType == "Guest") {
                // Only the first emitted city is used. A guest's request is skipped when no city
                // is saved.
                userPreferences.userCityConfirm.asLiveData().observeOnce(this) { cityName ->
                    if (cityName != null) {
                        // Missing coordinates fall back to the text "0.0". Note that
                        // GetAssignedStoreBody takes longitude before latitude.
                        val latitude = sharedPreferencesLocation.getString("guest_latitude", "0.0").toString()
                        val longitude = sharedPreferencesLocation.getString("guest_longitude", "0.0").toString()

                        locationVM.postGetAssignedStore(GetAssignedStoreBody(cityName, longitude, latitude))
                        isGuest = true
                    }
                }
            } else {
                isGuest = false
                userPreferences.userStoreBind.asLiveData().observe(this@PaymentMethodActivity) { json ->
                    userStoreBind = gson.fromJson(json, typeStoreBind)
                    val cityName = userStoreBind?.data?.deliveryAddress?.cityName
                    val longitude = userStoreBind?.data?.deliveryAddress?.longitude
                    val latitude = userStoreBind?.data?.deliveryAddress?.latitude
                    // The request is posted only when the binding has a city and both coordinates.
                    if (cityName != null && latitude != null && longitude != null) {
                        locationVM.postGetAssignedStore(GetAssignedStoreBody(cityName, longitude, latitude))
                    }
                }
            }
        }

        val animFadeIn = AnimationUtils.loadAnimation(this@PaymentMethodActivity, R.anim.fade_in)
        locationVM.stores.observe(this@PaymentMethodActivity) { response ->
            response ?: return@observe
            locationVM.saveStore(null)

            // The progress indicator is hidden only on status 200, so it stays visible for any
            // other status.
            if (response.status == 200) {
                storeItems.addAll(response.storeList)
                binding.progressIndicator.visible(false)
                if (!isGuest) {
                    // The logged-in user's store is found by the storeId in the binding. If none
                    // matches, no methods are added and no radio is shown.
                    val currentStoreBind = storeItems.firstOrNull { it.storeId == userStoreBind?.data?.storeBranch?.storeId }
                    currentStoreBind?.paymentMethod?.let { paymentMethodList.addAll(it) }
                    showPaymentMethods(animFadeIn)
                } else {
                    // Guests are matched by the storeId of the locally saved store branch. This
                    // happens each time that preference emits.
                    userPreferences.localStoreBranch.asLiveData().observe(this@PaymentMethodActivity) { json ->
                        localStore = gson.fromJson(json, typeLocalStoreToken)
                        val localStoreId = localStore?.storeId

                        val currentStoreBind = storeItems.firstOrNull { it.storeId == localStoreId }

                        currentStoreBind?.paymentMethod?.let { paymentMethodList.addAll(it) }
                        showPaymentMethods(animFadeIn)
                    }
                }
            }
        }

        binding.addChangeEditText.addTextChangedListener(textChangedListener)
        // Choosing cash shows the amount field and disables confirm until Done accepts an amount
        // of at least the total.
        binding.radioCashOnDelivery.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                paymentMethod = "Cash On Delivery"
                binding.amountLayout.visible(true)
                binding.addChangeEditText.enable(true)
                setButtonEnabled(false)
            }
        }

        // Card and wallet choices need no change amount, so the field is hidden and confirm is
        // enabled right away.
        binding.radioDebitCredit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isConfirm = true
                paymentMethod = "Debit/Credit"
                setButtonEnabled(true)
                binding.amountLayout.visible(false)
            }
        }

        binding.radioGcash.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isConfirm = true
                paymentMethod = "GCash"
                setButtonEnabled(true)
                binding.amountLayout.visible(false)
            }
        }

        binding.radioPaymaya.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isConfirm = true
                paymentMethod = "PayMaya"
                setButtonEnabled(true)
                binding.amountLayout.visible(false)
            }
        }

        // Confirm waits 500 ms on the main looper before building the result. If the change field
        // has text, its commas and peso sign are stripped before parsing. For example, "₱1,500"
        // becomes 1500.0.
        binding.confirmPaymentButton.setOnClickListener {
            if (isConfirm) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent().apply {
                        putExtra(Constant.paymentMethodData, paymentMethod)
                        if (binding.addChangeEditText.text.toString().length > 0) {
                            putExtra(Constant.addChangeData, binding.addChangeEditText.text.toString().replace(",", "").replace("₱", "").toDouble())
                        }
                    }

                    // The add-payment-info event is logged with the chosen method and userID
                    // before the result is set and the screen closes.
                    getFacebookEventManager().logAddPaymentInfoEvent(paymentMethod, userID)

                    setResult(RESULT_OK, intent)
                    finish()
                }, 500L)
            }
        }

        // On Done, the raw text is parsed, and non-numeric text counts as 0.0. With a total of
        // 350, entering "500" gets formatted to "₱500", a green border and an enabled button.
        // Entering "200" gets a red border and a disabled button. Returning false leaves the
        // editor's default Done handling in place.
        binding.addChangeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val number = binding.addChangeEditText.text.toString().toDoubleOrNull() ?: 0.0

                if (binding.addChangeEditText.text.toString().length > 0 && number >= totalPrice) {
                    changeAmountFormat()
                }
                if (number >= totalPrice) {
                    isConfirm = true
                    binding.addChangeEditText.background = ContextCompat.getDrawable(this@PaymentMethodActivity, R.drawable.bg_border_green)
                    setButtonEnabled(true)
                    closeKeyboard(binding.root)
                } else {
                    binding.addChangeEditText.background = ContextCompat.getDrawable(this@PaymentMethodActivity, R.drawable.bg_border_red)
                    setButtonEnabled(false)
                }
            }
            false
        }

        // Regaining focus strips the peso sign and commas, so the text parses as a number again on
        // the next Done.
        binding.addChangeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val tempString = binding.addChangeEditText.text.toString().replace(",", "").replace("₱", "")
                binding.addChangeEditText.setText(tempString)
            }
        }

        // A 401 from the location calls sends the user through the expired-login flow.
        locationVM.is401.observe(this@PaymentMethodActivity) { isBackToLogin ->
            if (isBackToLogin) {
                accountLoginExpired()
            }
        }
    }

    /**
     * Only makes radios visible and never hides them. A "PayMaya" entry reveals both the PayMaya
     * and Debit/Credit options, and cash is shown without the fade-in. Matching is an exact string
     * compare, including letter case.
     */
    private fun showPaymentMethods(animFadeIn: Animation) {
        if (paymentMethodList.contains("Cash on Delivery")) {
            binding.radioCashOnDelivery.visible(true)
        }
        if (paymentMethodList.contains("PayMaya")) {
            binding.radioPaymaya.visible(true)
            binding.radioDebitCredit.visible(true)
            binding.radioPaymaya.startAnimation(animFadeIn)
            binding.radioDebitCredit.startAnimation(animFadeIn)
        }
        if (paymentMethodList.contains("GCash")) {
            binding.radioGcash.visible(true)
            binding.radioGcash.startAnimation(animFadeIn)
        }
    }

    private fun setButtonEnabled(enable: Boolean) {
        binding.confirmPaymentButton.enable(enable)
    }

    /**
     * The "#,###" pattern groups thousands and drops the fractional part by rounding. For example,
     * 1234.4 becomes "1,234". Clearing focus afterwards means the focus listener strips the
     * formatting again when the user taps back in.
     */
    private fun changeAmountFormat() {
        if (binding.addChangeEditText.text.toString().length > 0) {
            val number = binding.addChangeEditText.text.toString().toDouble()
            val formatter = DecimalFormat("#,###")
            val formattedChange = formatter.format(number)

            binding.addChangeEditText.setText("₱$formattedChange")
            binding.addChangeEditText.setSelection(formattedChange.length)
            binding.addChangeEditText.clearFocus()
        }
    }

    /**
     * This screen does nothing when asked to reload its API calls.
     */
    override fun reloadApiCalls() {
    }
}
