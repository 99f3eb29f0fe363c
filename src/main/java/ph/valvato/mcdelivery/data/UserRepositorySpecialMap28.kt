/*
 * Maps a flow of Preferences snapshots to a flow of String? values; upstream is collected only
 * when this flow is collected, through a wrapping collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap28(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserRepositorySpecialMap28Collector<Preferences>(collector))
    }
}
