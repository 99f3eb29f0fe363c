/*
 * Forwards the GIFT_CERTIFICATE_CODE value downstream for every Preferences snapshot; a missing
 * key is emitted as null rather than being skipped.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap76Collector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(UserRepository.PreferenceKey.GIFT_CERTIFICATE_CODE.let { value.get(it) })
    }

}
