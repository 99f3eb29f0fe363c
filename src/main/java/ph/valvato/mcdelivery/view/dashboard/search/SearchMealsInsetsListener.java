package ph.valvato.mcdelivery.view.dashboard.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Whatever insets the selected activity handler returns become this listener's result, so the
 * handler alone decides what is passed on. Type 0 picks one handler and any other type the other.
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
                return SearchMealsActivity.t(this.activity, view, windowInsetsCompat);
            default:
                return SearchMealsActivity.u(this.activity, view, windowInsetsCompat);
        }
    }
}
