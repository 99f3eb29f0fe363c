/*
 * Exposes KEY_BUTTON_GUEST_SELECTED as a Flow<Boolean>. Each collect call passes its collector to
 * upstream inside a ButtonGuestSelectedCollector, so there is one emission per Preferences.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonGuestSelectedFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ButtonGuestSelectedCollector(collector))
    }
}
