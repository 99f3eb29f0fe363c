/*
 * LiveData observer that passes each new value to one of two TrackOrderActivity message handlers,
 * chosen by the id fixed at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order;

import androidx.lifecycle.Observer;

// Forwards observed strings to the TrackOrderActivity handler selected by id.
public final class TrackOrderObserver implements Observer {

    public final int id;
    public final TrackOrderActivity activity;

    public TrackOrderObserver(TrackOrderActivity trackOrderActivity, int i) {
        this.id = i;
        this.activity = trackOrderActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Id 0 routes to the status message handler, and any other id routes to the error message
        // handler.
        switch (this.id) {
            case 0:
                TrackOrderActivity.onStatusMessageChanged(this.activity, (String) obj);
                return;
            default:
                TrackOrderActivity.onErrorMessageChanged(this.activity, (String) obj);
                return;
        }
    }
}
