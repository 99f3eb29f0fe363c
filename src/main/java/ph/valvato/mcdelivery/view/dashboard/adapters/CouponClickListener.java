/*
 * Handles taps on a coupon row, with the mode set by which constructor is used. The adapter-first
 * constructor gives mode 0, which simply opens the coupon. The data-first constructor gives mode
 * 1, which picks an action from the coupon's state. In mode 1, CouponConditions is checked in the
 * order available, view details, buy more, and the first match wins.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import java.util.Objects;

import ph.valvato.mcdelivery.models.coupon.CouponData;
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions;

public final class CouponClickListener implements View.OnClickListener {
    public final int mode;
    public final CouponData data;
    public final CouponsAdapter adapter;

    /**
     * Argument order alone selects mode 1 here. The other constructor swaps the two parameters to
     * select mode 0.
     */
    public CouponClickListener(CouponData data, CouponsAdapter adapter) {
        mode = 1;
        this.data = data;
        this.adapter = adapter;
    }

    public CouponClickListener(CouponsAdapter adapter, CouponData data) {
        mode = 0;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.onCouponItemClicked(data);
                break;
            default:
                if (CouponConditions.INSTANCE.isAvailable(data)) {
                    // While the adapter reports loading, taps on an available coupon do nothing.
                    if (!adapter.isLoading()) {
                        // Chooses use later when this coupon is already the selected one. An
                        // ordinary coupon (isSurveyIncentive 0) matches on id alone, while a
                        // survey incentive coupon (1) must also match the selected coupon code.
                        // For example, a coupon with the same id and incentive 1 but a different
                        // code goes to use now.
                        if (data.getId() == adapter.getSelectedCouponId() && Objects.equals(data.isSurveyIncentive(), 0) ||
                            data.getId() == adapter.getSelectedCouponId() && Objects.equals(data.getSurveyAwardedCouponCode(), adapter.getSelectedCouponCode()) && Objects.equals(data.isSurveyIncentive(), 1)
                        ) {
                            adapter.onUseLaterCouponItemClicked(data);
                        } else {
                            adapter.onUseNowCouponItemClicked(data);
                        }
                    }
                } else if (CouponConditions.INSTANCE.isViewDetails(data)) {
                    adapter.onCouponItemClicked(data);
                } else if (CouponConditions.INSTANCE.isBuyMore(data)) {
                    // Buy more is the last branch, so a coupon that matches no condition leaves
                    // the tap unhandled.
                    adapter.onBuyMoreClicked();
                }
                break;
        }
    }
}
