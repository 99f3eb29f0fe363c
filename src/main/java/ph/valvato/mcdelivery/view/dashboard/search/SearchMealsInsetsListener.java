package ph.valvato.mcdelivery.view.dashboard.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Whatever insets the selected activity handler returns become this listener's result, so the
 * handler alone decides what is passed on. Type 0 pads the top (status bar) and any other type the
 * bottom (navigation bar).
 */
public final class SearchMealsInsetsListener implements OnApplyWindowInsetsListener {
    public final int type;
    public final SearchMealsActivity activity;

    public SearchMealsInsetsListener(SearchMealsActivity searchMealsActivity, int i) {
        this.type = i;
        this.activity = searchMealsActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.type) {
            case 0:
                return SearchMealsActivity.Companion.topInsetsListener(this.activity, view, windowInsetsCompat);
            default:
                return SearchMealsActivity.Companion.bottomInsetsListener(this.activity, view, windowInsetsCompat);
        }
    }
}
