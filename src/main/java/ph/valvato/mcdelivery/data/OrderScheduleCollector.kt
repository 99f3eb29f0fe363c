/*
 * Reads ORDER_SCHEDULE from each upstream value, which must be a non-null Preferences, and
 * forwards it downstream, sending null when the key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OrderScheduleCollector<T>(private val downstream: FlowCollector<String?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val orderSchedule = value!!.let {
            it as Preferences
        }[UserRepository.PreferenceKey.ORDER_SCHEDULE]
        downstream.emit(orderSchedule)
    }
}
