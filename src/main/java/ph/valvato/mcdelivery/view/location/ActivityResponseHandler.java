/*
 * Routes single-argument Kotlin callbacks from the location map screen to static handlers on
 * LocationMapActivity, using one class for many lambdas. The index chosen at construction picks
 * both the handler and the argument type it expects. Search text, store assignment, endpoint
 * timeouts, city lists, login and account-expiry flags, guest mode, and map place, places and
 * reverse-geocode responses or error bodies all pass through invoke. Each handler's return value
 * comes back unchanged as the callback's result.
 */
package ph.valvato.mcdelivery.view.location;

import kotlin.jvm.functions.Function1;
import ph.valvato.mcdelivery.models.city_list.CityListResponse;
import ph.valvato.mcdelivery.models.grab_maps.PlaceBody;
import ph.valvato.mcdelivery.models.grab_maps.PlaceResponse;
import ph.valvato.mcdelivery.models.grab_maps.PlacesBody;
import ph.valvato.mcdelivery.models.grab_maps.PlacesResponse;
import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeBody;
import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeResponse;
import ph.valvato.mcdelivery.models.response.AssignStoreResponse;

public final class ActivityResponseHandler implements Function1 {
    // Selects which callback this instance forwards to.
    public final int index;
    /**
     * Passed as the first argument to every handler except the store-assignment one, which takes
     * it second.
     */
    public final LocationMapActivity activity;

    public ActivityResponseHandler(LocationMapActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // Indices 0 to 11 each pick one handler, and any other value, including negatives or 12,
        // falls through to handlePlacesBodyError. The argument is cast to that handler's type, so
        // a mismatched index and payload throws ClassCastException. For example, index 3 given a
        // String fails at the CityListResponse cast.
        switch (this.index) {
            case 0: {
                return LocationMapActivity.onSearchTextChanged(this.activity, (String) object);
            }
            case 1: {
                LocationMapActivity locationMapActivity = this.activity;
                // The only handler here that takes the response first and the activity second.
                return LocationMapActivity.handleAssignStoreResponse((AssignStoreResponse) object, locationMapActivity);
            }
            case 2: {
                return LocationMapActivity.onEndpointTimeout(this.activity, (String) object);
            }
            case 3: {
                return LocationMapActivity.onCityListLoaded(this.activity, (CityListResponse) object);
            }
            case 4: {
                return LocationMapActivity.onLoginStateChanged(this.activity, (Boolean) object);
            }
            case 5: {
                return LocationMapActivity.applyGuestMode(this.activity, (String) object);
            }
            case 6: {
                return LocationMapActivity.onAccountExpiredChanged(this.activity, (Boolean) object);
            }
            case 7: {
                return LocationMapActivity.showPlacesSuggestions(this.activity, (PlacesResponse) object);
            }
            case 8: {
                return LocationMapActivity.handlePlaceResponse(this.activity, (PlaceResponse) object);
            }
            case 9: {
                return LocationMapActivity.handleReverseGeocodeResponse(this.activity, (ReverseGeocodeResponse) object);
            }
            case 10: {
                return LocationMapActivity.handlePlaceBodyError(this.activity, (PlaceBody) object);
            }
            case 11: {
                return LocationMapActivity.handleReverseGeocodeBody(this.activity, (ReverseGeocodeBody) object);
            }
        }
        // Fallback for every unmatched index, so the argument must then be a PlacesBody.
        return LocationMapActivity.handlePlacesBodyError(this.activity, (PlacesBody) object);
    }
}
