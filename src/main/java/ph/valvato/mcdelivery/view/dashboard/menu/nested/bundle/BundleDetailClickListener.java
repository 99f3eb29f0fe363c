/*
 * Routes view clicks on the bundle detail screen to static handlers on
 * CategoryMealBundleDetailFragmentNested, passing the fragment and the clicked view. The integer
 * given at construction decides which handler a given instance serves, so each distinct action
 * needs its own listener instance.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click listener for {@link CategoryMealBundleDetailFragmentNested}.
 *
 * <p>Dispatches by index to handler methods on the parent fragment.</p>
 */
public final class BundleDetailClickListener implements View.OnClickListener {

    private final CategoryMealBundleDetailFragmentNested fragment;
    /**
     * Selects the handler. Values 0 to 8 map to distinct actions, and any other value, negatives
     * included, falls through to the back handler.
     */
    private final int index;

    public BundleDetailClickListener(@NonNull CategoryMealBundleDetailFragmentNested fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: CategoryMealBundleDetailFragmentNested.toggleFavorite(fragment, v); break;
            case 1: CategoryMealBundleDetailFragmentNested.showGenericToast(fragment, v); break;
            case 2: CategoryMealBundleDetailFragmentNested.onShareClicked(fragment, v); break;
            case 3: CategoryMealBundleDetailFragmentNested.onNextClicked(fragment, v); break;
            case 4: CategoryMealBundleDetailFragmentNested.onAddToCartClicked(fragment, v); break;
            case 5: CategoryMealBundleDetailFragmentNested.onBundleOptionClicked(fragment, v); break;
            case 6: CategoryMealBundleDetailFragmentNested.onCustomizeClicked(fragment, v); break;
            case 7: CategoryMealBundleDetailFragmentNested.onQuantityMinusClicked(fragment, v); break;
            case 8: CategoryMealBundleDetailFragmentNested.onQuantityPlusClicked(fragment, v); break;
            // Catch-all branch: an index above 8 or below 0 lands here instead of being ignored,
            // so an unexpected index acts as a back press.
            default: CategoryMealBundleDetailFragmentNested.onBackClicked(fragment, v); break;
        }
    }
}
