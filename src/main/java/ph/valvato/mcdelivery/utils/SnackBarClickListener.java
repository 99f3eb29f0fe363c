/*
 * Click listener for snackbar views that passes its callback, its snackbar and the clicked view to
 * one of four SnackBarUtil handlers, chosen by the type code.
 */
package ph.valvato.mcdelivery.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

public final class SnackBarClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 callback;
    public final Snackbar snackbar;

    public SnackBarClickListener(Function0 callback, Snackbar snackbar, int type) {
        this.type = type;
        this.callback = callback;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 are explicit; 3 and any other value go to handleGuestCloseClick. The
        // callback and the snackbar are forwarded as given, so how they are used is decided inside
        // SnackBarUtil.
        switch (this.type) {
            case 0:
                SnackBarUtil.handleLockedCloseClick(callback, snackbar, view);
                return;
            case 1:
                SnackBarUtil.handleUnlockedActionClick(callback, snackbar, view);
                return;
            case 2:
                SnackBarUtil.handleUnlockedCloseClick(callback, snackbar, view);
                return;
            default:
                SnackBarUtil.handleGuestCloseClick(callback, snackbar, view);
                return;
        }
    }
}
