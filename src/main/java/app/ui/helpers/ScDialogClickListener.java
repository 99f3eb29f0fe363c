/*
 * Routes a click on a dialog button to one of thirty static handlers, chosen by the action index
 * fixed at construction. Each handler receives the same three arguments: the stored NoArgFunction
 * callback, the stored AlertDialog and the clicked view. The listener holds nothing beyond these
 * three final fields, so one instance always triggers the same handler on every click.
 */
package app.ui.helpers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.NoArgFunction;

import ph.valvato.mcdelivery.base.BaseMainActivity;
import ph.valvato.mcdelivery.utils.MaterialModalUtil;
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutActivity;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.EditMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity;
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponsDetailsActivity;
import ph.valvato.mcdelivery.view.dashboard.home.SyncGuestAddressActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountListingFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.EmailRequestStateListenerImpl;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListenerImpl;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.ScPwdListStateListenerImpl;

public final /* synthetic */ class ScDialogClickListener implements View.OnClickListener {
    /**
     * Picks the handler. Values 0 to 28 match explicit cases; any other value, negative or above
     * 28, falls to the default.
     */
    public final int action;
    /**
     * Passed unchanged to whichever handler runs; this class never invokes it itself.
     */
    public final NoArgFunction callback;
    /**
     * Passed along to the handler together with the callback and the view.
     */
    public final AlertDialog dialog;

    public ScDialogClickListener(NoArgFunction noArgFunction, AlertDialog alertDialog, int i) {
        this.action = i;
        this.callback = noArgFunction;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, action 9 calls CheckOutActivity.onRemoveDiscountsConfirmed, while 29 and -1
        // both reach onThirdDialogSecondaryClick through the default.
        switch (this.action) {
            // Cases 0 and 1 are the positive and negative handlers of
            // EmailRequestStateListenerImpl.
            case 0:
                EmailRequestStateListenerImpl.onPositiveClick(this.callback, this.dialog, view);
                return;
            case 1:
                EmailRequestStateListenerImpl.onNegativeClick(this.callback, this.dialog, view);
                return;
            // Cases 2 and 3 go to InputOTPStateListenerImpl, 4 to ScPwdListStateListenerImpl and 5
            // to BaseMainActivity.
            case 2:
                InputOTPStateListenerImpl.onExpiredDiscountIdClick(this.callback, this.dialog, view);
                return;
            case 3:
                InputOTPStateListenerImpl.onOtpResendLimitClick(this.callback, this.dialog, view);
                return;
            case 4:
                ScPwdListStateListenerImpl.onDialogButtonClick(this.callback, this.dialog, view);
                return;
            case 5:
                BaseMainActivity.onWarningPositiveClick(this.callback, this.dialog, view);
                return;
            // Cases 6 and 7 pick the higher and lower discount option handlers in
            // MaterialModalUtil.
            case 6:
                MaterialModalUtil.onDiscountHigherOptionClick(this.callback, this.dialog, view);
                return;
            case 7:
                MaterialModalUtil.onDiscountLowerOptionClick(this.callback, this.dialog, view);
                return;
            // Cases 8 to 10 go to CheckOutActivity, and 11 and 12 to CheckoutMyBagFragment.
            case 8:
                CheckOutActivity.onRemoveDiscountsConfirm(this.callback, this.dialog, view);
                return;
            case 9:
                CheckOutActivity.onRemoveDiscountsConfirmed(this.callback, this.dialog, view);
                return;
            case 10:
                CheckOutActivity.onExpiredSecondaryId(this.callback, this.dialog, view);
                return;
            case 11:
                CheckoutMyBagFragment.onRemoveItemConfirmed(this.callback, this.dialog, view);
                return;
            case 12:
                CheckoutMyBagFragment.onRemoveDiscountConfirmed(this.callback, this.dialog, view);
                return;
            // Cases 13 to 16 cover the two nested meal-editing fragments, two handlers each.
            case 13:
                EditMealDetailFragmentNested.onRemoveItemClicked(this.callback, this.dialog, view);
                return;
            case 14:
                EditMealDetailFragmentNested.onRemoveItemConfirmed(this.callback, this.dialog, view);
                return;
            case 15:
                EditMealBundleDetailFragmentNested.onDialogPrimaryClick(this.callback, this.dialog, view);
                return;
            case 16:
                EditMealBundleDetailFragmentNested.onDialogSecondaryClick(this.callback, this.dialog, view);
                return;
            // Cases 17 to 20 split between CouponsActivity and CouponsDetailsActivity, one handler
            // each for returning to checkout and for going back.
            case 17:
                CouponsActivity.onBackToCheckoutClicked(this.callback, this.dialog, view);
                return;
            case 18:
                CouponsActivity.onGoBackClicked(this.callback, this.dialog, view);
                return;
            case 19:
                CouponsDetailsActivity.dismissAndBackToCheckout(this.callback, this.dialog, view);
                return;
            case 20:
                CouponsDetailsActivity.dismissAndGoBack(this.callback, this.dialog, view);
                return;
            // Cases 21 and 22 are the yes and no handlers in SyncGuestAddressActivity.
            case 21:
                SyncGuestAddressActivity.confirmCannotSyncYes(this.callback, this.dialog, view);
                return;
            case 22:
                SyncGuestAddressActivity.confirmCannotSyncNo(this.callback, this.dialog, view);
                return;
            case 23:
                SeniorPwdDiscountActivity.invokePositiveAndDismiss(this.callback, this.dialog, view);
                return;
            // Cases 24 to 28 and the default form primary and secondary pairs for three dialogs in
            // SeniorPwdDiscountListingFragment. Renumbering any case changes which handler every
            // caller using that index reaches.
            case 24:
                SeniorPwdDiscountListingFragment.onFirstDialogPrimaryClick(this.callback, this.dialog, view);
                return;
            case 25:
                SeniorPwdDiscountListingFragment.onFirstDialogSecondaryClick(this.callback, this.dialog, view);
                return;
            case 26:
                SeniorPwdDiscountListingFragment.onSecondDialogPrimaryClick(this.callback, this.dialog, view);
                return;
            case 27:
                SeniorPwdDiscountListingFragment.onSecondDialogSecondaryClick(this.callback, this.dialog, view);
                return;
            case 28:
                SeniorPwdDiscountListingFragment.onThirdDialogPrimaryClick(this.callback, this.dialog, view);
                return;
            // The default catches every value outside 0 to 28, so an out-of-range index still runs
            // this handler rather than failing.
            default:
                SeniorPwdDiscountListingFragment.onThirdDialogSecondaryClick(this.callback, this.dialog, view);
                return;
        }
    }
}
