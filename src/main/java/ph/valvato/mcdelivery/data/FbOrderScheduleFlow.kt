/*
 * Exposes ORDER_SCHEDULE_FB as a Flow<String?>. Each collect call passes its collector to upstream
 * inside a FbOrderScheduleCollector, so there is one emission per Preferences.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FbOrderScheduleFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FbOrderScheduleCollector(collector))
    }
}
