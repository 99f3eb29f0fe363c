package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon
import e4.p_2
import java.io.Serializable
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponsDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateDetailActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

/**
 * Checkout screen.
 */
class CheckOutActivity:BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler,
    p_2 {

    private var contactNumberId = 0
    private var couponId = 0
    private var isLoggedIn: Boolean = false
    private var isForPickUp: Boolean = false
    private var showSCPWDSuccess: Boolean = false
    private var isGdcRemovedScPwd: Int = 0
    private var giftCertificate: GiftCertificateData? = null
    private var isPaymayaSelected: Boolean = false

    private var subTotalPriceWithSCPWD: Double = 0.0

    private var customerUserId: String? = ""
    private var firstname: String? = ""
    private var lastname: String? = ""
    private var longitude: String? = ""
    private var latitude: String? = ""
    private var addressType: String? = ""

    private lateinit var selectedFulfilmentType: CouponConditions.CouponFulfilmentType
    private lateinit var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod
    private var couponCode: String? = ""
    private var cashLessGid: String? = ""
    private var temporaryOrderID: String? = ""
    private var foodVariancePosCodeListToPass: ArrayList<String>? = null
    private var selectedActiveCouponData: CouponData? = null
    private val scPwdListItems = arrayListOf<Scpwd>()
    private val scPwdCredentialsListItems = arrayListOf<ScpwdCredential>()

    private lateinit var launchCompleteAddressActivity: ActivityResultLauncher<Intent>
    private lateinit var launchContactDetailsActivity: ActivityResultLauncher<Intent>
    private lateinit var launchPayMayaWebViewActivity: ActivityResultLauncher<Intent>
    private lateinit var launchTrackOrderActivity: ActivityResultLauncher<Intent>
    private lateinit var launchScPwdActivity: ActivityResultLauncher<Intent>
    private lateinit var launchCouponActivity: ActivityResultLauncher<Intent>
    private lateinit var launchGiftCertificateActivity: ActivityResultLauncher<Intent>

    private var street: String? = ""
    private var building: String? = ""
    private var floor: String? = ""
    private var area: String? = ""
    private var addressDetail: String? = ""
    private var notesToRider: String? = ""
    private var fullAddress: String? = ""
    private var storeBindAddressId: String? = ""

    // Offers to drop the SC/PWD discount or the coupon when the computation reports a higher discount.
    private fun checkHigherDiscount(
        response: CheckoutLoggedComputationResponse,
        hasHigherDiscount: Ref.BooleanRef
    ) {
        // A non-null result from isHigherDiscount means a higher discount applies. The flag is
        // also written to the caller's BooleanRef, because Kotlin cannot return a second value
        // through a plain Boolean parameter.
        if (MaterialModalUtil.isHigherDiscount(response) != null) {
            // Clearing this stops the SC/PWD success message from showing on top of the
            // discount-not-allowed modal.
            showSCPWDSuccess = false
            hasHigherDiscount.element = true
            showDiscountNotAllowed(response, { removeSCPWD() }, { initialLoadingUIRemoveCoupon() })
        }
    }

    private fun showGiftCertificateRemovedMessage() {
        if (isGdcRemovedScPwd == 1) {
            val snackBar = Snackbar.make(binding.root, "Gift Certificate has been removed.", Snackbar.LENGTH_LONG)
                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {})
            snackBar.setBackgroundTint(ContextCompat.getColor(this, 2131099912))
            snackBar.setAnchorView(binding.placeOrderButton)
            snackBar.show()
        }
        // The flag is reset even when it was not 1, so each removal shows the snackbar at most
        // once.
        isGdcRemovedScPwd = 0
    }

    private fun removeScPwdDiscount(position: Int) {
        // Taps that arrive while the screen is not clickable are dropped, so a removal cannot
        // start twice.
        if (isNotClickable()) {
            return
        }
        removeDiscounts({ removeSCPWD() }, {}, position)
    }

    // Clears the SC/PWD ids in use and reloads the primary ones before recomputing the order.
    private fun resetScPwdIds() {
        // Both SC/PWD lists are emptied together so the ids and credentials stay in step before
        // the primary ids are loaded again.
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        scpwdViewModel.clearSecondaryIds()
        ExpireIDUtil.setDefaultValue(this)
        // observeOnce reads the stored list a single time, so later changes to the preference do
        // not trigger another recompute here.
        userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData().observeOnce(this) { list ->
            if (!list.isNullOrEmpty()) {
                // Only primary entries are kept. The secondary ids were already cleared above.
                val primaryIds = ArrayList(list.filter { it.isPrimary })
                scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(primaryIds)
                setScPwd(primaryIds)
            }
            // This runs even when the stored list is null or empty, so the totals are always
            // recomputed without SC/PWD.
            refreshCustomerCheckoutLoggedComputation()
        }
    }

    private fun applyTopInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = ViewHelpers.topInsets(view, "v", insets, "insets").top
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        view.setBackgroundColor(ContextCompat.getColor(this, 2131099915))
        // The insets are returned unconsumed so other views still receive them.
        return insets
    }

    private fun applyBottomInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = ViewHelpers.bottomInsets(view, "v", insets, "insets").bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        view.setBackgroundColor(ContextCompat.getColor(this, 2131100096))
        return insets
    }

    private fun onBackButtonClicked() {
        // Saved ids are deleted only for logged-in users, and only after the back navigation has
        // been requested.
        onBackPressed()
        if (isLoggedIn) {
            deleteSaveID()
        }
    }

    private fun onlinePaymentWebViewActivityResultData(result: Intent) {
        // The result intent is not read. The order id and gid come from fields, so they must be
        // set before the web view returns.
        val intent = Intent(this, TrackOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putString("KEY_ORDER_ID", temporaryOrderID)
        bundle.putString("KEY_G_ID", cashLessGid)
        intent.putExtras(bundle)
        launchTrackOrderActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openCompleteAddressActivity() {
        val bundle = Bundle()
        val intent = Intent(this, CompleteAddressDetailsActivity::class.java)
        bundle.putBoolean("checkoutToAddressDetails", true)
        bundle.putString("c_address_id", storeBindAddressId)
        bundle.putString("c_full_address", fullAddress)
        bundle.putString("c_street", street)
        bundle.putString("c_building", building)
        bundle.putString("c_floor", floor)
        bundle.putString("c_area", area)
        // The header reuses the street value.
        bundle.putString("c_header", street)
        bundle.putString("c_longitude", longitude)
        bundle.putString("c_latitude", latitude)
        bundle.putString("c_address_details", addressDetail)
        bundle.putString("c_notes_to_rider", notesToRider)
        bundle.putString("c_address_type", addressType)
        intent.putExtras(bundle)
        launchCompleteAddressActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openContactDetailsActivity() {
        val bundle = Bundle()
        val intent = Intent(this, ContactDetailsActivity::class.java)
        bundle.putString("c_firstname", firstname)
        bundle.putString("c_lastname", lastname)
        // The mobile number is taken from the field's displayed text, not from a stored value.
        bundle.putString("c_mobile", binding.mobileNumberText.text.toString())
        bundle.putInt("c_mobile_id", contactNumberId)
        intent.putExtras(bundle)
        launchContactDetailsActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openCouponActivity(){
        val intent = Intent(this, CouponsActivity::class.java)
        // selectedFulfilmentType and selectedPaymentMethodType are lateinit. Calling this before
        // both are set throws UninitializedPropertyAccessException.
        intent.putExtra("EXTRA_PASSED_FULFILMENT_TYPE", selectedFulfilmentType.fulfilmentType)
        intent.putExtra("EXTRA_PASSED_PAYMENT_METHOD", selectedPaymentMethodType.couponPaymentMethod)
        // The minimum order value passed on is the subtotal after the SC/PWD discount.
        intent.putExtra("EXTRA_PASSED_MOV", subTotalPriceWithSCPWD)
        intent.putExtra("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY", foodVariancePosCodeListToPass)
        intent.putExtra("EXTRA_IS_FROM_CHECKOUT", true)
        // Only the first SC/PWD entry is passed. With no entries the extra is left out.
        if (scPwdListItems.isNotEmpty()) {
            intent.putExtra("EXTRA_SCPWD_DETAILS", scPwdListItems.first() as Serializable)
        }
        launchCouponActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openCouponDetailsActivity(){
        val intent = Intent(this, CouponsDetailsActivity::class.java)
        intent.putExtra("hasSelectedCoupon",true)
        intent.putExtra("userID",customerUserId)
        intent.putExtra("couponId",couponId)
        intent.putExtra("couponCode",couponCode)
        intent.putExtra("payment_method_name",selectedPaymentMethodType.couponPaymentMethod)
        intent.putExtra("EXTRA_SELECTED_COUPON_DATA", com.google.gson.h_2().l(CouponData::class.java,selectedActiveCouponData))
        if (scPwdListItems.isNotEmpty()) {
            intent.putExtra("EXTRA_SCPWD_DETAILS", scPwdListItems.first() as Serializable)
        }
        // This shares the coupon launcher, so its result is handled by the same callback as the
        // coupon list.
        launchCouponActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openGiftCertificateDetailsActivity(){
        val intent = Intent(this, GiftCertificateDetailActivity::class.java)
        intent.putExtra("EXTRA_FROM_CHECKOUT_SCREEN", true)
        intent.putExtra("EXTRA_SELECTED_GIFT_CERTIFICATE_DATA", getGson().l(GiftCertificateData::class.java, giftCertificate))
        // Details and list both go through one launcher, so they share a single result handler.
        launchGiftCertificateActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openGiftCertificateListActivity(){
        val intent = Intent(this, GiftCertificatesActivity::class.java)
        intent.putExtra("EXTRA_FROM_CHECKOUT_SCREEN", true)
        launchGiftCertificateActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openOnlinePaymentWebViewActivity(url: String?) {
        val bundle = Bundle()
        val intent = Intent(this, PayMayaWebViewActivity::class.java)
        bundle.putString("redirectUrl", url)
        // The flags are set independently. A method other than GCash, card or PayMaya adds only
        // redirectUrl.
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH) {
            bundle.putBoolean("gCash", true)
        }
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD) {
            bundle.putBoolean("Debit/Credit", true)
        }
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA) {
            bundle.putBoolean("paymaya", true)
        }
        // This is set for every online payment method, not only PayMaya.
        isPaymayaSelected = true
        intent.putExtras(bundle)
        launchPayMayaWebViewActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openScPwdActivity() {
        val intent = Intent(this, SeniorPwdDiscountActivity::class.java)
        intent.putExtra("EXTRA_FROM_CHECKOUT_SCREEN", true)
        intent.putExtra("EXTRA_COUPON_ID", couponId)
        intent.putExtra("EXTRA_COUPON_CODE", couponCode)
        intent.putExtra("EXTRA_IS_FOR_PICKUP", isForPickUp)
        launchScPwdActivity.launch(intent)
        overridePendingTransition(2130772031, 2130772032)
    }

    private fun openToolTip() {
        Balloon.m(scPwdToolTip, binding.scPwdToolTip)
        val tvBlError = scPwdToolTip.getContentView().findViewById<TextView>(R.id.tv_balloon)
        tvBlError.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        // Declared before the timer so that onFinish can refer to it. It is assigned once the
        // object exists.
        var timer: CountDownTimer? = null
        // Lasts 3000 ms in total. onTick is empty, so the 1000 ms interval has no visible effect.
        val countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                scPwdToolTip?.g()
                timer?.cancel()
            }
        }
        timer = countDownTimer
        countDownTimer.start()
    }

    private fun openToolTipDgc() {
        Balloon.m(dgcToolTip, binding.giftCertToolTip)
        val tvBlError = dgcToolTip.getContentView().findViewById<TextView>(R.id.tv_balloon)
        tvBlError.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        // Same 3000 ms lifetime as the SC/PWD tooltip, but with no self-cancel in onFinish.
        val timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                dgcToolTip.g()
            }
        }
        timer.start()
    }

}
