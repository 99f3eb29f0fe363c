package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponPaymentMethod
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),StoreNotAvailableDialog.Handler,
    e4.p_2 {

    private lateinit var firstname:String
    private lateinit var lastname:String
    private var contactNumberId:Int = 0
    private lateinit var addressDetail:String
    private lateinit var addressType:String
    private var hasActiveCoupon:Boolean = false
    private var selectedActiveCouponData: CouponData? = null
    private var couponId: Int = 0
    private var hasChangeOnCoupon:Boolean = false
    private lateinit var couponCode:String
    private var isChangeDetails:Boolean = false
    private lateinit var notesToRider:String
    private var totalPrice:Double = 0.0
    private var isConfirm:Boolean = false
    private var cashThreshold: Double = 0.0
    private lateinit var cashThresholdMessage: String
    private var cashlessThreshold: Double = 0.0
    private lateinit var cashlessThresholdMessage: String

    private lateinit var selectedPaymentMethodType: CouponPaymentMethod

    private var changeAmount: Double = 0.0
    private var isForPickUp:Boolean = false
    private val orderingForGroup = ""

    private fun changeAmountFormat(){
        try {
            // Validation runs on the raw text before it is reformatted.
            checkValidations()
            if (binding.addChangeEditText.text.toString().isNotBlank()){
                val formatter = DecimalFormat("#,###.##")
                // The peso sign and grouping commas are stripped before parsing, since the field
                // holds its own formatted output; 1500.5 becomes "1,500.5" and is shown as
                // "₱1,500.5".
                val amountInCaps = formatter.format(binding.addChangeEditText.text.toString()
                    .replace(",", "")
                    .replace("₱", "")
                    .toDouble()).toString()
                binding.addChangeEditText.setText("₱$amountInCaps")
                binding.addChangeEditText.setSelection(amountInCaps.length)
                binding.addChangeEditText.clearFocus()
                // Re-reading the shown text keeps changeAmount at the same two-decimal rounding
                // the user sees.
                changeAmount = binding.addChangeEditText.text.toString()
                    .replace(",", "")
                    .replace("₱", "").toDouble()
            }
        }catch (ex: NumberFormatException){

        }

    }

    private fun changeAmountFormatPrice(){
        try {
            if (binding.addChangeEditText.text.toString().isNotBlank()){
                changeAmount = binding.addChangeEditText.text.toString()
                    .replace(",", "")
                    .replace("₱", "").toDouble()
            }
        }catch (ex: NumberFormatException){

        }

    }
    private fun checkValidations():Boolean{

        // A pending coupon change makes the form invalid from the start, whatever the other fields
        // hold.
        var isValid: Boolean = !hasChangeOnCoupon
        if (binding.addChangeEditText.text.toString().isNotEmpty()){
            // A trailing dot skips the change-versus-total comparison, so a half-typed amount is
            // not flagged as too low.
            if (!binding.addChangeEditText.text.toString().endsWith(".")){

                if (binding.addChangeEditText.text.toString().trim()
                        .replace("₱","")
                        .replace(",","").toDouble() < totalPrice) {
                    isValid = false
                }
            }
        }

        if (binding.addressDetailTextView.isVisible) {
            visible(binding.detailsDeliverText, false)
        }

        if (!binding.mobileNumberText.isVisible) {
            isValid = false
        }

        if (contactNumberId == 0) {
            visible(binding.tvAddRecipientDetail, true)
            isValid = false
        }

        if (!isForPickUp) {
            if (!binding.addressDetailTextView.isVisible) {
                isValid = false
            }
        }

        when(selectedPaymentMethodType) {

            CouponPaymentMethod.CASH_ON_DELIVERY -> {

                // Cash orders above the cash threshold show the threshold banner
                when {
                    // The threshold is cut to a whole number before the comparison, so a threshold
                    // of 999.99 becomes 999 and a total of 999.50 already shows the banner.
                    totalPrice > BigDecimal(cashThreshold.toString()).toInt() -> {
                        visible(binding.threshHoldBanner, true)
                        val message : String = orderingForGroup + " \n " + cashThresholdMessage
                        val sb = SpannableString(message)

                        sb.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.threshHoldBanner.text = sb
                    }
                    else -> {
                        visible(binding.threshHoldBanner, false)
                    }
                }
            }

            CouponPaymentMethod.CASHLESS -> {
                visible(binding.threshHoldBanner, false)
                // Choosing CASHLESS always leaves the form invalid in this check.
                isValid = false
            }

            else -> {
                // Other payment methods above the cashless threshold show the threshold banner
                when {
                    totalPrice > BigDecimal(cashlessThreshold.toString()).toInt()
                    -> {
                        visible(binding.threshHoldBanner, true)
                        val message : String = orderingForGroup + " \n " + cashlessThresholdMessage
                        val sb = SpannableString(message)

                        sb.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.threshHoldBanner.text = sb
                    }
                    else -> {
                        visible(binding.threshHoldBanner, false)
                    }
                }
            }

        }

        // If agreed
        when(selectedPaymentMethodType) {
            CouponPaymentMethod.CASH_ON_DELIVERY -> {
                // Only cash on delivery needs the confirmation; other payment methods skip it.
                if (!isConfirm) {
                    isValid = false
                }
            }
            else -> {

            }
        }

        if (binding.radioCashOnDelivery.isChecked){
            // With cash on delivery checked, an empty change field blocks the order even when
            // every other field is filled.
            if (binding.addChangeEditText.text.toString().isEmpty()){
                isValid = false
            }
        }

        if (!isValid) {
            binding.requiredFieldsMessage.text = Html.fromHtml("Please check that all <font color='#DA222B'>REQUIRED FIELDS</font> are \n" +
                    " filled up above so order can be placed.")
            binding.requiredFieldsMessage.visibility = View.VISIBLE
        } else {
            binding.requiredFieldsMessage.visibility = View.GONE
        }
        // The button state and the returned value always match the message shown above.
        setButtonEnabled(isValid)
        return isValid
    }

    private fun checkValidationsDGCUsed(): Boolean {
        var isValid: Boolean = !hasChangeOnCoupon

        if (!isForPickUp){
            // This uses the stored changeAmount, not the text field, so it only reflects the last
            // formatted or parsed value.
            if (changeAmount < totalPrice ) {
                isValid = false
            }
        } else {
            // Pickup forces the result back to true, overriding a pending coupon change; the
            // contact and confirmation checks below can still clear it.
            isValid = true
        }

        if (binding.addressDetailTextView.isVisible) {
            visible(binding.detailsDeliverText, false)
        }

        if (!binding.mobileNumberText.isVisible) {
            isValid = false
        }

        if (contactNumberId == 0) {
            visible(binding.tvAddRecipientDetail, true)
            isValid = false
        }

        if (!isForPickUp){
            if (!binding.addressDetailTextView.isVisible) {
                isValid = false
            }
        }

        // If agreed
        when(selectedPaymentMethodType) {
            CouponPaymentMethod.CASH_ON_DELIVERY -> {
                if (!isConfirm) {
                    isValid = false
                }
            }
            else -> {

            }
        }

        if (!isValid) {
            binding.requiredFieldsMessage.text = Html.fromHtml("Please check that all <font color='#DA222B'>REQUIRED FIELDS</font> are \n" +
                    " filled up above so order can be placed.")
            binding.requiredFieldsMessage.visibility = View.VISIBLE
        } else {
            binding.requiredFieldsMessage.visibility = View.GONE
        }
        setButtonEnabled(isValid)
        return isValid
    }

    private fun completeAddressActivityResultData(data: Intent?) {
        val addressDetailData = data?.getStringExtra(Constant.addressDetailData)
        val addressTypes = data?.getStringExtra(Constant.addressType)
        val notesToRider = data?.getStringExtra(Constant.notesToRiderData)

        binding.addressDetailTextView.text = addressDetailData
        visible(binding.addressDetailTextView, true)
        binding.notesToRiderTextView.text = notesToRider

        // The lateinit fields are set only when the extra is present; otherwise they keep their
        // earlier value or stay unset.
        if (addressDetailData != null) {
            this@CheckOutActivity.addressDetail = addressDetailData
        }
        if (notesToRider != null) {
            this@CheckOutActivity.notesToRider = notesToRider
        }

        // A missing extra becomes the string "null" here, not an empty value.
        addressType = addressTypes.toString()

        visible(binding.notesToRiderTextView, true)
        visible(binding.detailsDeliverText, false)


        isChangeDetails = true

        checkValidations()

    }

    private fun contactDetailActivityResultData(data: Intent?) {
        val loggedInFirstName: String? = data?.getStringExtra(Constant.loggedInFirstNameData)
        val loggedInLastName: String? = data?.getStringExtra(Constant.loggedInLastNameData)
        val loggedInMobileNumber = data?.getStringExtra(Constant.mobileData)
        val loggedInContactId = data?.getStringExtra(Constant.contactIdData)
        // Missing name extras show up as the word "null" in the displayed name.
        binding.fullNameText.text = "$loggedInFirstName $loggedInLastName"
        binding.mobileNumberText.text = loggedInMobileNumber

        visible(binding.mobileNumberText, true)
        visible(binding.fullNameText, true)
        visible(binding.tvAddRecipientDetail, false)

        if (loggedInContactId != null) {
            // The contact id extra must be a decimal integer string, or toInt throws.
            contactNumberId = loggedInContactId.toInt()
        }
        if (loggedInFirstName != null) {
            firstname = loggedInFirstName
        }

        if (loggedInLastName != null) {
            lastname = loggedInLastName
        }

        isChangeDetails = true

        checkValidations()
    }

    private fun couponsActivityResultData(data: Intent?) {
        val intentBundle = data?.extras
        if (data != null && intentBundle != null) {
            val couponDataAsString = intentBundle.getString("EXTRA_SELECTED_COUPON_DATA") ?: ""

            // An empty or absent coupon string keeps the previously selected coupon data.
            if (couponDataAsString.isNotEmpty()) {
                selectedActiveCouponData = Gson().fromJson(couponDataAsString, CouponData::class.java)
            }

            hasActiveCoupon = !intentBundle.getBoolean("EXTRA_HAS_REMOVED_COUPON", false)
            // A removed coupon resets the id to 0 and the code to "0", and an id of 0 then clears
            // the coupon below.
            couponId = if (hasActiveCoupon) data.getIntExtra("EXTRA_COUPON_ID", 0) else 0
            couponCode = if (hasActiveCoupon) data.getStringExtra("EXTRA_COUPON_CODE") ?: "0" else "0"

            if (data.getBooleanExtra("EXTRA_REMOVE_SCPWD", false)) {
                removeAppliedSCPWD()
            }

            if (couponId == 0) {
                removeCouponData()
            }

            // The flag defaults to -1 when absent, so only an explicit 1 shows the notice.
            if (data.getIntExtra("EXTRA_IS_DGC_REMOVED", -1) == 1) {
                val snackBar = Snackbar.make(binding.root, "Gift Certificate has been removed.", Snackbar.LENGTH_LONG)
                    .addCallback(object : Snackbar.Callback() {

                    })
                    .apply {
                        setBackgroundTint(ContextCompat.getColor(this@CheckOutActivity, R.color.md_black_1000))
                    }
                snackBar.show()
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                        gravity = Gravity.TOP
                        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    }
            }

        } else {
            removeCouponData()
        }

        // Every coupon result marks a pending change, which keeps checkValidations invalid until
        // that flag is cleared elsewhere.
        binding.placeOrderButton.isClickable = false
        hasChangeOnCoupon = true

        checkValidations()

    }

    /**
     * Unlike couponsActivityResultData, this does not rerun validation, and it touches neither the
     * coupon id nor the code.
     */
    private fun couponsActivityResultDataGTC(data: Intent?) {
        val intentBundle = data?.extras
        if (data != null && intentBundle != null) {
            hasActiveCoupon = !intentBundle.getBoolean("EXTRA_HAS_REMOVED_COUPON", false)
            if (!hasActiveCoupon) {
                removeCouponData()
            }
            if (data.getBooleanExtra("EXTRA_REMOVE_SCPWD", false)) {
                removeAppliedSCPWD()
            }
            binding.placeOrderButton.isClickable = false
            hasChangeOnCoupon = true
        } else {
            removeCouponData()
        }
    }

    private fun dateToMillisString(strDate: String) : Long{
        // The input must match this exact pattern or parse throws; it is read in the device's
        // default locale and time zone.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val d: Date = f.parse(strDate)
        val milliseconds: Long = d.time
        val expiryDate = getTodayMiliSec(milliseconds)
        return expiryDate.timeInMillis
    }

    private fun couponErrorModal(couponResponse: String?){
        // A null or empty response falls back to a generic message.
        val couponMessage = if (couponResponse.isNullOrEmpty()) "Uh-oh, there seems to be a problem." else couponResponse

        val couponErrorDialog = MaterialModalUtil.checkoutDialogModal("Oops", couponMessage, "Try Again", false, this)
        val couponDialog = couponErrorDialog.first as AlertDialog
        val button = couponErrorDialog.second as Button
        button.setOnClickListener {
            // The order button and coupon UI are reset before the dialog closes, so the screen is
            // consistent once it is gone.
            refreshPlaceOrderButton()
            initialLoadingUIRemoveCoupon()
            couponDialog.dismiss()
        }
        couponDialog.show()
    }


}
