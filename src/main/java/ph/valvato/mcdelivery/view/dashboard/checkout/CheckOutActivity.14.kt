package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.appcompat.app.AlertDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.place_order.Details
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCount
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler {

    private var couponId = 0

    private var deliveryFeeChangedDialog: AlertDialog? = null
    private var discountNotAllowedDialog: AlertDialog? = null

    /**
     * Reset whenever a senior or PWD discount error is shown.
     */
    private var showSCPWDSuccess = false

    private var firstname: String? = null
    private var lastname: String? = null
    private var emailAddress: String? = null

    /**
     * Rebuilt by setScPwd. They hold at most one entry each.
     */
    private val scPwdListItems = mutableListOf<Scpwd>()
    private val scPwdCredentialsListItems = mutableListOf<ScpwdCredential>()


    // Runs when the error dialog is closed and removes whatever the error was about.
    private fun dispatchErrorAction(
        action: String?,
        extra: List<String>?
    ): Boolean {
        // Every branch returns true, whatever the action.
        when (action) {
            "coupon" -> {
                // couponId starts at 0, so nothing is removed when no coupon id has been set.
                if (couponId != 0) {
                    initialLoadingUIRemoveCoupon()
                }
                return true
            }

            "dgc" -> {
                giftCertificateViewModel.removeGiftCertificate()
                return true
            }

            "multiple_scpwd" -> {
                val list =
                    scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: return true
                // With no registered entries or no rejected emails there is nothing to filter, so
                // the dialog just closes.
                if (list.isEmpty() || extra.isNullOrEmpty()) return true

                // Keep only the entries whose email is not among the rejected ones
                val listToRemove = ArrayList(list.filterNot { item ->
                    extra.any { email -> email == item.otherEmailAddress }
                })

                // If the account holder's own email is rejected, every discount is removed, not
                // just the rejected companions.
                if (extra.contains(emailAddress)) {
                    removeAllSCPWD()
                } else {
                    // The rejected emails are removed and the request lists rebuilt before the
                    // recomputation is requested.
                    scpwdViewModel.deleteSeniorPwdEmailValidateDetailsItemByEmails(extra)
                    setScPwd(listToRemove)
                    scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(listToRemove)
                    refreshCustomerCheckoutLoggedComputation()
                }
                return true
            }

            "scpwd" -> {
                removeAllSCPWD()
                return true
            }

            else -> return true
        }
    }

    private fun setScPwd(listOfBothValues: ArrayList<SeniorPwdDiscountRegisteredDetailItem>) {
        // Both lists are cleared first, so each call replaces the earlier discount payload instead
        // of adding to it.
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        val listOfSc = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
        val listOfPwd = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
        val listSplitSc = mutableListOf<Details>()
        val listSplitPwd = mutableListOf<Details>()

        // Only "scd" and "sc" count as senior entries and only "pwd" as PWD entries; any other
        // discountIdType is dropped from the request.
        listOfBothValues.forEach { list ->
            if (list.discountIdType == "scd" || list.discountIdType == "sc") {
                listOfSc.add(list)
            }
        }

        listOfBothValues.forEach { list ->
            if (list.discountIdType == "pwd") {
                listOfPwd.add(list)
            }
        }

        // With both kinds present, one combined "scpwd" entry carries both counts. For example, 2
        // senior and 1 PWD entries give ScpwdCount(2, 1) and one credential with 2 senior and 1
        // PWD details.
        if (listOfSc.isNotEmpty() && listOfPwd.isNotEmpty()) {
            scPwdListItems.add(
                Scpwd(
                    discountType = "scpwd",
                    specialDiscWithMed = ScpwdCount(
                        listOfSc.size,
                        listOfPwd.size
                    )
                )
            )
            // Each person is sent with idsSubmittedCount 1. The primary holder takes the profile
            // name, email and userID. Others take their own fields, and only those fall back to ""
            // or 0 when missing, because the elvis binds to the else branch.
            listOfSc.forEach { collected ->
                listSplitSc.add(
                    Details(
                        collected.submittedGovtIdNumber,
                        if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName ?: "",
                        collected.supportingGovtIdType,
                        true,
                        1,
                        collected.discountIdType,
                        collected.supportingGovtIdType,
                        collected.submittedGovtIdNumber,
                        collected.expirationDate,
                        isExpired = collected.isExpired,
                        isTemporary = collected.isTemporary,
                        isAddedNew = collected.isAddedNew,
                        tmpExpiration = collected.tmpExpiration,
                        email = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }
            listOfPwd.forEach { collected ->
                listSplitPwd.add(
                    Details(
                        submittedGovtIdNumber = collected.submittedGovtIdNumber,
                        fullname = if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName ?: "",
                        submittedGovtIdType = collected.supportingGovtIdType,
                        isPwdMedicalRecommended = true,
                        idsSubmittedCount = 1,
                        discountIdType = collected.discountIdType,
                        supportingGovtIdType = collected.supportingGovtIdType,
                        supportingGovtIdNumber = collected.submittedGovtIdNumber,
                        expirationDate = collected.expirationDate,
                        isExpired = collected.isExpired,
                        isTemporary = collected.isTemporary,
                        isAddedNew = collected.isAddedNew,
                        tmpExpiration = collected.tmpExpiration,
                        email = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }
            scPwdCredentialsListItems.add(
                ScpwdCredential(
                    scpwdSenior = listSplitSc, scpwdPwd = listSplitPwd, discountType = "scpwd"
                )
            )
            // Returning here keeps the single-kind branches from adding a second entry. Each list
            // ends with at most one item.
            return
        }

        // A senior-only set is sent as "scd", whether the entries were tagged "scd" or "sc".
        if (listOfSc.isNotEmpty()) {
            scPwdListItems.add(
                Scpwd(
                    discountType = "scd",
                    idsSubmittedCount = listOfSc.size
                )
            )
            listOfSc.forEach { collected ->
                listSplitSc.add(
                    Details(
                        submittedGovtIdNumber = collected.submittedGovtIdNumber,
                        fullname = if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName ?: "",
                        submittedGovtIdType = collected.supportingGovtIdType,
                        isPwdMedicalRecommended = true,
                        idsSubmittedCount = 1,
                        discountIdType = collected.discountIdType,
                        supportingGovtIdType = collected.supportingGovtIdType,
                        supportingGovtIdNumber = collected.submittedGovtIdNumber,
                        isExpired = collected.isExpired,
                        expirationDate = collected.expirationDate,
                        isTemporary = collected.isTemporary,
                        isAddedNew = collected.isAddedNew,
                        tmpExpiration = collected.tmpExpiration,
                        email = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }

            scPwdCredentialsListItems.add(
                ScpwdCredential(
                    scpwd = listSplitSc,
                    discountType = "scd"
                )
            )
            return
        }

        // An empty input list reaches here with nothing added, so both request lists stay empty.
        if (listOfPwd.isNotEmpty()) {
            scPwdListItems.add(
                Scpwd(discountType = "pwd", idsSubmittedCount = listOfPwd.size)
            )
            listOfPwd.forEach { collected ->
                listSplitPwd.add(
                    Details(
                        submittedGovtIdNumber = collected.submittedGovtIdNumber,
                        fullname = if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName
                            ?: "",
                        discountIdType = collected.discountIdType,
                        supportingGovtIdType = collected.supportingGovtIdType,
                        supportingGovtIdNumber = collected.submittedGovtIdNumber,
                        isAddedNew = collected.isAddedNew,
                        isTemporary = collected.isTemporary,
                        tmpExpiration = collected.tmpExpiration,
                        isExpired = collected.isExpired,
                        expirationDate = collected.expirationDate,
                        idsSubmittedCount = 1,
                        isPwdMedicalRecommended = true,
                        submittedGovtIdType = collected.supportingGovtIdType,
                        email = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }
            scPwdCredentialsListItems.add(
                ScpwdCredential(
                    scpwd = listSplitPwd,
                    discountType = "pwd"
                )
            )
        }
    }

    private fun showDeliveryFeeChanged() {
        if (deliveryFeeChangedDialog == null) {
            val header = resources.getString(R.string.delivery_fee_changed)
            val title = resources.getString(R.string.delivery_fee_change_alert_msg)
            val positive = resources.getString(R.string.reload_dialog_positive)
            val result =
                MaterialModalUtil.showDefaultDialog(header, title, positive, false, this)
            val dialog = result.first
            // The positive button refetches the delivery fee before the dialog closes.
            result.second.setOnClickListener {
                onDeliveryFeeChangedClick(dialog)
            }
            deliveryFeeChangedDialog = dialog
        } else {
            // An existing dialog is reused, not rebuilt. It is shown again only when it is neither
            // showing nor has a visible decor view, so repeated calls never stack copies.
            if (deliveryFeeChangedDialog?.isShowing == false) {
                val isWindowVisible =
                    (deliveryFeeChangedDialog?.window != null && deliveryFeeChangedDialog?.window?.decorView?.isShown == true)
                if (isWindowVisible) return
                deliveryFeeChangedDialog?.show()
            }
        }
    }

    private fun onDeliveryFeeChangedClick(dialog: AlertDialog) {
        productsVM.getDeliveryFeeData()
        dialog.dismiss()
    }

    private fun showDiscountNotAllowed(
        response: CheckoutLoggedComputationResponse,
        onFirst: () -> Unit,
        onSecond: () -> Unit
    ) {
        // A destroyed activity can no longer host a dialog, so none is built.
        if (isDestroyed) return

        // A still-visible earlier dialog is dismissed first, so only the newest response is on
        // screen.
        discountNotAllowedDialog?.let {
            val isWindowVisible =
                (it.isShowing && (it.window != null && it.window?.decorView?.isShown == true))
            if (isWindowVisible) it.dismiss()
        }

        discountNotAllowedDialog =
            MaterialModalUtil.showDiscountNotAllowed(this, response, onFirst, onSecond)
    }

    private fun showError(
        title: String?,
        message: String?,
        action: String?,
        extra: List<String> = listOf()
    ) {
        // A discount-card error cancels any pending discount success message.
        when (action) {
            "multiple_scpwd", "scpwd" -> {
                showSCPWDSuccess = false
            }
        }

        // A null title is blank except for "multiple_scpwd". A null message falls back to a
        // generic text.
        modal.showMessage(
            title ?: if (action == "multiple_scpwd") {
                "Denied/Expired Discount Card"
            } else {
                ""
            },
            message ?: "Something went wrong.",
            getString(android.R.string.ok),
            {
                // Cleanup runs only when the user presses OK, with the rejected emails passed
                // through as extra.
                dispatchErrorAction(action, extra)
            }
        )
    }

    /**
     * A new dialog is built on every call. Its two buttons either leave checkout or run the dialog
     * action, and both close the dialog.
     */
    private fun showNoPaymentMethodSetDialog() {
        val result = MaterialModalUtil.showNoAvailablePaymentMethodDialogModal(this)
        val dialog = result.first
        result.second.setOnClickListener { onNoPaymentMethodClick(dialog) }
        result.third.setOnClickListener { onNoPaymentMethodDialogClick(dialog) }
        dialog.show()
    }

    private fun onNoPaymentMethodClick(dialog: AlertDialog) {
        onBackPressed()
        dialog.dismiss()
    }

}
