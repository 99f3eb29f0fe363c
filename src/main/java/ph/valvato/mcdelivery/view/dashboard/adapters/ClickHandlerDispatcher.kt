/*
 * Routes clicks from many adapters, activities, fragments and modals through one
 * View.OnClickListener type. Each instance holds an integer case, a target and an argument, all
 * fixed at construction. onClick switches on the case and calls the matching handler through its
 * class name, passing the two objects cast to that handler's parameter types, followed by the
 * clicked view. Instances share no state. The creator must pair each index with objects of the
 * expected types, because nothing checks the pairing until a click happens.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.datepicker.MaterialDatePicker
import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.internal.Ref

import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.auto_message.AutoMessageData
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.view.dashboard.checkout.PayMayaWebViewActivity
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealsFragment
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.MealBundleItemHolderAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.MealBundleItemSizeAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals.AddContactNumberModal
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals.UpdateContactNumberModal
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdAddIdActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.databinding.InputOTPBindingsKt
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.location.SelectStoreActivity
import ph.valvato.mcdelivery.view.login.ForgotChangePasswordActivity
import ph.valvato.mcdelivery.view.login.ForgotPasswordActivity
import ph.valvato.mcdelivery.view.signup.ContinueWithEmailActivity
import ph.valvato.mcdelivery.view.signup.VerifyEmailActivity
import ph.valvato.mcdelivery.view.stm.StmEventDetailsActivity
import ph.valvato.mcdelivery.view.stm.StmRecipientDetailsActivity

/**
 * Shared click listener: `caseIndex` selects which handler runs, and
 * `target`/`argument` are passed to it in the order that handler expects.
 */
class ClickHandlerDispatcher(val caseIndex: Int, val target: Any, val argument: Any) : View.OnClickListener {
    /**
     * The casts run on every click, not at construction. A wrong pairing of index, target and
     * argument therefore shows up only when the user taps, as a ClassCastException thrown from
     * this listener.
     */
    override fun onClick(view: View) {
        // Only 0 through 26 have their own branches. Every other value, negatives and 27 or higher
        // included, falls to the final else branch and is handled as a StmRecipientDetailsActivity
        // dialog click.
        when (caseIndex) {
            // Cases 0 to 3 share one shape: the owning selection adapter, the WithItem it was
            // built with, and the view. Only the handler's function name differs between them.
            0 -> SelectionBundleFriesAdapter.dispatchItemClick(
                target as SelectionBundleFriesAdapter, argument as WithItem, view
            )
            1 -> SelectionFreeToyAdapter.dispatchItemClick(
                target as SelectionFreeToyAdapter, argument as WithItem, view
            )
            2 -> SelectionFriesAdapter.handleClick(
                target as SelectionFriesAdapter, argument as WithItem, view
            )
            3 -> SelectionSidesAdapter.handleClick(
                target as SelectionSidesAdapter, argument as WithItem, view
            )
            4 -> SuggestedNotesToRiderAdapter.handleClick(
                target as SuggestedNotesToRiderAdapter, argument as AutoMessageData, view
            )
            // Here the order is reversed: the dialog is the target and the activity is the
            // argument. Cases 10, 13, 15, 23 and the else branch also put the non-owner first, so
            // the constructor's target/argument order must follow each handler's signature, not a
            // fixed owner-first rule.
            5 -> PayMayaWebViewActivity.onConfirmExitClick(
                target as AlertDialog, argument as PayMayaWebViewActivity, view
            )
            6 -> SyncGuestAddressActivity.refreshAddressListAndDismiss(
                target as SyncGuestAddressActivity, argument as AlertDialog, view
            )
            7 -> CategoriesMealsFragment.redirectToHome(
                target as CategoriesMealsFragment, argument as AlertDialog, view
            )
            8 -> MealBundleItemHolderAdapter.handleHolderClick(
                target as MealBundleItemHolderAdapter, argument as HolderBeverage, view
            )
            9 -> MealBundleItemSizeAdapter.forwardSizeClick(
                target as MealBundleItemSizeAdapter, argument as WithItem, view
            )
            // The EditText is passed first and the modal second, the opposite of case 11 below,
            // even though both handle contact-number input.
            10 -> AddContactNumberModal.onSaveClick(target as EditText, argument as AddContactNumberModal, view)
            11 -> UpdateContactNumberModal.onUpdateClick(
                target as UpdateContactNumberModal, argument as EditText, view
            )
            12 -> GiftCertificateAdapter.onItemLayoutClicked(
                target as GiftCertificateAdapter, argument as GiftCertificateData, view
            )
            13 -> ScPwdAddIdActivity.onResponseDialogOkClicked(
                target as AlertDialog, argument as ScPwdAddIdActivity, view
            )
            14 -> ScPwdIdDetailsActivity.onDeleteCancelled(target as ScPwdIdDetailsActivity, argument as AlertDialog, view)
            // The OTP text view and its state listener are handed over as they are. This
            // dispatcher does not read or change either one before the call.
            15 -> InputOTPBindingsKt.onResendClick(
                target as AppCompatTextView, argument as InputOTPStateListener, view
            )
            // The argument must be a String. Because the constructor types it as non-null Any, the
            // cast can fail here only on a type mismatch, never on null.
            16 -> TrackOrderActivity.openCancelOrderSheet(target as TrackOrderActivity, argument as String, view)
            17 -> TrackOrderActivity.redirectToPastOrderOnClick(
                target as TrackOrderActivity, argument as AlertDialog, view
            )
            18 -> LocationMapActivity.onMyLocationClick(target as LocationMapActivity, argument as MapboxMap, view)
            19 -> LocationMapActivity.onModalTryAgainClick(target as LocationMapActivity, argument as AlertDialog, view)
            20 -> SelectStoreActivity.onRetryStoreLoad(target as SelectStoreActivity, argument as AssignStoreResponse, view)
            21 -> ForgotChangePasswordActivity.onResetDialogConfirmed(
                target as ForgotChangePasswordActivity, argument as AlertDialog, view
            )
            22 -> ForgotPasswordActivity.onDismissModalClick(
                target as ForgotPasswordActivity, argument as AlertDialog, view
            )
            23 -> ContinueWithEmailActivity.onExistingEmailDismissClick(
                target as AlertDialog, argument as ContinueWithEmailActivity, view
            )
            // The argument is stored as a boxed Integer and unboxed by this cast. If another boxed
            // number such as a Long is passed, the cast throws rather than converting.
            24 -> VerifyEmailActivity.onResendClick(target as VerifyEmailActivity, argument as Int, view)
            // The handler receives the Ref.ObjectRef holder itself, not the value inside it. A
            // value stored in the holder after this listener is created is therefore still
            // reachable when the click occurs.
            25 -> StmEventDetailsActivity.openFoodPackage(
                target as StmEventDetailsActivity, argument as Ref.ObjectRef<*>, view
            )
            // The cast uses a star projection because the picker's type parameter is erased at
            // runtime. Only the MaterialDatePicker class is checked, not its selection type.
            26 -> StmEventDetailsActivity.openDatePicker(
                target as StmEventDetailsActivity, argument as MaterialDatePicker<*>, view
            )
            else -> StmRecipientDetailsActivity.onDialogButtonClick(
                target as AlertDialog, argument as StmRecipientDetailsActivity, view
            )
        }
    }
}
