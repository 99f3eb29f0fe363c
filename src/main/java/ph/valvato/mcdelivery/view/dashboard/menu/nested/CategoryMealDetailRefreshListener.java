/*
 * Serves CategoryMealDetailFragmentNested as both the swipe-to-refresh listener and a
 * window-insets listener, holding only the fragment and forwarding each callback to a fixed static
 * helper.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CategoryMealDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    public final CategoryMealDetailFragmentNested fragment;

    public CategoryMealDetailRefreshListener(CategoryMealDetailFragmentNested categoryMealDetailFragmentNested) {
        this.fragment = categoryMealDetailFragmentNested;
    }

    @Override 
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The helper's WindowInsetsCompat result is returned unchanged, so what the helper
        // consumes or passes on decides what the child views receive.
        return CategoryMealDetailFragmentNested.onViewCreated$lambda$1(this.fragment, view, windowInsetsCompat);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CategoryMealDetailFragmentNested.onViewCreated$lambda$3(this.fragment);
    }
}
