/*
 * Turns each preferences snapshot into a nullable string, with
 * UserRepositorySpecialInlinedMap60Collector doing the per-snapshot conversion.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap60(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Nothing is read until collect runs, and each call starts its own upstream collection.
        upstream.collect(UserRepositorySpecialInlinedMap60Collector(collector))
    }
}
