/*
 * Relays checked-state changes from a CompoundButton to one of two
 * CategoryMealDetailFragmentNested helpers, as set by the selector at construction, and passes on
 * the button and its new state.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested;

import android.widget.CompoundButton;

public final class CategoryMealDetailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final CategoryMealDetailFragmentNested fragment;

    public CategoryMealDetailCheckedListener(CategoryMealDetailFragmentNested categoryMealDetailFragmentNested, int i2) {
        this.selector = i2;
        this.fragment = categoryMealDetailFragmentNested;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z2) {
        // Selector 0 calls handleCheckedChange$lambda$2 and any other value calls
        // handleCheckedChange$lambda$1; the two helpers share a base name, so only the selector
        // tells them apart.
        switch (this.selector) {
            case 0:
                CategoryMealDetailFragmentNested.handleCheckedChange$lambda$2(this.fragment, compoundButton, z2);
                return;
            default:
                CategoryMealDetailFragmentNested.handleCheckedChange$lambda$1(this.fragment, compoundButton, z2);
                return;
        }
    }
}
