/*
 * Click listener for the store options bottom sheet, where the id fixed at construction picks
 * between two HomeStoreOptionsBottomSheetKt handlers. Each handler receives the same captured
 * callback, activity, dialog and clicked view.
 */
package ph.valvato.mcdelivery.view.dashboard.widget;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

// Forwards a bottom sheet click to the handler selected by id.
public final class BottomSheetClickListener implements View.OnClickListener {

    public final int id;
    /**
     * Caller-supplied function handed on unchanged; whether it runs depends on the chosen handler.
     */
    public final Function0 callback;
    public final Activity activity;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(Function0 function, Activity activity, BottomSheetDialog bottomSheetDialog, int i) {
        this.id = i;
        this.callback = function;
        this.activity = activity;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 selects the option handler, and any other id selects the dismiss handler.
        switch (this.id) {
            case 0:
                HomeStoreOptionsBottomSheetKt.onStoreOptionSelected(this.callback, this.activity, this.dialog, view);
                return;
            default:
                HomeStoreOptionsBottomSheetKt.onStoreOptionDismissed(this.callback, this.activity, this.dialog, view);
                return;
        }
    }
}
