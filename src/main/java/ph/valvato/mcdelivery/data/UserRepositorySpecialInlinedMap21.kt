/*
 * Adapts a preferences flow into a nullable Int flow by mapping every snapshot through the
 * collector below.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored cleanup revision number.
class UserRepositorySpecialInlinedMap21(private val upstream: Flow<Preferences>) : Flow<Int?> {
  override suspend fun collect(collector: FlowCollector<Int?>): Unit {
    upstream.collect(UserRepositorySpecialInlinedMap21Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap21Collector<T>(private val downstream: FlowCollector<Int?>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // Null when unset; emit suspends until downstream has handled the value, and a downstream
    // exception propagates back out through upstream.collect.
    downstream.emit(`value`[UserRepository.PreferenceKey.CLEANUP_REVISION_NUMBER])
  }
}
