/*
 * Supplies six TrackOrderActivity objects through a Kotlin no-argument function. The id fixed at
 * construction chooses which static factory method runs, each method takes only the activity, and
 * its result is returned unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order;

import kotlin.jvm.functions.Function0;

// Dispatches to the TrackOrderActivity function selected by id.
public final class TrackOrderSupplier implements Function0 {

    public final int id;
    public final TrackOrderActivity activity;

    public TrackOrderSupplier(TrackOrderActivity trackOrderActivity, int i) {
        this.id = i;
        this.activity = trackOrderActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 map to the adapter, dialog and handler factories in the order written. An id
        // of 5, or any other value, builds the delivery tracker.
        switch (this.id) {
            case 0:
                return TrackOrderActivity.createOrderItemAdapter(this.activity);
            case 1:
                return TrackOrderActivity.createLoadingDialog(this.activity);
            case 2:
                return TrackOrderActivity.createCancelOrderDialog(this.activity);
            case 3:
                return TrackOrderActivity.createRefreshHandler(this.activity);
            case 4:
                return TrackOrderActivity.createOrderStatusAdapter(this.activity);
            default:
                return TrackOrderActivity.createDeliveryTracker(this.activity);
        }
    }
}
