package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the first-launch flag, true when unset.
class UserRepositorySpecialInlinedMap19(private val `$this_unsafeTransform$inlined`: Flow<Preferences>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
    `$this_unsafeTransform$inlined`.collect(UserRepositorySpecialInlinedMap19Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap19Collector<T>(private val `$this_unsafeFlow`: FlowCollector<Boolean>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // Only a missing key yields true. Once false is stored, every later snapshot emits false until
    // the key is removed.
    `$this_unsafeFlow`.emit(`value`[UserRepository.PreferenceKey.firstLaunch] ?: true)
  }
}
