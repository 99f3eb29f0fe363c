package ph.valvato.mcdelivery.view.dashboard.checkout

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.asLiveData
import listener.BalloonClickListener
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.response.PayMayaResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import strings.StringReplacer

// Callbacks that fill the checkout form from the user profile and that handle the
// place-order and payment responses.
class CheckOutActivity: BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler, BalloonClickListener {

    private var isLoggedIn = false
    private var isChangeDetails: Boolean = false

    private lateinit var gifLoaderDialog: AlertDialog
    private var contactNumberId: Int = 0

    private var customerUserId: String? = null
    private var placeOrderClicked: Boolean = false
    private var firstname: String? = null
    private var lastname: String? = null
    private var emailAddress: String? = null
    private var addressType: String? = null
    private var addressDetail: String? = null
    private var notesToRider: String? = null
    private var companyName: String? = null
    private var street: String? = null
    private var addressLabel: String? = null
    private var building: String? = null
    private var area: String? = null
    private var floor: String? = null

    private var landmark: String? = null
    private var storeBindAddressId: String? = null

    private var clientReferenceNumber: String = ""
    private var gCashAcquirementId: String? = null
    private var payMayaCheckoutId: String = ""

    /**
     * Parses the profile JSON, then copies its values into the form and fields. While
     * isChangeDetails is set, the name, mobile number, address type, remarks and landmark are left
     * alone so edited recipient details survive. The user id, email and address parts below are
     * refreshed either way.
     */
    private fun initializeCheckoutLambda50(activity: CheckOutActivity, response: String) {
        activity.userProfile = activity.gson.fromJson(response, activity.typeToken)

        if (!activity.isChangeDetails) {

            // A null name part is written into the text as "null", because nullable string
            // concatenation does not drop it.
            activity.binding.fullNameText.text =
                activity.userProfile?.profile?.details?.firstName +
                        " " + activity.userProfile?.profile?.details?.lastName

            visible(activity.binding.fullNameText, true)

            // A missing value keeps the field's previous content instead of clearing it.
            activity.userProfile?.profile?.details?.firstName?.let {
                activity.firstname = it
            }
            activity.userProfile?.profile?.details?.lastName?.let {
                activity.lastname = it
            }

            activity.userPreferences.seniorPwdEmailValidateDetailsList.asLiveData().observeOnce(activity) {

                if (it.isNullOrEmpty()) {

                } else {

                    ExpireIDUtil.validateExpiredSecondaryIdNow(
                        activity, it
                    )
                }
            }

            // The discount list is applied only while ExpireIDUtil reports no expired secondary
            // IDs.
            if (!ExpireIDUtil.hasSecondaryIdsExpired(activity)) {
                activity.userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData()
                    .observeOnce(activity) {

                        if (it.isNullOrEmpty()) {

                        } else {

                            activity.scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it)
                            activity.setScPwd(it)
                        }
                    }
            }

            activity.userProfile?.profile?.contactNumbers?.let {
                // The last contact number in the list is shown, and its id is kept.
                activity.binding.mobileNumberText.text = StringReplacer.replace(it.last().contactNumber, "0", "+63")
                activity.contactNumberId = it.last().id.toInt()
            }

            visible(activity.binding.mobileNumberText, true)
            visible(activity.binding.tvAddRecipientDetail,
                false)
        }

        activity.userProfile?.profile?.details?.userId?.let {
            activity.customerUserId = it
        }

        activity.userProfile?.profile?.emailAddress?.let {
            activity.emailAddress = it
        }

