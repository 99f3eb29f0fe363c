/*
 * Exposes a Preferences flow as a flow of item-to-edit strings by routing each upstream snapshot
 * through ItemToEditCollector on collection.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemToEditFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ItemToEditCollector(collector))
    }
}
