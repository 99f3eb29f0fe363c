/*
 * Serves two unrelated callback roles for CheckOutGuestActivity in one class: applying window
 * insets and receiving results from launched activities. The same kind field selects the handler
 * in both, but the two switches read it differently, so an instance is meaningful only in the role
 * it was created for.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CheckOutGuestResultListener implements OnApplyWindowInsetsListener, ActivityResultCallback {
    public final int kind;
    public final CheckOutGuestActivity activity;

    public CheckOutGuestResultListener(CheckOutGuestActivity checkOutGuestActivity, int kind) {
        this.kind = kind;
        this.activity = checkOutGuestActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only kind 0 reaches onApplyWindowInsets; every other kind, including the result kinds 1
        // to 6, calls onViewCreatedInsets8.
        switch (this.kind) {
            case 0:
                return CheckOutGuestActivity.onApplyWindowInsets(this.activity, view, windowInsetsCompat);
            default:
                return CheckOutGuestActivity.onViewCreatedInsets8(this.activity, view, windowInsetsCompat);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 has no result case and would fall to onTrackOrderResult, as would any value above
        // 5; the untyped result is cast to ActivityResult before dispatch.
        switch (this.kind) {
            case 1:
                CheckOutGuestActivity.onCompleteAddressResult(this.activity, (ActivityResult) result);
                return;
            case 2:
                CheckOutGuestActivity.onContactDetailsResult(this.activity, (ActivityResult) result);
                return;
            case 3:
                CheckOutGuestActivity.onPayMayaWebViewResult(this.activity, (ActivityResult) result);
                return;
            case 4:
                CheckOutGuestActivity.onScPwdActivityResult(this.activity, (ActivityResult) result);
                return;
            case 5:
                CheckOutGuestActivity.onProductUnavailableResult(this.activity, (ActivityResult) result);
                return;
            default:
                CheckOutGuestActivity.onTrackOrderResult(this.activity, (ActivityResult) result);
                return;
        }
    }
}
