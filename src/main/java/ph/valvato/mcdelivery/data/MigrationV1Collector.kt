/*
 * Adapts a String collector to accept Preferences snapshots, passing on only the user profile
 * entry of each one.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

class MigrationV1Collector<T>(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields null, and that null is still emitted.
        val userProfile = value[PreferenceKey.USER_PROFILE]
        collector.emit(userProfile)
    }
}
