/*
 * Implements two unrelated callback interfaces so one class can serve both the inset and the
 * swipe-refresh callbacks of TrackOrderActivity. The id fixed at construction picks the handler,
 * but the two methods test it differently: insets match 0 and refresh matches 2.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Forwards inset and refresh events to the TrackOrderActivity handler selected by id.
public final class TrackOrderWindowListener implements OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    public final int id;
    public final TrackOrderActivity activity;

    public TrackOrderWindowListener(TrackOrderActivity trackOrderActivity, int i) {
        this.id = i;
        this.activity = trackOrderActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Id 0 applies root insets, and every other id, including 2 and 3, applies header insets.
        // The activity method's return value becomes the inset result.
        switch (this.id) {
            case 0:
                return TrackOrderActivity.applyRootWindowInsets(this.activity, view, windowInsetsCompat);
            default:
                return TrackOrderActivity.applyHeaderWindowInsets(this.activity, view, windowInsetsCompat);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Id 2 refreshes order status, and every other id, including 0 and 1, refreshes order
        // details. For example, an instance built with id 3 refreshes details on a swipe and
        // applies header insets.
        switch (this.id) {
            case 2:
                TrackOrderActivity.refreshOrderStatus(this.activity);
                return;
            default:
                TrackOrderActivity.refreshOrderDetails(this.activity);
                return;
        }
    }
}
