/*
 * Serves as a single View.OnClickListener for many screens. Each instance carries a target object
 * and an integer which, both fixed at construction, and on every click it forwards the target and
 * the clicked view to the handler selected by which. Each branch casts target to the type its
 * handler expects, so a which paired with a target of another type fails with ClassCastException
 * at click time. Values 0 to 26 call a handler with the target and the view, 27 calls cancel on a
 * Cancellable without using the view, and every other value, negative ones included, falls through
 * to f on a DeviceAuthDialog.
 */
package ui.listeners

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.dialog.Cancellable
import com.amplifyframework.devmenu.DevMenuFileIssueFragment
import com.amplifyframework.devmenu.DevMenuLogsFragment
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import ph.valvato.mcdelivery.services.FloatingBubbleService
import ph.valvato.mcdelivery.utils.onTimeFieldClicked
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet
import ph.valvato.mcdelivery.view.dashboard.coupons.InboxActivity
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealActivity
import ph.valvato.mcdelivery.view.dashboard.menu.MenuFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals.AddContactNumberModal
import ph.valvato.mcdelivery.view.dashboard.myaccount.favorites.FavoritesFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateDetailActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateDetailsFragment
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.UpdateMobileNumberActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.TakeASelfiePictureInstructionsDialogFragment
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyActivity
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener
import ph.valvato.mcdelivery.view.dashboard.survey.handleSurveyClick
import ph.valvato.mcdelivery.view.dashboard.track_order.CancelOrderBottomSheet
import ph.valvato.mcdelivery.view.dashboard.track_order.RiderTrackingIFrameActivity
import ph.valvato.mcdelivery.view.dialog.CustomDialog
import ph.valvato.mcdelivery.view.location.SelectStoreActivity
import ph.valvato.mcdelivery.view.signup.VerifyEmailActivity
import ph.valvato.mcdelivery.view.terms_and_condition.TermsAndConditionActivity

internal class ClickRouter(@JvmField val target: Any, @JvmField val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The integer is matched on every click rather than resolved once, so the branch choice
        // and the cast both happen on each call.
        when (which) {
            0 -> StoreNotAvailableDialog.onViewClicked(target as StoreNotAvailableDialog, view)
            1 -> CustomDialog.onViewClicked(target as CustomDialog, view)
            // Unlike the screen branches, target here is a NavDirections value, and the view is
            // passed along with it to Navigation.a.
            2 -> Navigation.a(target as NavDirections, view)
            3 -> DevMenuFileIssueFragment.e(target as DevMenuFileIssueFragment, view)
            4 -> DevMenuLogsFragment.d(target as DevMenuLogsFragment, view)
            5 -> FloatingBubbleService.onBubbleClicked(target as FloatingBubbleService, view)
            // Here target is the text field itself, and the handler is a top-level function that
            // takes the field and the clicked view.
            6 -> onTimeFieldClicked(target as MaterialAutoCompleteTextView, view)
            7 -> MyBagFulfillmentTypeBottomSheet.onSubmitClick(target as MyBagFulfillmentTypeBottomSheet, view)
            8 -> InboxActivity.onBackButtonClick(target as InboxActivity, view)
            9 -> CategoriesMealActivity.onCheckoutClicked(target as CategoriesMealActivity, view)
            10 -> MenuFragment.onViewClicked(target as MenuFragment, view)
            11 -> AddContactNumberModal.onCancelClick(target as AddContactNumberModal, view)
            12 -> FavoritesFragment.onBackClicked(target as FavoritesFragment, view)
            13 -> GiftCertificateDetailActivity.onViewClicked(target as GiftCertificateDetailActivity, view)
            14 -> GiftCertificateDetailsFragment.onAppliedDialogAction(target as GiftCertificateDetailsFragment, view)
            15 -> GiftCertificatesActivity.onViewClicked(target as GiftCertificatesActivity, view)
            16 -> UpdateMobileNumberActivity.onBackClick(target as UpdateMobileNumberActivity, view)
            17 -> TakeASelfiePictureInstructionsDialogFragment.onCloseClicked(target as TakeASelfiePictureInstructionsDialogFragment, view)
            18 -> PastOrdersActivity.onBackClicked(target as PastOrdersActivity, view)
            19 -> SearchMealListFragment.onBackClicked(target as SearchMealListFragment, view)
            20 -> SurveyActivity.onBackClick(target as SurveyActivity, view)
            // The handler is a top-level function typed on the SurveyStateListener interface, so
            // any implementation of that interface can be the target.
            21 -> handleSurveyClick(target as SurveyStateListener, view)
            22 -> CancelOrderBottomSheet.onCancelButtonClicked(target as CancelOrderBottomSheet, view)
            23 -> RiderTrackingIFrameActivity.onBackClick(target as RiderTrackingIFrameActivity, view)
            24 -> SelectStoreActivity.onToolbarBackClicked(target as SelectStoreActivity, view)
            25 -> VerifyEmailActivity.onBackClick(target as VerifyEmailActivity, view)
            26 -> TermsAndConditionActivity.onBackClicked(target as TermsAndConditionActivity, view)
            // The view is ignored here; only the target's cancel method runs.
            27 -> (target as Cancellable).cancel()
            else -> (target as DeviceAuthDialog).f()
        }
    }
}
