/*
 * Forwards two unrelated callbacks, a swipe-to-refresh gesture and a window-insets pass, to static
 * handlers on the bundle detail fragment. Because one object implements both interfaces, the same
 * instance can be registered on the SwipeRefreshLayout and as a view's insets listener.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Adapter-based listener for {@link CategoryMealBundleDetailFragmentNested}.
 *
 * <p>Handles SwipeRefreshLayout refresh events and WindowInsets application
 * without using lambda expressions.</p>
 */
public final class BundleDetailRefreshListener implements
        SwipeRefreshLayout.OnRefreshListener,
        OnApplyWindowInsetsListener {

    private final CategoryMealBundleDetailFragmentNested fragment;

    public BundleDetailRefreshListener(@NonNull CategoryMealBundleDetailFragmentNested fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CategoryMealBundleDetailFragmentNested.onSwipeRefresh(fragment);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Whatever the fragment's handler returns is handed back as the insets result for this
        // view.
        return CategoryMealBundleDetailFragmentNested.onApplyWindowInsets(fragment, v, insets);
    }
}
