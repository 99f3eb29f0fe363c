/*
 * Maps view clicks on the guest checkout screen to eight static CheckOutGuestActivity click
 * handlers; each button gets its own instance whose kind chooses the handler, and the clicked view
 * is passed through unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

public final class CheckOutGuestClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckOutGuestActivity activity;

    public CheckOutGuestClickListener(CheckOutGuestActivity checkOutGuestActivity, int kind) {
        this.kind = kind;
        this.activity = checkOutGuestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Example: an instance built with kind 4 calls onFirstViewClick on every click, while kind
        // 7, 42 or -1 all land in the default branch and call onViewCreatedClick18.
        switch (this.kind) {
            case 0:
                CheckOutGuestActivity.onSecondViewClick(this.activity, view);
                return;
            case 1:
                CheckOutGuestActivity.onViewCreatedClick(this.activity, view);
                return;
            case 2:
                CheckOutGuestActivity.onViewCreatedClick21(this.activity, view);
                return;
            case 3:
                CheckOutGuestActivity.onViewCreatedClick22(this.activity, view);
                return;
            case 4:
                CheckOutGuestActivity.onFirstViewClick(this.activity, view);
                return;
            case 5:
                CheckOutGuestActivity.onViewCreatedClick30(this.activity, view);
                return;
            case 6:
                CheckOutGuestActivity.onViewClick(this.activity, view);
                return;
            default:
                CheckOutGuestActivity.onViewCreatedClick18(this.activity, view);
                return;
        }
    }
}
