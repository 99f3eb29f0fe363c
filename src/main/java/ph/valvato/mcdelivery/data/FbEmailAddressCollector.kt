/*
 * Maps each Preferences snapshot it receives to its KEY_FB_EMAIL_ADDRESS value, or null when the
 * key is absent, and emits it downstream.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FbEmailAddressCollector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.KEY_FB_EMAIL_ADDRESS])
    }
}
