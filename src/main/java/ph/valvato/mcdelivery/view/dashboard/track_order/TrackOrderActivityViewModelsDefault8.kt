/*
 * Lets code that expects a no-argument producer fetch an activity's view-model store only on
 * demand.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the [ViewModelStore] of the [ComponentActivity].
 */
class TrackOrderActivityViewModelsDefault8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Each call returns the activity's current store.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
