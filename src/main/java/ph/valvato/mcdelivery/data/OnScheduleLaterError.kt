/*
 * Treats an IOException as an empty Preferences snapshot for the collector; every other error is
 * rethrown to the caller.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Preferences>.onScheduleLaterError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else throw e
}
