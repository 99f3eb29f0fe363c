package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored product meal list data.
class UserRepositorySpecialInlinedMap17(private val `$this_unsafeTransform$inlined`: Flow<Preferences>) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>): Unit {
    `$this_unsafeTransform$inlined`.collect(UserRepositorySpecialInlinedMap17Collector<Any?>(collector))
  }
}

class UserRepositorySpecialInlinedMap17Collector<T>(private val `$this_unsafeFlow`: FlowCollector<String?>) : FlowCollector<Preferences> {
  override suspend fun emit(`value`: Preferences): Unit {
    // Emits null while the key is unset. Every snapshot is forwarded, so an unchanged value
    // repeats whenever some other key changes.
    `$this_unsafeFlow`.emit(`value`[UserRepository.PreferenceKey.PRODUCT_MEAL_LIST_DATA])
  }
}
