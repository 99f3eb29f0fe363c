/*
 * Forwards the REQUEST_CUTLERY value downstream for every Preferences snapshot; a missing key is
 * emitted as null rather than skipped.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap79Collector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(UserRepository.PreferenceKey.REQUEST_CUTLERY.let { value.get(it) })
    }

}
