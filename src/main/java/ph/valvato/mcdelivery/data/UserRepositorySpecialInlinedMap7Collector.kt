/*
 * Reads the SCPWD_ADDED flag from each preferences snapshot and forwards it downstream as a
 * non-null Boolean.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap7Collector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot that lacks the key emits false, so the downstream never receives null.
        collector.emit(value[UserRepository.PreferenceKey.SCPWD_ADDED] ?: false)
    }
}
