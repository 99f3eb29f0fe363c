/*
 * Adapts a preferences flow into a flow of one stored string by wrapping each downstream collector
 * in the collector below.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored product categories list data.
class UserRepositorySpecialInlinedMap18(private val upstream: Flow<Preferences>) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>): Unit {
    // Each call starts a new upstream collection, so every collector gets its own stream of
    // values.
    upstream.collect(UserRepositorySpecialInlinedMap18Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap18Collector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // Emits null when the key was never written; repeated equal values are still forwarded.
    downstream.emit(`value`[UserRepository.PreferenceKey.PRODUCT_CATEGORIES_LIST_DATA])
  }
}
