/*
 * Click listener for LocationSharingPermissionActivity that hands the activity and the clicked
 * View to one of three static handlers by index. Index 0 goes back, 1 requests location access,
 * and any other index skips the permission step.
 */
package ph.valvato.mcdelivery.view.location;

import android.view.View;

public final class SharingPermissionClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int index;
    public final LocationSharingPermissionActivity activity;

    public SharingPermissionClickListener(LocationSharingPermissionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // There is no default branch: any unmatched index leaves the switch and runs the skip
        // handler after it.
        switch (this.index) {
            case 0: {
                LocationSharingPermissionActivity.onBackClicked(this.activity, view);
                return;
            }
            case 1: {
                LocationSharingPermissionActivity.onRequestLocationClicked(this.activity, view);
                return;
            }
        }
        LocationSharingPermissionActivity.onSkipPermissionClicked(this.activity, view);
    }
}
