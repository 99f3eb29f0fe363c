/*
 * Maps a stream of stored preferences to the nullable COUPON_UPSELL_SEARCH string, giving one
 * output per upstream snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap71(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {
    /**
     * Each call starts its own upstream collection, so separate collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            UserRepositorySpecialInlinedMap71Collector(
                collector = collector,
            ),
        )
    }
}
