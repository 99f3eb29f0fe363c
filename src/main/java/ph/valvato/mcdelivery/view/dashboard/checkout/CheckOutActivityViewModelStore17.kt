/*
 * Supplies the activity-owned ViewModelStore on demand. This lets ViewModels survive configuration
 * changes of that activity.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CheckOutActivityViewModelStore17(private val activity: ComponentActivity): Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is fetched lazily, which avoids touching it before the activity is attached.
        return activity.viewModelStore
    }
}
