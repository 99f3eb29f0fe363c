/*
 * Passes each Preferences snapshot's local store branch value on to the wrapped collector, sending
 * null whenever that key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LocalStoreBranchCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.LOCAL_STORE_BRANCH])
    }
}
