/*
 * Maps each Preferences snapshot it receives to its KEY_PRODUCT_LIST_TIMESTAMP value, or null when
 * the key is absent, and emits that value downstream.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ProductListTimestampCollector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.KEY_PRODUCT_LIST_TIMESTAMP])
    }
}
