/*
 * Turns a Preferences flow into a String? flow by collecting upstream through UserIdCollector, so
 * each upstream emission yields one value, repeats included.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(private val flow: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserIdCollector(collector))
    }
}
