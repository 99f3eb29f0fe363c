/*
 * Wraps nine TrackOrderActivity result handlers behind one Kotlin single-argument function, where
 * the id fixed at construction picks both the handler and the cast applied to the incoming value.
 * One branch takes the cancel response, four take Boolean loading flags, and three take delivery
 * status, refresh token and order history responses. The default branch takes a delivery status
 * response again. Whatever the handler returns is passed back to the caller.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order;

import ph.valvato.mcdelivery.models.order_cancel.response.OrderCancelResponse;
import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse;
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse;
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse;

import kotlin.jvm.functions.Function1;

// Forwards a result to the TrackOrderActivity handler selected by id.
public final class TrackOrderResultFunction implements Function1 {

    public final int id;
    public final TrackOrderActivity activity;

    public TrackOrderResultFunction(TrackOrderActivity trackOrderActivity, int i) {
        this.id = i;
        this.activity = trackOrderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return TrackOrderActivity.onCancelOrderResponse(this.activity, (OrderCancelResponse) obj);
            case 1:
                return TrackOrderActivity.onCancelOrderLoadingChanged(this.activity, (Boolean) obj);
            case 2:
                return TrackOrderActivity.onDeliveryStatusLoadingChanged(this.activity, (Boolean) obj);
            case 3:
                return TrackOrderActivity.onRefreshTokenLoadingChanged(this.activity, (Boolean) obj);
            case 4:
                return TrackOrderActivity.onDeliveryStatusReceived(this.activity, (CustomerDeliveryStatusResponse) obj);
            case 5:
                return TrackOrderActivity.onRefreshTokenReceived(this.activity, (UserIdRefreshTokenResponse) obj);
            case 6:
                return TrackOrderActivity.onOrderDetailHistoryReceived(this.activity, (OrderDetailHistoryResponse) obj);
            case 7:
                return TrackOrderActivity.onOrderDetailLoadingChanged(this.activity, (Boolean) obj);
            // Covers 8 and any id outside 0 to 7. It uses the same response type as case 4 but a
            // separate refresh handler.
            default:
                return TrackOrderActivity.onDeliveryStatusRefreshed(this.activity, (CustomerDeliveryStatusResponse) obj);
        }
    }
}
