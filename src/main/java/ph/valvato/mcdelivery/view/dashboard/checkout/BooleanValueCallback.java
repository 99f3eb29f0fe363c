/*
 * Receives a Boolean result from a WebView value callback and forwards it to one of four static
 * handlers, picked by the integer fixed at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.webkit.ValueCallback;

import ph.valvato.mcdelivery.view.dashboard.track_order.RiderTrackingIFrameActivity;

public final class BooleanValueCallback implements ValueCallback {
    public final int kind;

    public BooleanValueCallback(int i) {
        this.kind = i;
    }

    @Override
    // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        // The cast accepts a Boolean or null. A value of any other type throws ClassCastException
        // here, before any handler runs.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                PayMayaWebViewActivity.onPayMayaLoadResult(bool);
                return;
            case 1:
                PayMayaWebViewActivity.onGcashLoadResult(bool);
                return;
            case 2:
                RiderTrackingIFrameActivity.onFirstTrackerLoad(bool);
                return;
            // Reached for 3 and for any value other than 0, 1 or 2.
            default:
                RiderTrackingIFrameActivity.onSecondTrackerLoad(bool);
                return;
        }
    }
}
