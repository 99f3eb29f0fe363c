/*
 * Turns a Preferences flow into a flow of local store branch strings, collecting the upstream
 * through LocalStoreBranchCollector each time it is collected.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalStoreBranchFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(LocalStoreBranchCollector(collector))
    }
}
