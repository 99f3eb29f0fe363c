package ph.valvato.mcdelivery.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The one Preferences DataStore of the process, in the file named Constant.PREFERENCE_NAME. The
 * delegate keeps a single instance, so every UserRepository shares it.
 */
private val Context.preferenceDataStore: DataStore<Preferences> by preferencesDataStore(name = Constant.PREFERENCE_NAME)

fun getDataStore(context: Context): DataStore<Preferences> = context.preferenceDataStore
