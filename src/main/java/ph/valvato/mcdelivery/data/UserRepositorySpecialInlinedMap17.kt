/*
 * Adapts a preferences flow into a flow of one stored string. Collect subscribes upstream through
 * the collector below, which reads the key from every snapshot and passes it on in order.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored product meal list data.
class UserRepositorySpecialInlinedMap17(private val upstream: Flow<Preferences>) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>): Unit {
    upstream.collect(UserRepositorySpecialInlinedMap17Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap17Collector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // Emits null when the key is absent, and forwards equal values again without deduplication.
    downstream.emit(`value`[UserRepository.PreferenceKey.PRODUCT_MEAL_LIST_DATA])
  }
}
