/*
 * Kotlin callback that fixes a text value, a flag and a LocationSharedViewModel at construction.
 * It then passes them, with the received Location, to onMoveLocation and returns that method's
 * result.
 */
package ph.valvato.mcdelivery.view.location;

import android.location.Location;
import kotlin.jvm.functions.Function1;

public final class SharedViewModelLocationHandler implements Function1 {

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
        // A non-null argument that is not a Location throws ClassCastException.
        return LocationSharedViewModel.onMoveLocation(this.text, this.flag, this.viewModel, (Location) obj);
    }
}
