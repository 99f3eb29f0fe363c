/*
 * Map-ready callback that forwards the ready MapboxMap to LocationSharedViewModel: index 0 moves
 * the camera, and every other index zooms it.
 */
package ph.valvato.mcdelivery.view.location;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public final class SharedViewModelMapReadyCallback implements OnMapReadyCallback {

    // Selects which callback this instance forwards to.
    public final int index;

    /**
     * Passed as the first argument to both handlers, with the map as the second.
     */
    public final LocationSharedViewModel viewModel;

    public SharedViewModelMapReadyCallback(LocationSharedViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void onMapReady(MapboxMap map) {
        switch (this.index) {
            case 0:
                LocationSharedViewModel.moveCameraOnMap(this.viewModel, map);
                return;
            default:
                LocationSharedViewModel.zoomCameraOnMap(this.viewModel, map);
                return;
        }
    }
}