        // Each address field comes from the delivery address whose id equals storeBindAddressId.
        // If there is no match or the value is null, the field stays as it was.
        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.addressLabel?.let {
            activity.addressLabel = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.street?.let {
            activity.street = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.companyName?.let {
            activity.companyName = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.area?.let {
            activity.area = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.floor?.let {
            activity.floor = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.building?.let {
            activity.building = it
        }

        if (!activity.isChangeDetails) {

            activity.userProfile?.profile?.deliveryAddress?.find {
                it.id == activity.storeBindAddressId
            }?.type?.let {
                activity.addressType = it
            }

            activity.userProfile?.profile?.deliveryAddress?.find {
                it.id == activity.storeBindAddressId
            }?.addressRemarks?.let {
                // Empty remarks leave the detail view hidden and addressDetail unchanged.
                if (it != "") {
                    activity.addressDetail = it
                    activity.binding.addressDetailTextView.text = activity.addressDetail
                    visible(activity.binding.addressDetailTextView, true)
                }
            }

            // The address landmark doubles as the notes to the rider.
            activity.userProfile?.profile?.deliveryAddress?.find {
                it.id == activity.storeBindAddressId
            }?.landmark?.let {
                // The literal text "null" is treated the same as an empty landmark, so neither
                // reaches the rider notes.
                if ((it != "" && (it != "null"))) {
                    activity.landmark = it
                    activity.notesToRider = it
                    activity.binding.notesToRiderTextView.text = activity.notesToRider
                    visible(activity.binding.notesToRiderTextView,
                        if (it.isEmpty() && it == "null") false else true)
                    visible(activity.binding.detailsDeliverText, false)
                }
            }

        }
    }

    private fun initializeCheckoutLambda50Lambda39(activity: CheckOutActivity, it: ArrayList<SeniorPwdDiscountRegisteredDetailItem>?) {
        if (it.isNullOrEmpty()) {

        } else {

            ExpireIDUtil.validateExpiredSecondaryIdNow(
                activity, it
            )
        }
    }

    private fun initializeCheckoutLambda50Lambda40(activity: CheckOutActivity, it: ArrayList<SeniorPwdDiscountRegisteredDetailItem>?) {
        if (it.isNullOrEmpty()) {

        } else {

            activity.scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it)
            activity.setScPwd(it)
        }
    }

    private fun initializeCheckoutLambda51(activity: CheckOutActivity) {
        if (activity.isNotClickable()) {
            return
        }

        activity.refreshUI()
    }

    private fun initializeCheckoutLambda52(activity: CheckOutActivity, it: Boolean) {
        if (it) {
            activity.accountLoginExpired()
        }
    }

    /**
     * The stored response is reset to null before it is handled; that null arrives here too and is
     * skipped by the let. Only status 200 is saved, and any other status is dropped.
     */
    private fun initializeCheckoutLambda53(activity: CheckOutActivity, it: UserProfileDataResponse?) = it?.let {

        activity.profileVM.setGetUserProfile(null)

        when (it.status) {

            200 -> {

                activity.profileVM.saveUserProfile(it)
            }
        }
    }

    private fun initializeCheckoutLambda54(activity: CheckOutActivity, it: String?) {
        // Any value other than "Guest" counts as logged in, null included.
        activity.isLoggedIn = it != "Guest"
    }

    /**
     * Any non-null message shows the same generic error; its text is not displayed.
     */
    private fun initializeCheckoutLambda57(activity: CheckOutActivity, message: String?) {
        message?.let {

            activity.modal.showError("Something went wrong.", CheckOutSupplier(activity, 11))
        }
    }

    /**
     * Restores the place-order button, closes the loader and re-enables the toolbar action.
     */
    private fun initializeCheckoutLambda57Lambda56Lambda55(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.toolbarBinding.toolbarAction.isClickable = true
        return true
    }

    /**
     * The flag is cleared before the status is checked, so another order can be placed whatever
     * the outcome. A status other than the four below shows nothing.
     */
    private fun initializeCheckoutLambda60(activity: CheckOutActivity, it: PayMayaResponse) {
        activity.placeOrderClicked = false

        when (it.status) {

            200 -> {

                activity.saveCashLessDetails(
                    it.clientReferenceNumber,
                    it.checkoutId,
                    ""
                )

                activity.clientReferenceNumber = it.clientReferenceNumber
                activity.payMayaCheckoutId = it.checkoutId
                // The GCash id is cleared so that only the PayMaya identifiers are current for
                // this payment.
                activity.gCashAcquirementId = ""
                Log.i(
                    "GCASH_PAYMENT",
                    "payMayaInitiateResponse : ${activity.payMayaCheckoutId} : ${activity.clientReferenceNumber} "
                )

                // The payment web view opens only when both the reference number and the checkout
                // id are non-empty. Otherwise nothing further happens after they are saved.
                if (activity.clientReferenceNumber.isNotEmpty() &&
                    activity.payMayaCheckoutId.isNotEmpty()
                ) {

                    activity.openOnlinePaymentWebViewActivity(
                        it.redirectUrl
                    )
                }
            }

            305 -> {

                // On 305, redirectUrl is shown as the message text instead of being opened.
                activity.modal.showError("Oops",
                    it.redirectUrl,
                    CheckOutSupplier(activity, 3)
                )
            }

            420 -> {

                activity.couponErrorModal("")
            }

            500 -> {

                activity.modal.showErrorCashlessPayment(
                    "Uh-oh, there seems to be a problem.\n Review your payment and try again.",
                    CheckOutSupplier(activity, 4)
                )
            }
        }
    }

    private fun initializeCheckoutLambda60Lambda58(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.toolbarBinding.toolbarAction.isClickable = true
        return true
    }
}
