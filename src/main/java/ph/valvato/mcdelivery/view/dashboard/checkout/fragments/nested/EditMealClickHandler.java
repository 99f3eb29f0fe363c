/*
 * Routes clicks in EditMealDetailFragmentNested to seven static handlers (back, favorite, quantity
 * up, quantity down, cart update, customize and close), chosen by the type given at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

import android.view.View;

public final class EditMealClickHandler implements View.OnClickListener {
    public final int type;
    public final EditMealDetailFragmentNested fragment;

    public EditMealClickHandler(EditMealDetailFragmentNested editMealDetailFragmentNested, int type) {
        this.type = type;
        this.fragment = editMealDetailFragmentNested;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 5 are listed; every other value, 6 or otherwise, is treated as the close
        // button.
        switch (this.type) {
            case 0:
                EditMealDetailFragmentNested.onBackClicked(this.fragment, view);
                return;
            case 1:
                EditMealDetailFragmentNested.onFavoriteClicked(this.fragment, view);
                return;
            case 2:
                // Add (2) and subtract (3) quantity are separate instances, so swapping their
                // numbers would reverse the buttons' effect.
                EditMealDetailFragmentNested.onAddQuantityClicked(this.fragment, view);
                return;
            case 3:
                EditMealDetailFragmentNested.onSubtractQuantityClicked(this.fragment, view);
                return;
            case 4:
                EditMealDetailFragmentNested.onUpdateCartClicked(this.fragment, view);
                return;
            case 5:
                EditMealDetailFragmentNested.onCustomizeClicked(this.fragment, view);
                return;
            default:
                EditMealDetailFragmentNested.onCloseClicked(this.fragment, view);
                return;
        }
    }
}
