/*
 * Supplies values on demand from the bundle detail fragment as a Kotlin Function0. Code taking a
 * no-argument callback can then read the selected category or a validation result at call time.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

/**
 * Lambda-free no-argument function for {@link CategoryMealBundleDetailFragmentNested}.
 *
 * <p>Returns values supplied by the parent fragment.</p>
 */
public final class BundleDetailSupplier implements Function0 {

    private final CategoryMealBundleDetailFragmentNested fragment;
    private final int index;

    public BundleDetailSupplier(@NonNull CategoryMealBundleDetailFragmentNested fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Only index 0 returns the selected category; every other index returns the validation
        // result.
        switch (index) {
            case 0: return CategoryMealBundleDetailFragmentNested.supplySelectedCategory(fragment);
            default: return CategoryMealBundleDetailFragmentNested.supplyValidationResult(fragment);
        }
    }
}
