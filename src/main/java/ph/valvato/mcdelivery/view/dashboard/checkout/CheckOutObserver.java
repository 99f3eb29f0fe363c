/*
 * Lets CheckOutActivity observe values through one Observer class. The integer set at construction
 * chooses which static handler receives each emitted value. Kinds 0 to 4 expect an ArrayList, and
 * every other kind expects a String.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class CheckOutObserver implements Observer {
    public final CheckOutActivity activity;
    public final int kind;

    public CheckOutObserver(CheckOutActivity checkOutActivity, int i) {
        this.kind = i;
        this.activity = checkOutActivity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast runs before the handler, so a value of the wrong type throws. The raw ArrayList
        // cast checks only the list type, not the type of its elements.
        switch (this.kind) {
            case 0:
                CheckOutActivity.onCartListLoaded(this.activity, (ArrayList) obj);
                return;
            case 1:
                CheckOutActivity.onCartListLoaded2(this.activity, (ArrayList) obj);
                return;
            case 2:
                CheckOutActivity.onScPwdListResult(this.activity, (ArrayList) obj);
                return;
            case 3:
                CheckOutActivity.onScPwdListObserved(this.activity, (ArrayList) obj);
                return;
            case 4:
                CheckOutActivity.onResumeListLoaded(this.activity, (ArrayList) obj);
                return;
            case 5:
                CheckOutActivity.onCustomerIdReceived(this.activity, (String) obj);
                return;
            case 6:
                CheckOutActivity.onCouponCodeApplied(this.activity, (String) obj);
                return;
            // Reached for 7 and for every unlisted number.
            default:
                CheckOutActivity.onObservedStringChanged(this.activity, (String) obj);
                return;
        }
    }
}
