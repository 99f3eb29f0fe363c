/*
 * Adapts a Play services task success to one of the Kotlin function objects in this package. The
 * action code chooses both the expected function type and the static helper that applies it to the
 * result. Codes 0 to 2 go through the nested helper classes of the three activities, codes 3 to 5
 * through static methods on the activities themselves, and any other code through
 * StoreLocatorViewModel.onZoomSuccess.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessDispatchListener implements OnSuccessListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final int action;

    public SuccessDispatchListener(int action, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.action = action;
        this.callback = oneArgFunction;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The callback is cast in each branch, so the code must match the function given. For
        // example, code 1 needs a StoreLocatorResultHandler, and passing a LocationResultCallback
        // there throws ClassCastException.
        switch (this.action) {
            case 0:
                StoreDetailLocatorActivity$setupGrabMaps$1$1.invokeLocationCallback((LocationMapCallback) this.callback, obj);
                return;
            case 1:
                StoreLocatorActivity$setupGrabMaps$1$1.invokeObserver((StoreLocatorResultHandler) this.callback, obj);
                return;
            case 2:
                StoreLocatorStoreSearchActivity$onViewCreated$5$1.dispatchCallback((StoreSearchResultHandler) this.callback, obj);
                return;
            case 3:
                StoreDetailLocatorActivity.invokeSuccessCallback((LocationResultCallback) this.callback, obj);
                return;
            case 4:
                StoreLocatorActivity.invokeObserver((StoreLocatorResultHandler) this.callback, obj);
                return;
            case 5:
                StoreLocatorStoreSearchActivity.dispatchCallback((StoreSearchResultHandler) this.callback, obj);
                return;
            default:
                StoreLocatorViewModel.onZoomSuccess((LocationResultCallback) this.callback, obj);
                return;
        }
    }
}
