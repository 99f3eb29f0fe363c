/*
 * Exposes a Flow<Preferences> as a Flow<String?> of the ALERT_IDS value, emitting once per
 * upstream snapshot without filtering repeats.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryAlertIdsFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserRepositoryAlertIdsCollector(collector))
    }
}
