package ph.valvato.mcdelivery.view.dashboard.myaccount.services.widget;

import android.view.View;

/**
 * Routes a click to one of two companion handlers of the sheet. Type 0 picks the first, and any other
 * value picks the second.
 */
public final class StoreFilterSheetClickListener implements View.OnClickListener {
    public final int type;
    public final StoreFilterBottomSheet sheet;

    public StoreFilterSheetClickListener(StoreFilterBottomSheet storeFilterBottomSheet, int i) {
        this.type = i;
        this.sheet = storeFilterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StoreFilterBottomSheet.Companion.onClearFilterClick(this.sheet, view);
                return;
            default:
                StoreFilterBottomSheet.Companion.onApplyFilterClick(this.sheet, view);
                return;
        }
    }
}
