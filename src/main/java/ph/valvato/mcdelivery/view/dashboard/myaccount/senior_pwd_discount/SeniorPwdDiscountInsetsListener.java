package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Id 0 handles top insets, and any other id handles bottom insets.
 */
public final class SeniorPwdDiscountInsetsListener implements OnApplyWindowInsetsListener {
    // Selects which activity callback this listener forwards to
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
                // The activity method's result is returned as is, so that method decides whether
                // the insets are consumed or passed on.
                return SeniorPwdDiscountActivity.applyTopInsets(this.activity, view, windowInsetsCompat);
            default:
                return SeniorPwdDiscountActivity.applyBottomInsets(this.activity, view, windowInsetsCompat);
        }
    }
}
