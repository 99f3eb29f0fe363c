/*
 * Delivers String values emitted by LiveData to one of four static status and message handlers on
 * the bundle detail fragment. The handler is picked by the index fixed at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

/**
 * Lambda-free observer for {@link CategoryMealBundleDetailFragmentNested}.
 *
 * <p>Forwards String updates to parent fragment handlers
 * defined in {@link CategoryMealBundleDetailFragmentNested}.</p>
 */
public final class BundleDetailStringObserver implements Observer<String> {

    private final CategoryMealBundleDetailFragmentNested fragment;
    private final int index;

    public BundleDetailStringObserver(@NonNull CategoryMealBundleDetailFragmentNested fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * Runs on each emission and passes the string through exactly as received, including null when
     * the LiveData holds null.
     */
    @Override
    public void onChanged(String s) {
        // Index 0 goes to favorites status, 1 to success, and 2 to error. Any other value goes to
        // the generic message handler.
        switch (index) {
            case 0:
                CategoryMealBundleDetailFragmentNested.onFavoritesStatus(fragment, s);
                break;
            case 1:
                CategoryMealBundleDetailFragmentNested.onSuccessMessage(fragment, s);
                break;
            case 2:
                CategoryMealBundleDetailFragmentNested.onErrorMessage(fragment, s);
                break;
            default:
                CategoryMealBundleDetailFragmentNested.onMessage(fragment, s);
                break;
        }
    }
}
