/*
 * Lets one object serve CouponsActivity both as the callback for a launched activity's result and
 * as a window-insets listener. Every result goes to onCouponDetailsResult whatever the mode, and
 * only insets handling reads mode.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

import androidx.activity.result.ActivityResult;

// Activity-result and window-insets callbacks of CouponsActivity; mode picks which insets handler runs.
public final class CouponsActivityResultListener
        implements androidx.activity.result.ActivityResultCallback,
                   androidx.core.view.OnApplyWindowInsetsListener {

  public final int mode;

  public final ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity activity;

  public CouponsActivityResultListener(
      ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity activity,
      int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override public void onActivityResult(Object result) {
    CouponsActivity.onCouponDetailsResult(activity, (ActivityResult) result);
  }

  @Override public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(
      android.view.View v, androidx.core.view.WindowInsetsCompat insets) {
    // Mode 1 applies top insets, and 0 or any other value applies bottom insets. The insets the
    // handler returns go back to the view system as this method's result.
    switch (mode) {
      case 1:
        return CouponsActivity.applyTopInsets(activity, v, insets);
      default:
        return CouponsActivity.applyBottomInsets(activity, v, insets);
    }
  }
}
