/*
 * Observes String values and hands each one to a handler chosen by the integer fixed at
 * construction. Kinds 0 and 1 serve the product-unavailable screen, and any other kind serves the
 * guest checkout screen.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import androidx.lifecycle.Observer;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class ProductUnavailableObserver implements Observer {
    /**
     * Stored as the shared base type and cast in onChanged, so the activity passed in has to be
     * the subclass that the number requires.
     */
    public final BaseMainActivity activity;
    public final int kind;

    public ProductUnavailableObserver(BaseMainActivity baseMainActivity, int i) {
        this.kind = i;
        this.activity = baseMainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ProductUnavailableActivity.handleLocalStore((ProductUnavailableActivity) this.activity, (String) obj);
                return;
            case 1:
                ProductUnavailableActivity.handleUserIdForCart((ProductUnavailableActivity) this.activity, (String) obj);
                return;
            default:
                CheckOutGuestActivity.forwardViewCreatedLambda((CheckOutGuestActivity) this.activity, (String) obj);
                return;
        }
    }
}
