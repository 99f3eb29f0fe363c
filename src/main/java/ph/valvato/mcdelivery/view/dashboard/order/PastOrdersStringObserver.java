/*
 * Receives String values as an androidx.lifecycle Observer and hands each one to one of two static
 * PastOrdersActivity handlers, picked by the type fixed at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.order;

import androidx.lifecycle.Observer;

public final class PastOrdersStringObserver implements Observer {
    public final int type;
    public final PastOrdersActivity activity;

    public PastOrdersStringObserver(PastOrdersActivity pastOrdersActivity, int i) {
        this.type = i;
        this.activity = pastOrdersActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PastOrdersActivity.G(this.activity, (String) obj);
                return;
            // Every type other than 0 goes here.
            default:
                PastOrdersActivity.F(this.activity, (String) obj);
                return;
        }
    }
}
