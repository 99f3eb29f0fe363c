/*
 * Forwards each Preferences snapshot's senior/PWD photos path string to the wrapped collector, and
 * emits null whenever that key is absent from the snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SeniorPwdPhotosPathCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.SENIORPWD_PHOTOSPATH])
    }
}
