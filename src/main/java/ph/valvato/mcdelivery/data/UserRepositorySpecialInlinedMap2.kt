/*
 * Adapts a preferences flow into a non-null Boolean flow: collect hands upstream a collector that
 * maps each snapshot to one value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the guest-login flag, false when unset.
class UserRepositorySpecialInlinedMap2(private val upstream: Flow<Preferences>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
    upstream.collect(UserRepositorySpecialInlinedMap2Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap2Collector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // A missing key falls back to false, so an empty store reads as not a guest login.
    downstream.emit(`value`[UserRepository.PreferenceKey.KEY_LOGIN_GUEST] ?: false)
  }
}
