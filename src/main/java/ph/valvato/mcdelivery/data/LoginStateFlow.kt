/*
 * Turns a stream of Preferences snapshots into a Boolean login stream. Each collection wraps the
 * downstream collector in a mapping collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginStateFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LoginStateFlowCollector(collector))
    }
}
