/*
 * A NavController destination listener shared by three activities: the type code picks which
 * activity class the stored BaseMainActivity is cast to, and which static handler receives the
 * controller, destination and arguments.
 */
package ph.valvato.mcdelivery.view.dashboard;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ph.valvato.mcdelivery.base.BaseMainActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity;

public final class DestinationChangedDispatcher implements NavController.OnDestinationChangedListener {
    public final int type;
    /**
     * Typed as the common base class so one field can hold any of the three activities; the cast
     * happens on each event.
     */
    public final BaseMainActivity activity;

    public DestinationChangedDispatcher (BaseMainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Code 0 targets DashboardHomeActivity, 1 targets GiftCertificatesActivity, and 2 or any
        // other value targets SeniorPwdDiscountActivity. A mismatched pair, such as a
        // GiftCertificatesActivity with code 0, throws ClassCastException on the first destination
        // change.
        switch (this.type) {
            case 0:
                DashboardHomeActivity.onDestinationChanged((DashboardHomeActivity) activity, controller, destination, arguments);
                break;
            case 1:
                GiftCertificatesActivity.onDestinationChanged((GiftCertificatesActivity) activity, controller, destination, arguments);
                break;
            default:
                SeniorPwdDiscountActivity.handleDestinationChanged((SeniorPwdDiscountActivity) activity, controller, destination, arguments);
                break;
        }
    }
}
