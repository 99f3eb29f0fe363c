/*
 * One Kotlin function object serves two callers, chosen by the action code fixed at construction:
 * code 0 treats the target as a StoreDetailLocatorActivity receiving a LocationSettingsResponse.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;

public final class LocationResultCallback implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int action;

    public LocationResultCallback(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return StoreDetailLocatorActivity.onLocationSettingsSuccess((StoreDetailLocatorActivity) this.target, (LocationSettingsResponse) obj);
            // Every nonzero code lands here, not only 1, so a mismatched code surfaces as a
            // ClassCastException on the target.
            default:
                return StoreLocatorViewModel.zoomToLocation((StoreLocatorViewModel) this.target, (Location) obj);
        }
    }
}
