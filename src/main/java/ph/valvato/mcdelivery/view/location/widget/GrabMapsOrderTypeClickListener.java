/*
 * Routes a view click to one of two bottom sheet handlers in GrabMapsOrderTypeStoreBottomSheetKt,
 * passing along the stored activity and the clicked view; the index fixed at construction decides
 * which handler runs.
 */
package ph.valvato.mcdelivery.view.location.widget;

import android.app.Activity;
import android.view.View;

public final class GrabMapsOrderTypeClickListener implements View.OnClickListener {
    // Selects which bottom sheet action this listener runs.
    public final int caseIndex;
    public final Activity activity;

    public GrabMapsOrderTypeClickListener(Activity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 picks the first handler; 1 or any other value, negative ones included, falls to
        // the second.
        switch (this.caseIndex) {
            case 0:
                GrabMapsOrderTypeStoreBottomSheetKt.showBottomSheet$lambda$7$lambda$1$lambda$0(this.activity, view);
                return;
            default:
                GrabMapsOrderTypeStoreBottomSheetKt.showBottomSheet$lambda$7$lambda$2(this.activity, view);
                return;
        }
    }
}
