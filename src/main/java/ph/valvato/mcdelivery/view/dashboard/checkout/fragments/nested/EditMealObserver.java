/*
 * Observes three LiveData values for EditMealDetailFragmentNested and passes each new value to its
 * static handler.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class EditMealObserver implements Observer {
    public final int type;
    public final EditMealDetailFragmentNested fragment;

    public EditMealObserver(EditMealDetailFragmentNested editMealDetailFragmentNested, int type) {
        this.type = type;
        this.fragment = editMealDetailFragmentNested;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The order differs from CheckoutMyBagObserver: here 0 is store code, 1 address and other
        // values the item list. Each instance must be paired with the matching LiveData or the
        // cast fails.
        switch (this.type) {
            case 0:
                EditMealDetailFragmentNested.onStoreCodeChanged(this.fragment, (String) obj);
                return;
            case 1:
                EditMealDetailFragmentNested.onAddressChanged(this.fragment, (String) obj);
                return;
            default:
                EditMealDetailFragmentNested.onItemsChanged(this.fragment, (ArrayList) obj);
                return;
        }
    }
}
