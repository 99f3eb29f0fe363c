/*
 * Adapts a Preferences flow into user store bind strings by collecting the upstream through
 * UserStoreBindCollector each time it is collected.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStoreBindFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserStoreBindCollector(collector))
    }
}
