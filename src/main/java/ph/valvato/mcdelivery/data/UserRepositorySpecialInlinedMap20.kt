/*
 * Adapts a preferences flow into a nullable Int flow; each snapshot passes through the collector
 * below and yields one value, in upstream order.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored version migration number.
class UserRepositorySpecialInlinedMap20(private val upstream: Flow<Preferences>) : Flow<Int?> {
  override suspend fun collect(collector: FlowCollector<Int?>): Unit {
    upstream.collect(UserRepositorySpecialInlinedMap20Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap20Collector<T>(private val downstream: FlowCollector<Int?>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // There is no default here, so an unset key reaches subscribers as null, and they must handle
    // it.
    downstream.emit(`value`[UserRepository.PreferenceKey.VERSION_MIGRATION])
  }
}
