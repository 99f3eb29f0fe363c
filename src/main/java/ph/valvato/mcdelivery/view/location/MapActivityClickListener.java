/*
 * Click listener for LocationMapActivity views that passes the activity and the clicked View to a
 * static handler picked by index. Index 0 confirms the chosen location, 1 clears the search text,
 * and any other index runs the toolbar action.
 */
package ph.valvato.mcdelivery.view.location;

import android.view.View;

public final class MapActivityClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int index;
    public final LocationMapActivity activity;

    public MapActivityClickListener(LocationMapActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                LocationMapActivity.onConfirmLocationClick(this.activity, view);
                break;
            }
            case 1: {
                LocationMapActivity.clearSearchText(this.activity, view);
                break;
            }
            // Catches every index other than 0 and 1, negatives included.
            default: {
                LocationMapActivity.onToolbarActionClick(this.activity, view);
            }
        }
    }
}
