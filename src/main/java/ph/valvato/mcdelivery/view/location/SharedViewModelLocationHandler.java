package ph.valvato.mcdelivery.view.location;

import android.location.Location;
import function.OneArgFunction;

/**
 * Captures text and flag when built so they reach onMoveLocation together with the Location
 * delivered later.
 */
public final class SharedViewModelLocationHandler implements OneArgFunction {

    public final String text;

    public final boolean flag;

    public final LocationSharedViewModel viewModel;

    public SharedViewModelLocationHandler(String text, boolean flag, LocationSharedViewModel viewModel) {
        this.text = text;
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return LocationSharedViewModel.onMoveLocation(this.text, this.flag, this.viewModel, (Location) obj);
    }
}
