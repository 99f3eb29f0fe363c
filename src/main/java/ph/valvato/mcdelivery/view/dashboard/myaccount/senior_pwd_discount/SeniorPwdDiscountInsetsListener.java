/*
 * Turns system bar insets into padding on the view it is attached to and colors the padded area.
 * classId 0 takes the status bar's top inset as top padding with a status_bar background. Any
 * other value takes the navigation bar's bottom inset as bottom padding with a bg_blue background.
 * The other three padding edges are read back from the view, so each inset pass sets the padding
 * and never adds to it.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ph.valvato.mcdelivery.R;

public final class SeniorPwdDiscountInsetsListener implements OnApplyWindowInsetsListener {
    // Selects which of the activity's inline insets lambdas this listener does
    public final int classId;
    public final SeniorPwdDiscountActivity activity;

    public SeniorPwdDiscountInsetsListener(SeniorPwdDiscountActivity seniorPwdDiscountActivity, int classId) {
        this.classId = classId;
        this.activity = seniorPwdDiscountActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.classId) {
            case 0:
                // Insets are returned unconsumed so descendant views still receive them.
                Insets top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
                // Example: a 24px status bar on a view padded 8,0,8,16 gives 8,24,8,16, and a
                // second pass with the same insets leaves it unchanged.
                view.setPadding(view.getPaddingLeft(), top.top, view.getPaddingRight(), view.getPaddingBottom());
                view.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.status_bar));
                return windowInsetsCompat;
            default:
                Insets bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
                // Example: a 48px navigation bar on a view padded 8,24,8,0 gives 8,24,8,48.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom.bottom);
                view.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.bg_blue));
                return windowInsetsCompat;
        }
    }
}
