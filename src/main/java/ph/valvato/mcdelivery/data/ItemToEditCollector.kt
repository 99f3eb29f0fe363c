/*
 * Forwards the item-to-edit string from each Preferences snapshot it receives to the wrapped
 * collector, emitting null while that key is unset.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ItemToEditCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.ITEM_TO_EDIT])
    }
}
