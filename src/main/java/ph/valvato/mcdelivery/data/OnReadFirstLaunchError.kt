/*
 * Recovers a Preferences flow from read failures by replacing an IOException with one empty
 * snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.onReadFirstLaunchError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else throw e
}
