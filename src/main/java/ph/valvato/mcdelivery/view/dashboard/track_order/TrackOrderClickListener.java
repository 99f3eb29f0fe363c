/*
 * Lets one listener class stand for two TrackOrderActivity click handlers, chosen by the id fixed
 * at construction. The activity and the clicked view are passed to the chosen static method.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order;

import android.view.View;

// Forwards a click to the TrackOrderActivity handler selected by id.
public final class TrackOrderClickListener implements View.OnClickListener {

    public final int id;
    public final TrackOrderActivity activity;

    public TrackOrderClickListener(TrackOrderActivity trackOrderActivity, int i) {
        this.id = i;
        this.activity = trackOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly and goes to the back handler. An id of 1, or any other
        // value, goes to the cancel order handler.
        switch (this.id) {
            case 0:
                TrackOrderActivity.onBackClicked(this.activity, view);
                return;
            default:
                TrackOrderActivity.onCancelOrderClicked(this.activity, view);
                return;
        }
    }
}
