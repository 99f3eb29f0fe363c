/*
 * Reads KEY_BUTTON_GUEST_SELECTED from each upstream value, which must be a Preferences, and
 * forwards it downstream, sending false when the key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ButtonGuestSelectedCollector <T>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val boolValue = (value as Preferences)[UserRepository.PreferenceKey.KEY_BUTTON_GUEST_SELECTED] ?: false
        downstream.emit(boolValue)
    }
}
