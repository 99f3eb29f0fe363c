/*
 * Turns an IOException from a Preferences flow into one emission of empty Preferences; any
 * exception of another type is thrown again.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Preferences>.isLoginFacebookError(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
