/*
 * Gives code that expects a no-argument producer an activity's default view-model factory, fetched
 * only when it needs it.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default [ViewModelProvider.Factory] of the [ComponentActivity].
 */
class TrackOrderActivityViewModelsDefault4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the property on each call, not when constructed.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
