/*
 * Replaces an IOException with a single empty Preferences emission so collection continues; other
 * errors are thrown again.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.onScpwdAddedError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else throw e
}
