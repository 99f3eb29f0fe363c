package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

/** Actual implementation for [UserRepository.clearSeniorPwdDetail]; one function per file. */
internal fun clearSeniorPwdDetail(preferences: MutablePreferences) {
    // Writes an empty string rather than removing the key.
    preferences[UserRepository.PreferenceKey.SENIORPWD_DETAIL] = ""
}
