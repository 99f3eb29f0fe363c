/*
 * Shared click listener for dialog buttons on many screens. It holds an AlertDialog and a kind
 * code, and onClick passes that dialog and the clicked view to one of twenty static handlers.
 * Those handlers live on the gift certificate list, profile, SC/PWD details and update,
 * registration form, orders, past orders, track order and select store screens. The listener does
 * nothing to the dialog itself; all work happens in the chosen handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ph.valvato.mcdelivery.view.dashboard.myaccount.profile.ProfileActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdDetailsActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdUpdateActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.SeniorPwdDiscountRegistration2FormFragment;
import ph.valvato.mcdelivery.view.dashboard.order.OrdersFragment;
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity;
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity;
import ph.valvato.mcdelivery.view.location.SelectStoreActivity;

public final class GiftCertificateDialogClickListener
        implements View.OnClickListener {

    /**
     * The dialog passed to the handler is the one captured at construction, not one looked up from
     * the clicked view.
     */
    public final AlertDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the gift certificate list, 1 to profile, 2 to SC/PWD details, 3 to SC/PWD
        // update and 4 to the registration form. Kinds 5 to 7 go to orders, 8 to past orders and 9
        // to 18 to track order; any other value goes to select store.
        switch (kind) {
            case 0:
                GiftCertificateListFragment.dismissInvalidMovDialog(dialog, view);
                break;
            case 1:
                ProfileActivity.dismissDialog(dialog, view);
                break;
            case 2:
                ScPwdIdDetailsActivity.dismissLimitDialog(dialog, view);
                break;
            case 3:
                ScPwdIdUpdateActivity.dismissDialog(dialog, view);
                break;
            case 4:
                SeniorPwdDiscountRegistration2FormFragment.onDismissClick(
                        dialog, view);
                break;
            case 5:
                OrdersFragment.onOrderStatusErrorDismiss(dialog, view);
                break;
            case 6:
                OrdersFragment.onCustomerDeliveryErrorDismiss(dialog, view);
                break;
            case 7:
                OrdersFragment.onOrderDetailErrorDismiss(dialog, view);
                break;
            case 8:
                PastOrdersActivity.dismissDialog(dialog, view);
                break;
            case 9:
                TrackOrderActivity.dismissModalDialog(dialog, view);
                break;
            case 10:
                TrackOrderActivity.dismissWrongOrderDialog(dialog, view);
                break;
            case 11:
                TrackOrderActivity.dismissModalWithDialog(dialog, view);
                break;
            case 12:
                TrackOrderActivity.dismissValidationModal(dialog, view);
                break;
            case 13:
                TrackOrderActivity.dismissTrackModal(dialog, view);
                break;
            case 14:
                TrackOrderActivity.dismissCancelModal(dialog, view);
                break;
            case 15:
                TrackOrderActivity.dismissResponseModal(dialog, view);
                break;
            case 16:
                TrackOrderActivity.dismissCancelResponseDialog(dialog, view);
                break;
            case 17:
                TrackOrderActivity.dismissOrderModal(dialog, view);
                break;
            case 18:
                TrackOrderActivity.dismissModalOnClick(dialog, view);
                break;
            default:
                SelectStoreActivity.dismissErrorDialog(dialog, view);
        }
    }

    /**
     * The listener keeps the dialog given here, so it must be built with the same dialog whose
     * buttons it is attached to.
     */
    public GiftCertificateDialogClickListener(AlertDialog dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }
}
