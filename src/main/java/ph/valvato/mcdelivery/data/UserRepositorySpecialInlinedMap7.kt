/*
 * Maps a stream of stored preferences to a non-null SCPWD_ADDED flag, giving one output per
 * upstream snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap7(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    /**
     * Each call starts its own upstream collection, so separate collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            UserRepositorySpecialInlinedMap7Collector(
                collector = collector,
            ),
        )
    }
}
