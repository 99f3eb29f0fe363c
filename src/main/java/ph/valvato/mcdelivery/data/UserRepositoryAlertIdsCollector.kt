/*
 * Maps each Preferences snapshot to the value stored under ALERT_IDS, emitting null downstream
 * whenever that key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryAlertIdsCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.ALERT_IDS])
    }
}
