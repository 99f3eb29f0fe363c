/*
 * One object attached to StmTermsAndCondition both adjusts window insets and handles
 * pull-to-refresh. Each callback forwards the stored screen to its own static handler, and with no
 * selector every instance behaves the same way.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StmTermsInsetsListener
        implements OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    public StmTermsInsetsListener(StmTermsAndCondition terms) {
        this.terms = terms;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return StmTermsAndCondition.reschedule$lambda$8$lambda$4(terms, view, insets);
    }

    @Override
    public void onRefresh() {
        StmTermsAndCondition.reschedule$lambda$6(terms);
    }

    public final StmTermsAndCondition terms;
}
