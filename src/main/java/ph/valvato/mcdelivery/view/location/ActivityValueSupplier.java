/*
 * Wraps zero-argument actions of LocationMapActivity as Kotlin Function0 values so they can be
 * passed as callbacks, with the constructor index choosing which static method invoke calls. The
 * actions include opening settings pages, clearing the search field, showing no-store dialogs,
 * building the predictions adapter and reinitializing the map. invoke returns that method's result
 * as is.
 */
package ph.valvato.mcdelivery.view.location;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {
    // Selects which callback this instance forwards to.
    public final int index;
    /**
     * The only argument given to every action.
     */
    public final LocationMapActivity activity;

    public ActivityValueSupplier(LocationMapActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indices 0 through 10 each map to one case, and any other value runs
        // openAppPermissionSettings. Nothing is cast, so a wrong index runs a different action
        // without any error.
        switch (this.index) {
            case 0: {
                return LocationMapActivity.openAppSettingsPage(this.activity);
            }
            case 1: {
                return LocationMapActivity.clearSearchTextField(this.activity);
            }
            case 2: {
                return LocationMapActivity.showNoAvailableStoresDialog(this.activity);
            }
            case 3: {
                return LocationMapActivity.showNoStoresDialog(this.activity);
            }
            case 4: {
                return LocationMapActivity.clearSearchInput(this.activity);
            }
            case 5: {
                return LocationMapActivity.openLocationSourceSettings(this.activity);
            }
            case 6: {
                return LocationMapActivity.createPredictionsAdapter(this.activity);
            }
            case 7: {
                return LocationMapActivity.reinitializeMap(this.activity);
            }
            case 8: {
                return LocationMapActivity.clearSearchTextOnPlacesError(this.activity);
            }
            case 9: {
                return LocationMapActivity.openAppDetailsFromDialog(this.activity);
            }
            case 10: {
                return LocationMapActivity.openAppInfoSettings(this.activity);
            }
        }
        return LocationMapActivity.openAppPermissionSettings(this.activity);
    }
}
