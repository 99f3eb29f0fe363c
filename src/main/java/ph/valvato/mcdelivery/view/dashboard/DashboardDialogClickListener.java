/*
 * Routes a click in an AlertDialog to one of thirty static handlers on dashboard activities and
 * fragments, chosen by an integer fixed at construction. The listener holds only the dialog and
 * that mode, and passes the dialog and the clicked view on unchanged. One listener class can
 * therefore serve every dialog in these screens, with each call site picking its number. Mode 0
 * goes to the home activity, and the higher numbers are grouped by screen as noted in the switch.
 */
package ph.valvato.mcdelivery.view.dashboard;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.EditMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.GuestEditMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.GuestEditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsFragment;
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponDetailsFragment;
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment;
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.myaccount.AccountFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.ContactNumberActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateDetailsFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateListFragment;

/** Dispatches a dialog button click to the screen-specific handler selected by {@code mode}. */
public final class DashboardDialogClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 28 each map to one handler, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int mode;
    /**
     * The dialog this listener is attached to. It is handed, with the clicked view, to whichever
     * handler the mode picks.
     */
    public final AlertDialog dialog;

    /**
     * Takes the dialog before the mode. Both fields are final, so a listener's target cannot
     * change once it is attached to a view.
     */
    public DashboardDialogClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Mode 14, for example, calls SelectAddressActivity.dismissAddressLimitDialog, while 29
        // and 99 both reach GiftCertificateListFragment.dismissInvalidDialog through default.
        switch (mode) {
            case 0:
                DashboardHomeActivity.onAccountRequiredDismiss(dialog, v);
                break;
            // Modes 1 to 9 go to the checkout edit screens for single meals and bundles, in both
            // signed-in and guest versions.
            case 1:
                EditMealDetailFragmentNested.dismissModalDialog(dialog, v);
                break;
            case 2:
                EditMealDetailFragmentNested.dismissUnavailableDialog(dialog, v);
                break;
            case 3:
                GuestEditMealDetailFragmentNested.dismissMaxReachedDialog(dialog, v);
                break;
            case 4:
                GuestEditMealDetailFragmentNested.dismissUnavailableDialog(dialog, v);
                break;
            case 5:
                EditMealBundleDetailFragmentNested.dismissModalDialog(dialog, v);
                break;
            case 6:
                EditMealBundleDetailFragmentNested.dismissUnavailableDialog(dialog, v);
                break;
            case 7:
                EditMealBundleDetailFragmentNested.dismissMaxAddOnsDialog(dialog, v);
                break;
            case 8:
                GuestEditMealBundleDetailFragmentNested.onUnavailableDialogDismiss(dialog, v);
                break;
            case 9:
                GuestEditMealBundleDetailFragmentNested.onMaxAddOnsDismiss(dialog, v);
                break;
            // Modes 10 and 11 belong to the coupon list and the coupon details screens.
            case 10:
                CouponsFragment.dismissDialog(dialog, v);
                break;
            case 11:
                CouponDetailsFragment.dismissDialog(dialog, v);
                break;
            // Modes 12 to 15 serve the home screen and the address picker.
            case 12:
                HomeFragment.onDialogViewClick(dialog, v);
                break;
            case 13:
                SelectAddressActivity.dismissRemovedAddressesDialog(dialog, v);
                break;
            case 14:
                SelectAddressActivity.dismissAddressLimitDialog(dialog, v);
                break;
            case 15:
                SelectAddressActivity.dismissUpdateAddressDialog(dialog, v);
                break;
            // Modes 16 to 19 serve the menu's meal and bundle detail screens.
            case 16:
                CategoryMealDetailFragmentNested.dismissMaxAddOnsDialog(dialog, v);
                break;
            case 17:
                CategoryMealDetailFragmentNested.onProductUpdatedDialogClick(dialog, v);
                break;
            case 18:
                CategoryMealBundleDetailFragmentNested.dismissMaxAddOnsDialog(dialog, v);
                break;
            case 19:
                CategoryMealBundleDetailFragmentNested.dismissProductUpdatedDialog(dialog, v);
                break;
            // Modes 20 to 24 serve the account screen and contact number editing.
            case 20:
                AccountFragment.onDialogCancelClick(dialog, v);
                break;
            case 21:
                AccountFragment.onDialogDismissClick(dialog, v);
                break;
            case 22:
                ContactNumberActivity.dismissErrorDialog(dialog, v);
                break;
            case 23:
                ContactNumberActivity.dismissSuccessDialog(dialog, v);
                break;
            case 24:
                ContactNumberActivity.dismissConfirmationDialog(dialog, v);
                break;
            // Modes 25 onward serve gift certificates, and 28 and default both go to the list
            // fragment.
            case 25:
                GiftCertificateDetailsFragment.onInvalidMovDialogOk(dialog, v);
                break;
            case 26:
                GiftCertificateDetailsFragment.onAppliedDialogDismiss(dialog, v);
                break;
            case 27:
                GiftCertificateDetailsFragment.onInvalidDialogDismiss(dialog, v);
                break;
            case 28:
                GiftCertificateListFragment.dismissAppliedDialog(dialog, v);
                break;
            // An unexpected mode value reaches this handler rather than throwing.
            default:
                GiftCertificateListFragment.dismissInvalidDialog(dialog, v);
                break;
        }
    }
}
