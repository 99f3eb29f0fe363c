/*
 * Reads KEY_PASSWORD_TOKEN from each Preferences snapshot and emits it downstream in order,
 * emitting null whenever that key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap41Collector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.KEY_PASSWORD_TOKEN])
    }
}
