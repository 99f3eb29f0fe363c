/*
 * Turns a day-of-week item into a label through a Function1. It bundles the target screen and a
 * boolean flag, and forwards both unchanged to the chosen static formatter.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import kotlin.jvm.functions.Function1;

/**
 * Formats a day for either a CouponDetailsFragment (type 0) or a
 * CouponsDetailsActivity (any other type) held in {@code target}.
 */
public final class CouponDetailsSelectionHandler implements Function1 {

    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * The constructor takes flag, type and target in that order. The target must be the class that
     * the type expects, or the cast in invoke throws ClassCastException.
     */
    public CouponDetailsSelectionHandler(boolean z, int i, Object obj) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Both branches expect a CouponDetailsFragment.DayOfTheWeekWithId argument, so the
                // same day items work for either screen.
                return CouponDetailsFragment.formatDayName((CouponDetailsFragment) this.target, this.flag, (CouponDetailsFragment.DayOfTheWeekWithId) obj);
            default:
                return CouponsDetailsActivity.formatDayName((CouponsDetailsActivity) this.target, this.flag, (CouponDetailsFragment.DayOfTheWeekWithId) obj);
        }
    }
}
