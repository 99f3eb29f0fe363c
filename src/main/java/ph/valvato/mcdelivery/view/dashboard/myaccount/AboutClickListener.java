package ph.valvato.mcdelivery.view.dashboard.myaccount;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Adapter-based click listener for {@link AboutActivity}.
 *
 * <p>Dispatches by index to handler methods without lambda expressions.</p>
 */
public final class AboutClickListener implements View.OnClickListener {

    private final AboutActivity activity;
    private final int index;

    public AboutClickListener(@NonNull AboutActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Only index 0 means back; every other index, including values beyond 1, runs the toolbar
        // action handler.
        switch (index) {
            case 0: AboutActivity.onBackButtonClick(activity, v); break;
            default: AboutActivity.onToolbarActionClick(activity, v); break;
        }
    }
}
