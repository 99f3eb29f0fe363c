/*
 * Forwards NestedScrollView scroll changes, together with a held BottomSheetBehavior, to a static
 * handler on one of three fragments chosen by the integer fixed at construction. The default
 * branch reaches CategoryMealBundleDetailFragmentNested in the menu package, so one listener type
 * serves the edit, guest edit and category bundle screens.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle;

import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested;

public final class BundleScrollListener implements androidx.core.widget.NestedScrollView.OnScrollChangeListener {

    // Selects which fragment callback the scroll is forwarded to.
    public final int $opening;
    public final com.google.android.material.bottomsheet.BottomSheetBehavior value;

    /**
     * Holds the bottom sheet behavior rather than a fragment, so the handlers receive no fragment
     * reference from here.
     */
    public BundleScrollListener(com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior, int behavior) {
        this.$opening = behavior;
        this.value = bottomSheetBehavior;
    }

    @Override
    public void onScrollChange(androidx.core.widget.NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        // The four scroll coordinates pass through unchanged in the order x, y, oldX, oldY. Code 0
        // targets the edit screen, 1 the guest edit screen, and any other code the category
        // screen.
        switch ($opening) {
            case 0:
                EditMealBundleDetailFragmentNested.onScrollChanged(value, nestedScrollView, x, y, oldX, oldY);
                break;
            case 1:
                GuestEditMealBundleDetailFragmentNested.expandOnScroll(value, nestedScrollView, x, y, oldX, oldY);
                break;
            default:
                CategoryMealBundleDetailFragmentNested.onBottomSheetScrolled(value, nestedScrollView, x, y, oldX, oldY);
                break;
        }
    }
}
