/*
 * One object serves the host details screen as both an activity-result callback and a
 * window-insets listener. It has no selector: each interface method forwards to its one fixed
 * static handler along with the stored activity.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StmHostDetailsListener
        implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final StmHostDetailsActivity activity;

    public StmHostDetailsListener(StmHostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to ActivityResult, so a result of any other type throws
        // ClassCastException before the handler runs.
        StmHostDetailsActivity.onCreate$lambda$38$lambda$6(activity, (ActivityResult) result);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return StmHostDetailsActivity.onCreate$lambda$39(activity, view, insets);
    }
}
