/*
 * Routes view clicks for CategoryMealDetailFragmentNested to seven static helpers through one
 * listener class. The selector set at construction on each instance fixes which helper runs, and
 * the clicked view is passed straight through.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested;

import android.view.View;

public final class CategoryMealDetailClickListener implements View.OnClickListener {
    public final int selector;
    public final CategoryMealDetailFragmentNested fragment;

    public CategoryMealDetailClickListener(CategoryMealDetailFragmentNested categoryMealDetailFragmentNested, int i2) {
        this.selector = i2;
        this.fragment = categoryMealDetailFragmentNested;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 5 map one to one onto named helpers, while 6 and any other value,
        // negatives included, reach onInitializeClicked. A listener built with an unintended
        // selector therefore still runs a helper instead of failing.
        switch (this.selector) {
            case 0:
                CategoryMealDetailFragmentNested.onPrimaryClicked$lambda$9(this.fragment, view);
                return;
            case 1:
                CategoryMealDetailFragmentNested.onSetOnClickListenersFirst$lambda$26$lambda$25(this.fragment, view);
                return;
            case 2:
                CategoryMealDetailFragmentNested.onSetOnClickListenersSecond$lambda$32(this.fragment, view);
                return;
            case 3:
                CategoryMealDetailFragmentNested.onSetOnClickListenersThird$lambda$35(this.fragment, view);
                return;
            case 4:
                CategoryMealDetailFragmentNested.handleClick$lambda$51(this.fragment, view);
                return;
            case 5:
                CategoryMealDetailFragmentNested.onProductUnavailableClicked$lambda$15$lambda$14(this.fragment, view);
                return;
            default:
                CategoryMealDetailFragmentNested.onInitializeClicked$lambda$18$lambda$17(this.fragment, view);
                return;
        }
    }
}
