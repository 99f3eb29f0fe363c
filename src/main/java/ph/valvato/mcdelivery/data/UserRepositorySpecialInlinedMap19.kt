/*
 * Adapts a preferences flow into a non-null Boolean flow, wrapping each downstream collector so
 * that every snapshot yields exactly one flag.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the first-launch flag, true when unset.
class UserRepositorySpecialInlinedMap19(private val upstream: Flow<Preferences>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
    upstream.collect(UserRepositorySpecialInlinedMap19Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap19Collector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // An absent key reads as null and falls back to true, so a store with no entry reports a first
    // launch.
    downstream.emit(`value`[UserRepository.PreferenceKey.firstLaunch] ?: true)
  }
}
