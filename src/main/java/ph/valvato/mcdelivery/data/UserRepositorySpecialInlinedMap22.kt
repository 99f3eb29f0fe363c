/*
 * Adapts a preferences flow into a nullable String flow; collect subscribes upstream with the
 * collector below, giving one output per snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored guest user type.
class UserRepositorySpecialInlinedMap22(private val upstream: Flow<Preferences>) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>): Unit {
    upstream.collect(UserRepositorySpecialInlinedMap22Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap22Collector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // Every incoming snapshot re-emits, even when this key's value is unchanged; an absent key
    // yields null.
    downstream.emit(`value`[UserRepository.PreferenceKey.USER_TYPE_GUEST])
  }
}
