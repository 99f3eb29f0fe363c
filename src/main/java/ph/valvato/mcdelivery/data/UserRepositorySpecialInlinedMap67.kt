/*
 * Maps a stream of stored preferences to a stream of nullable flags by handing each downstream
 * collector to a wrapping collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap67(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {
    /**
     * Each call starts its own upstream collection and suspends until that upstream ends.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            UserRepositorySpecialInlinedMap67Collector(
                downstream = collector,
            ),
        )
    }
}
