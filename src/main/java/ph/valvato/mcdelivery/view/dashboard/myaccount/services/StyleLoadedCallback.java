/*
 * Mapbox style-loaded callback that holds only an action code. Code 0 passes the loaded Style to
 * the store-detail setup, and any other value passes it to
 * StoreLocatorActivity$setupGrabMaps$1$1.ignoreMapEvent.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import com.mapbox.mapboxsdk.maps.Style;

public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final int action;

    public StyleLoadedCallback(int action) {
        this.action = action;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (this.action) {
            case 0:
                StoreDetailLocatorActivity$setupGrabMaps$1$1.onStyleLoaded(style);
                return;
            default:
                StoreLocatorActivity$setupGrabMaps$1$1.ignoreMapEvent(style);
                return;
        }
    }
}
