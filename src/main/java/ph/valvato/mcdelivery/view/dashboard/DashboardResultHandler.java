/*
 * A Kotlin Function1 adapter that lets DashboardHomeActivity receive values from fourteen sources
 * through one class. invoke casts the untyped argument to the type the chosen handler takes and
 * returns that handler's result as its own. The type code, fixed at construction, decides both the
 * cast and the handler, so the code and the type of the delivered value must agree.
 */
package ph.valvato.mcdelivery.view.dashboard;

import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse;
import ph.valvato.mcdelivery.models.product_bag.BagCountResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse;

import kotlin.jvm.functions.Function1;

public final class DashboardResultHandler implements Function1 {
    public final int type;
    public final DashboardHomeActivity activity;

    public DashboardResultHandler(DashboardHomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Codes 1 and 8 expect Boolean; 0, 7 and 9 expect response objects; 2 to 6 and 10 to 12
        // expect String. Example: code 4 with the value "A12" calls onOrderIdChanged with that
        // string, while the same code given a Boolean throws ClassCastException.
        switch (this.type) {
            case 0:
                return DashboardHomeActivity.onStoreBindLoaded(this.activity, ((UserStoreBindResponse)value));
            case 1:
                return DashboardHomeActivity.onLoginExpired(this.activity, ((Boolean)value));
            case 2:
                return DashboardHomeActivity.onUserStoreBindChanged(this.activity, ((String)value));
            case 3:
                return DashboardHomeActivity.onGuestOrderTypeChanged(this.activity, ((String)value));
            case 4:
                return DashboardHomeActivity.onOrderIdChanged(this.activity, ((String)value));
            case 5:
                return DashboardHomeActivity.onOrderIdUpdated(this.activity, ((String)value));
            case 6:
                return DashboardHomeActivity.onUserIdChanged(this.activity, (String)value);
            case 7:
                return DashboardHomeActivity.onOrderDetailHistoryLoaded(this.activity, ((OrderDetailHistoryResponse)value));
            case 8:
                return DashboardHomeActivity.onAppAlertShown(this.activity, ((Boolean)value));
            case 9:
                return DashboardHomeActivity.onBagCountLoaded(this.activity, ((BagCountResponse)value));
            case 10:
                return DashboardHomeActivity.onOrderingAddressChanged(this.activity, ((String)value));
            case 11:
                return DashboardHomeActivity.onUserProfileReceived(this.activity, ((String)value));
            case 12:
                return DashboardHomeActivity.onCarouselLinkChanged(this.activity, ((String)value));
        }
        // Reached by code 13 and by any value outside 0 to 12, such as -1, and the value must then
        // be a UserProfileDataResponse. A null value passes every cast and reaches the handler as
        // null.
        return DashboardHomeActivity.onProfileLoaded(this.activity, ((UserProfileDataResponse)value));
    }
}
