/*
 * Packages four TrackOrderActivity tasks as Runnables so they can be handed to any API that takes
 * one. The id fixed at construction picks the task, and the activity is the only argument.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order;

// Runs the TrackOrderActivity task selected by id.
public final class TrackOrderRunnable implements Runnable {

    public final int id;
    public final TrackOrderActivity activity;

    public TrackOrderRunnable(TrackOrderActivity trackOrderActivity, int i) {
        this.id = i;
        this.activity = trackOrderActivity;
    }

    @Override
    public final void run() {
        // Ids 0, 1 and 2 run pollDeliveryStatus, pollOrderDetails and stopRefreshing in that
        // order, and every other id runs scrollToStatus.
        switch (this.id) {
            case 0:
                TrackOrderActivity.pollDeliveryStatus(this.activity);
                return;
            case 1:
                TrackOrderActivity.pollOrderDetails(this.activity);
                return;
            case 2:
                TrackOrderActivity.stopRefreshing(this.activity);
                return;
            default:
                TrackOrderActivity.scrollToStatus(this.activity);
                return;
        }
    }
}
