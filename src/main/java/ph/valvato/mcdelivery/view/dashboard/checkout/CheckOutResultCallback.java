/*
 * Combines three callback roles for CheckOutActivity in one class: activity results, window inset
 * changes and swipe-to-refresh. The integer fixed at construction selects both the activity-result
 * handler and the insets handler. onRefresh ignores the integer. The number therefore only matters
 * for the interface an instance is actually used through.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CheckOutResultCallback implements ActivityResultCallback, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    public final CheckOutActivity activity;
    public final int kind;

    public CheckOutResultCallback(CheckOutActivity checkOutActivity, int i) {
        this.kind = i;
        this.activity = checkOutActivity;
    }

    @Override
    // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.kind;
        ActivityResult result = (ActivityResult) obj;
        // Kinds 0 to 6 are explicit. The values 7, 8 and any other value all go to the coupon
        // result handler, so an instance built with 8 for insets would also route activity results
        // there.
        switch (i) {
            case 0:
                CheckOutActivity.onProductUnavailableResult(this.activity, result);
                return;
            case 1:
                CheckOutActivity.onGiftCertificateResult(this.activity, result);
                return;
            case 2:
                CheckOutActivity.onCompleteAddressResult(this.activity, result);
                return;
            case 3:
                CheckOutActivity.handleContactDetailsResult(this.activity, result);
                return;
            case 4:
                CheckOutActivity.onPayMayaResult(this.activity, result);
                return;
            case 5:
                CheckOutActivity.onTrackOrderResult(this.activity, result);
                return;
            case 6:
                CheckOutActivity.onScPwdActivityResult(this.activity, result);
                return;
            default:
                CheckOutActivity.onCouponActivityResult(this.activity, result);
                return;
        }
    }

    @Override
    // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only 8 selects the view-created insets handler; every other number, including 0 to 7,
        // uses the general one. The returned WindowInsetsCompat is what the framework passes on to
        // child views, so insets the handler consumes do not reach them.
        switch (this.kind) {
            case 8:
                return CheckOutActivity.onViewCreatedInsets(this.activity, view, windowInsetsCompat);
            default:
                return CheckOutActivity.onApplyWindowInsets(this.activity, view, windowInsetsCompat);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        CheckOutActivity.onInitializeCheckout(this.activity);
    }
}
