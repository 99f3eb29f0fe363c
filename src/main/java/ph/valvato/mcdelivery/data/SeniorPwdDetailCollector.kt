/*
 * Hands the senior/PWD detail value of each received Preferences snapshot to the wrapped
 * collector, passing null while the key is unset.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SeniorPwdDetailCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.SENIORPWD_DETAIL])
    }
}
