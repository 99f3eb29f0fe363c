/*
 * Observes three LiveData streams for CheckoutMyBagFragment and forwards each new value to the
 * matching static handler, selected by type.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class CheckoutMyBagObserver implements Observer {
    public final int type;
    public final CheckoutMyBagFragment fragment;

    public CheckoutMyBagObserver(CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 expects an ArrayList of items, 1 a store code string and any other value an
        // address string; a value of the wrong class fails the cast.
        switch (this.type) {
            case 0:
                CheckoutMyBagFragment.onItemsChanged(this.fragment, (ArrayList) obj);
                return;
            case 1:
                CheckoutMyBagFragment.onStoreCodeChanged(this.fragment, (String) obj);
                return;
            default:
                CheckoutMyBagFragment.onAddressChanged(this.fragment, (String) obj);
                return;
        }
    }
}
